package io.realm;

import com.garmevo.ataklibs.health.HealthActivity;
import com.garmevo.ataklibs.model.CasevacPreview;
import com.garmevo.ataklibs.model.CasevacReport;
import com.garmevo.ataklibs.model.Contact;
import com.garmevo.ataklibs.model.Conversation;
import com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject;
import com.garmevo.ataklibs.model.Message;
import com.garmevo.ataklibs.model.Metric;
import com.garmevo.ataklibs.model.PayloadContentRealmObject;
import com.garmevo.ataklibs.model.PayloadStatusRealmObject;
import com.garmevo.ataklibs.model.TrackingLocation;
import com.garmevo.ataklibs.model.VitalMotion;
import com.garmevo.ataklibs.model.VitalsGps;
import com.garmevo.ataklibs.model.VitalsPower;
import com.garmevo.ataklibs.model.VitalsRadio;
import com.garmevo.ataklibs.model.VitalsSat;
import com.garmevo.ataklibs.user.Workspace;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Resolves each model class in this Realm module to its generated proxy. Matching is by exact
 * class equality, so a subclass of a model will not match any branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a supported Realm model class to the column information of its proxy.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> c, OsSchemaInfo info) {
        // Runs before any match so an unusable class is rejected up front instead of being
        // compared against every model.
        RealmProxyMediator.checkClass(c);
        // Each branch builds a fresh column-info object from the given schema info, so two calls
        // for the same class return separate objects. The branches are independent: their order
        // changes only how many comparisons run, never which one answers.
        if (c.equals(Workspace.class)) {
            // Reads the proxy's static field d before building its column info; the local is never
            // used, so only the read happens. The same pattern repeats for every model class
            // below.
            int proxyValue = com_garmevo_ataklibs_user_WorkspaceRealmProxy.d;
            // The column-info object is built from info, the schema of the opened Realm, so the
            // column info follows that schema rather than anything fixed at compile time.
            return new com_garmevo_ataklibs_user_WorkspaceRealmProxy.WorkspaceColumnInfo(info);
        }
        if (c.equals(VitalsSat.class)) {
            int proxyValue = com_garmevo_ataklibs_model_VitalsSatRealmProxy.d;
            return new com_garmevo_ataklibs_model_VitalsSatRealmProxy.VitalsSatColumnInfo(info);
        }
        if (c.equals(VitalsRadio.class)) {
            int proxyValue = com_garmevo_ataklibs_model_VitalsRadioRealmProxy.d;
            return new com_garmevo_ataklibs_model_VitalsRadioRealmProxy.VitalsRadioColumnInfo(info);
        }
        if (c.equals(VitalsPower.class)) {
            int proxyValue = com_garmevo_ataklibs_model_VitalsPowerRealmProxy.d;
            return new com_garmevo_ataklibs_model_VitalsPowerRealmProxy.VitalsPowerColumnInfo(info);
        }
        if (c.equals(VitalsGps.class)) {
            int proxyValue = com_garmevo_ataklibs_model_VitalsGpsRealmProxy.d;
            return new com_garmevo_ataklibs_model_VitalsGpsRealmProxy.VitalsGpsColumnInfo(info);
        }
        if (c.equals(VitalMotion.class)) {
            int proxyValue = com_garmevo_ataklibs_model_VitalMotionRealmProxy.d;
            return new com_garmevo_ataklibs_model_VitalMotionRealmProxy.VitalMotionColumnInfo(info);
        }
        if (c.equals(TrackingLocation.class)) {
            int proxyValue = com_garmevo_ataklibs_model_TrackingLocationRealmProxy.d;
            return new com_garmevo_ataklibs_model_TrackingLocationRealmProxy.TrackingLocationColumnInfo(info);
        }
        if (c.equals(PayloadStatusRealmObject.class)) {
            int proxyValue = com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.d;
            return new com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.PayloadStatusRealmObjectColumnInfo(info);
        }
        if (c.equals(PayloadContentRealmObject.class)) {
            int proxyValue = com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.d;
            return new com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.PayloadContentRealmObjectColumnInfo(info);
        }
        if (c.equals(Metric.class)) {
            int proxyValue = com_garmevo_ataklibs_model_MetricRealmProxy.d;
            return new com_garmevo_ataklibs_model_MetricRealmProxy.MetricColumnInfo(info);
        }
        if (c.equals(Message.class)) {
            int proxyValue = com_garmevo_ataklibs_model_MessageRealmProxy.d;
            return new com_garmevo_ataklibs_model_MessageRealmProxy.MessageColumnInfo(info);
        }
        if (c.equals(HotspotMailSendStrategyRealmObject.class)) {
            int proxyValue = com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.d;
            return new com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.HotspotMailSendStrategyRealmObjectColumnInfo(info);
        }
        if (c.equals(Conversation.class)) {
            int proxyValue = com_garmevo_ataklibs_model_ConversationRealmProxy.d;
            return new com_garmevo_ataklibs_model_ConversationRealmProxy.ConversationColumnInfo(info);
        }
        if (c.equals(Contact.class)) {
            int proxyValue = com_garmevo_ataklibs_model_ContactRealmProxy.d;
            return new com_garmevo_ataklibs_model_ContactRealmProxy.ContactColumnInfo(info);
        }
        if (c.equals(CasevacReport.class)) {
            int proxyValue = com_garmevo_ataklibs_model_CasevacReportRealmProxy.d;
            return new com_garmevo_ataklibs_model_CasevacReportRealmProxy.CasevacReportColumnInfo(info);
        }
        if (c.equals(CasevacPreview.class)) {
            int proxyValue = com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.d;
            return new com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.CasevacPreviewColumnInfo(info);
        }
        if (c.equals(HealthActivity.class)) {
            int proxyValue = com_garmevo_ataklibs_health_HealthActivityRealmProxy.d;
            return new com_garmevo_ataklibs_health_HealthActivityRealmProxy.HealthActivityColumnInfo(info);
        }
        // Reached only when c matches none of the seventeen model classes listed above, so any
        // model added to this module needs its own branch above this line, or asking for its
        // column info throws here.
        throw RealmProxyMediator.getMissingProxyClassException(c);
    }
}
