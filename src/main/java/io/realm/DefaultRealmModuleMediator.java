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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this mediator can handle. A class missing here but present in the dispatch
     * chains below, or the reverse, makes the schema and the insert paths disagree.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 17 equals the number of classes added below. Update it with the list,
        // though a wrong value only affects sizing, not correctness.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(17);
        modelClasses.add(Workspace.class);
        modelClasses.add(VitalsSat.class);
        modelClasses.add(VitalsRadio.class);
        modelClasses.add(VitalsPower.class);
        modelClasses.add(VitalsGps.class);
        modelClasses.add(VitalMotion.class);
        modelClasses.add(TrackingLocation.class);
        modelClasses.add(PayloadStatusRealmObject.class);
        modelClasses.add(PayloadContentRealmObject.class);
        modelClasses.add(Metric.class);
        modelClasses.add(Message.class);
        modelClasses.add(HotspotMailSendStrategyRealmObject.class);
        modelClasses.add(Conversation.class);
        modelClasses.add(Contact.class);
        modelClasses.add(CasevacReport.class);
        modelClasses.add(CasevacPreview.class);
        modelClasses.add(HealthActivity.class);
        // Wrapped as unmodifiable so callers cannot add or remove schema classes at runtime.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Writes an object through the proxy class generated for its model type. Returns the long
     * produced by that proxy's insert. The same cache map is passed through unchanged.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, HashMap cache) {
        // Managed objects are proxy subclasses; dispatch on the model class itself.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on the exact class, so the order of branches does not matter. A
        // plain subclass of a model that is not a RealmObjectProxy resolves to itself, matches
        // nothing and ends in the exception below. Only one getSuperclass step is taken, so a
        // proxy must directly extend its model class.
        if (clazz.equals(Workspace.class)) {
            return com_garmevo_ataklibs_user_WorkspaceRealmProxy.insert(realm, (Workspace) object, cache);
        } else if (clazz.equals(VitalsSat.class)) {
            return com_garmevo_ataklibs_model_VitalsSatRealmProxy.insert(realm, (VitalsSat) object, cache);
        } else if (clazz.equals(VitalsRadio.class)) {
            return com_garmevo_ataklibs_model_VitalsRadioRealmProxy.insert(realm, (VitalsRadio) object, cache);
        } else if (clazz.equals(VitalsPower.class)) {
            return com_garmevo_ataklibs_model_VitalsPowerRealmProxy.insert(realm, (VitalsPower) object, cache);
        } else if (clazz.equals(VitalsGps.class)) {
            return com_garmevo_ataklibs_model_VitalsGpsRealmProxy.insert(realm, (VitalsGps) object, cache);
        } else if (clazz.equals(VitalMotion.class)) {
            return com_garmevo_ataklibs_model_VitalMotionRealmProxy.insert(realm, (VitalMotion) object, cache);
        } else if (clazz.equals(TrackingLocation.class)) {
            return com_garmevo_ataklibs_model_TrackingLocationRealmProxy.insert(realm, (TrackingLocation) object, cache);
        } else if (clazz.equals(PayloadStatusRealmObject.class)) {
            return com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.insert(realm, (PayloadStatusRealmObject) object, cache);
        } else if (clazz.equals(PayloadContentRealmObject.class)) {
            return com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.insert(realm, (PayloadContentRealmObject) object, cache);
        } else if (clazz.equals(Metric.class)) {
            return com_garmevo_ataklibs_model_MetricRealmProxy.insert(realm, (Metric) object, cache);
        } else if (clazz.equals(Message.class)) {
            return com_garmevo_ataklibs_model_MessageRealmProxy.insert(realm, (Message) object, cache);
        } else if (clazz.equals(HotspotMailSendStrategyRealmObject.class)) {
            return com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.insert(realm, (HotspotMailSendStrategyRealmObject) object, cache);
        } else if (clazz.equals(Conversation.class)) {
            return com_garmevo_ataklibs_model_ConversationRealmProxy.insert(realm, (Conversation) object, cache);
        } else if (clazz.equals(Contact.class)) {
            return com_garmevo_ataklibs_model_ContactRealmProxy.insert(realm, (Contact) object, cache);
        } else if (clazz.equals(CasevacReport.class)) {
            return com_garmevo_ataklibs_model_CasevacReportRealmProxy.insert(realm, (CasevacReport) object, cache);
        } else if (clazz.equals(CasevacPreview.class)) {
            return com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.insert(realm, (CasevacPreview) object, cache);
        } else if (clazz.equals(HealthActivity.class)) {
            return com_garmevo_ataklibs_health_HealthActivityRealmProxy.insert(realm, (HealthActivity) object, cache);
        } else {
            // Reached for any class not listed in MODEL_CLASSES, for example a model type left out
            // of this module. Nothing is written in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as insert, but routed to each proxy's insertOrUpdate. Keep both chains listing
     * the same classes in step with MODEL_CLASSES, or a type will insert through one path and
     * throw on the other.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel obj, HashMap cache) {
        // Same unwrapping as in insert. A managed object's runtime class is its proxy, so dispatch
        // uses the superclass, which is the model class.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(Workspace.class)) {
            return com_garmevo_ataklibs_user_WorkspaceRealmProxy.insertOrUpdate(realm, (Workspace) obj, cache);
        } else if (clazz.equals(VitalsSat.class)) {
            return com_garmevo_ataklibs_model_VitalsSatRealmProxy.insertOrUpdate(realm, (VitalsSat) obj, cache);
        } else if (clazz.equals(VitalsRadio.class)) {
            return com_garmevo_ataklibs_model_VitalsRadioRealmProxy.insertOrUpdate(realm, (VitalsRadio) obj, cache);
        } else if (clazz.equals(VitalsPower.class)) {
            return com_garmevo_ataklibs_model_VitalsPowerRealmProxy.insertOrUpdate(realm, (VitalsPower) obj, cache);
        } else if (clazz.equals(VitalsGps.class)) {
            return com_garmevo_ataklibs_model_VitalsGpsRealmProxy.insertOrUpdate(realm, (VitalsGps) obj, cache);
        } else if (clazz.equals(VitalMotion.class)) {
            return com_garmevo_ataklibs_model_VitalMotionRealmProxy.insertOrUpdate(realm, (VitalMotion) obj, cache);
        } else if (clazz.equals(TrackingLocation.class)) {
            return com_garmevo_ataklibs_model_TrackingLocationRealmProxy.insertOrUpdate(realm, (TrackingLocation) obj, cache);
        } else if (clazz.equals(PayloadStatusRealmObject.class)) {
            return com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.insertOrUpdate(realm, (PayloadStatusRealmObject) obj, cache);
        } else if (clazz.equals(PayloadContentRealmObject.class)) {
            return com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.insertOrUpdate(realm, (PayloadContentRealmObject) obj, cache);
        } else if (clazz.equals(Metric.class)) {
            return com_garmevo_ataklibs_model_MetricRealmProxy.insertOrUpdate(realm, (Metric) obj, cache);
        } else if (clazz.equals(Message.class)) {
            return com_garmevo_ataklibs_model_MessageRealmProxy.insertOrUpdate(realm, (Message) obj, cache);
        } else if (clazz.equals(HotspotMailSendStrategyRealmObject.class)) {
            return com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.insertOrUpdate(realm, (HotspotMailSendStrategyRealmObject) obj, cache);
        } else if (clazz.equals(Conversation.class)) {
            return com_garmevo_ataklibs_model_ConversationRealmProxy.insertOrUpdate(realm, (Conversation) obj, cache);
        } else if (clazz.equals(Contact.class)) {
            return com_garmevo_ataklibs_model_ContactRealmProxy.insertOrUpdate(realm, (Contact) obj, cache);
        } else if (clazz.equals(CasevacReport.class)) {
            return com_garmevo_ataklibs_model_CasevacReportRealmProxy.insertOrUpdate(realm, (CasevacReport) obj, cache);
        } else if (clazz.equals(CasevacPreview.class)) {
            return com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.insertOrUpdate(realm, (CasevacPreview) obj, cache);
        } else if (clazz.equals(HealthActivity.class)) {
            return com_garmevo_ataklibs_health_HealthActivityRealmProxy.insertOrUpdate(realm, (HealthActivity) obj, cache);
        } else {
            // Unknown model classes fail here exactly as they do in insert.
            throw getMissingProxyClassException(clazz);
        }
    }
}
