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
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Maps the seventeen model classes of this module to their Realm proxy classes, schema info and
 * simple names. Every per-class method below lists the same seventeen classes, so a model class
 * added or removed must be changed in each of them, or it will be known to some lookups and
 * rejected by others.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this mediator serves. getModelClasses hands it out directly.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // An empty name is rejected the same way as null, with a NullPointerException, before any
        // comparison runs.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Matching is exact and case-sensitive on the simple class name. These strings must stay
        // identical to those returned by getSimpleClassNameImpl, or a name-to-class round trip
        // would fail.
        if (className.equals("Workspace")) {
            return com.garmevo.ataklibs.user.Workspace.class;
        } else if (className.equals("VitalsSat")) {
            return com.garmevo.ataklibs.model.VitalsSat.class;
        } else if (className.equals("VitalsRadio")) {
            return com.garmevo.ataklibs.model.VitalsRadio.class;
        } else if (className.equals("VitalsPower")) {
            return com.garmevo.ataklibs.model.VitalsPower.class;
        } else if (className.equals("VitalsGps")) {
            return com.garmevo.ataklibs.model.VitalsGps.class;
        } else if (className.equals("VitalMotion")) {
            return com.garmevo.ataklibs.model.VitalMotion.class;
        } else if (className.equals("TrackingLocation")) {
            return com.garmevo.ataklibs.model.TrackingLocation.class;
        } else if (className.equals("PayloadStatusRealmObject")) {
            return com.garmevo.ataklibs.model.PayloadStatusRealmObject.class;
        } else if (className.equals("PayloadContentRealmObject")) {
            return com.garmevo.ataklibs.model.PayloadContentRealmObject.class;
        } else if (className.equals("Metric")) {
            return com.garmevo.ataklibs.model.Metric.class;
        } else if (className.equals("Message")) {
            return com.garmevo.ataklibs.model.Message.class;
        } else if (className.equals("HotspotMailSendStrategyRealmObject")) {
            return com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject.class;
        } else if (className.equals("Conversation")) {
            return com.garmevo.ataklibs.model.Conversation.class;
        } else if (className.equals("Contact")) {
            return com.garmevo.ataklibs.model.Contact.class;
        } else if (className.equals("CasevacReport")) {
            return com.garmevo.ataklibs.model.CasevacReport.class;
        } else if (className.equals("CasevacPreview")) {
            return com.garmevo.ataklibs.model.CasevacPreview.class;
        } else if (className.equals("HealthActivity")) {
            return com.garmevo.ataklibs.health.HealthActivity.class;
        } else {
            // A name that is not in the schema raises a RealmException that quotes the name,
            // instead of returning null.
            throw new RealmException("'" + className + "' is not part of the schema for this Realm.");
        }
    }

    @SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context is held per thread. It carries the realm, row and column info into
        // the proxy while the proxy is being built.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before the proxy is constructed so that the new proxy picks up these values
            // and not values from an earlier call.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validates the requested class before any proxy is created.
            checkClass(clazz);

            if (clazz.equals(com.garmevo.ataklibs.user.Workspace.class)) {
                return clazz.cast(new com_garmevo_ataklibs_user_WorkspaceRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsSat.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_VitalsSatRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsRadio.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_VitalsRadioRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsPower.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_VitalsPowerRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsGps.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_VitalsGpsRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalMotion.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_VitalMotionRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.TrackingLocation.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_TrackingLocationRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadContentRealmObject.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.Metric.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_MetricRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.Message.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_MessageRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.Conversation.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_ConversationRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.Contact.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_ContactRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacReport.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_CasevacReportRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacPreview.class)) {
                return clazz.cast(new com_garmevo_ataklibs_model_CasevacPreviewRealmProxy());
            } else if (clazz.equals(com.garmevo.ataklibs.health.HealthActivity.class)) {
                return clazz.cast(new com_garmevo_ataklibs_health_HealthActivityRealmProxy());
            } else {
                // Any class not listed here has no proxy in this module. The call fails instead of
                // returning null.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared in finally, so a thrown exception or an unknown class does not leave this
            // thread's context holding a stale realm or row for the next construction.
            objectContext.clear();
        }
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The returned simple names are the same strings that getClazzImpl accepts. Keep both
        // lists in step.
        if (clazz.equals(com.garmevo.ataklibs.user.Workspace.class)) {
            return "Workspace";
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsSat.class)) {
            return "VitalsSat";
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsRadio.class)) {
            return "VitalsRadio";
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsPower.class)) {
            return "VitalsPower";
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsGps.class)) {
            return "VitalsGps";
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalMotion.class)) {
            return "VitalMotion";
        } else if (clazz.equals(com.garmevo.ataklibs.model.TrackingLocation.class)) {
            return "TrackingLocation";
        } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class)) {
            return "PayloadStatusRealmObject";
        } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadContentRealmObject.class)) {
            return "PayloadContentRealmObject";
        } else if (clazz.equals(com.garmevo.ataklibs.model.Metric.class)) {
            return "Metric";
        } else if (clazz.equals(com.garmevo.ataklibs.model.Message.class)) {
            return "Message";
        } else if (clazz.equals(com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject.class)) {
            return "HotspotMailSendStrategyRealmObject";
        } else if (clazz.equals(com.garmevo.ataklibs.model.Conversation.class)) {
            return "Conversation";
        } else if (clazz.equals(com.garmevo.ataklibs.model.Contact.class)) {
            return "Contact";
        } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacReport.class)) {
            return "CasevacReport";
        } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacPreview.class)) {
            return "CasevacPreview";
        } else if (clazz.equals(com.garmevo.ataklibs.health.HealthActivity.class)) {
            return "HealthActivity";
        } else {
            // An unlisted class raises the missing-proxy error. No name is ever made up for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        // Every call returns the same set instance.
        return MODEL_CLASSES;
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 17 matches the number of entries. HashMap rounds it up to 32
        // buckets, which gives a resize threshold of 24 at the default 0.75 load factor, so all 17
        // puts fit without rehashing.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(17);
        // Each model class is paired with the schema its proxy expects. A class left out here
        // would be unknown when the schema is checked.
        map.put(com.garmevo.ataklibs.user.Workspace.class, com_garmevo_ataklibs_user_WorkspaceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.VitalsSat.class, com_garmevo_ataklibs_model_VitalsSatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.VitalsRadio.class, com_garmevo_ataklibs_model_VitalsRadioRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.VitalsPower.class, com_garmevo_ataklibs_model_VitalsPowerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.VitalsGps.class, com_garmevo_ataklibs_model_VitalsGpsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.VitalMotion.class, com_garmevo_ataklibs_model_VitalMotionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.TrackingLocation.class, com_garmevo_ataklibs_model_TrackingLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class, com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.PayloadContentRealmObject.class, com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.Metric.class, com_garmevo_ataklibs_model_MetricRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.Message.class, com_garmevo_ataklibs_model_MessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject.class, com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.Conversation.class, com_garmevo_ataklibs_model_ConversationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.Contact.class, com_garmevo_ataklibs_model_ContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.CasevacReport.class, com_garmevo_ataklibs_model_CasevacReportRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.model.CasevacPreview.class, com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.garmevo.ataklibs.health.HealthActivity.class, com_garmevo_ataklibs_health_HealthActivityRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Uses isAssignableFrom rather than equals, so subclasses such as the proxy classes also
        // report a primary key. Every listed class answers true. Any other class answers false
        // instead of throwing, unlike the other per-class lookups.
        return Workspace.class.isAssignableFrom(clazz) ||
                VitalsSat.class.isAssignableFrom(clazz) ||
                VitalsRadio.class.isAssignableFrom(clazz) ||
                VitalsPower.class.isAssignableFrom(clazz) ||
                VitalsGps.class.isAssignableFrom(clazz) ||
                VitalMotion.class.isAssignableFrom(clazz) ||
                TrackingLocation.class.isAssignableFrom(clazz) ||
                PayloadStatusRealmObject.class.isAssignableFrom(clazz) ||
                PayloadContentRealmObject.class.isAssignableFrom(clazz) ||
                Metric.class.isAssignableFrom(clazz) ||
                Message.class.isAssignableFrom(clazz) ||
                HotspotMailSendStrategyRealmObject.class.isAssignableFrom(clazz) ||
                Conversation.class.isAssignableFrom(clazz) ||
                Contact.class.isAssignableFrom(clazz) ||
                CasevacReport.class.isAssignableFrom(clazz) ||
                CasevacPreview.class.isAssignableFrom(clazz) ||
                HealthActivity.class.isAssignableFrom(clazz);
    }

    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Every model class here is a regular, non-embedded object. Only classes outside the
        // module throw.
        if (clazz.equals(com.garmevo.ataklibs.user.Workspace.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsSat.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsRadio.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsPower.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsGps.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.VitalMotion.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.TrackingLocation.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadContentRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.Metric.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.Message.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.Conversation.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.Contact.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacReport.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacPreview.class)) {
            return false;
        } else if (clazz.equals(com.garmevo.ataklibs.health.HealthActivity.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final boolean transformerApplied() {
        // Always reports true, telling the library that the model classes are handled by the
        // bytecode transformer.
        return true;
    }

    @Override
    public final void updateEmbeddedObject(Realm realm,  RealmModel unmanagedObject,  RealmModel managedObject,  HashMap cache,  Set flags) {

        // Managed objects are instances of proxy subclasses, so the superclass is the model class
        // itself. Comparing the object's own class against the model classes would match none of
        // them.
        Class superclass = managedObject.getClass().getSuperclass();

       // None of the model classes is embedded, so every known class throws the not-embedded
       // error. This method never returns normally.
       if (superclass.equals(com.garmevo.ataklibs.user.Workspace.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.user.Workspace");
        } else if (superclass.equals(com.garmevo.ataklibs.model.VitalsSat.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.VitalsSat");
        } else if (superclass.equals(com.garmevo.ataklibs.model.VitalsRadio.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.VitalsRadio");
        } else if (superclass.equals(com.garmevo.ataklibs.model.VitalsPower.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.VitalsPower");
        } else if (superclass.equals(com.garmevo.ataklibs.model.VitalsGps.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.VitalsGps");
        } else if (superclass.equals(com.garmevo.ataklibs.model.VitalMotion.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.VitalMotion");
        } else if (superclass.equals(com.garmevo.ataklibs.model.TrackingLocation.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.TrackingLocation");
        } else if (superclass.equals(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.PayloadStatusRealmObject");
        } else if (superclass.equals(com.garmevo.ataklibs.model.PayloadContentRealmObject.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.PayloadContentRealmObject");
        } else if (superclass.equals(com.garmevo.ataklibs.model.Metric.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.Metric");
        } else if (superclass.equals(com.garmevo.ataklibs.model.Message.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.Message");
        } else if (superclass.equals(com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject");
        } else if (superclass.equals(com.garmevo.ataklibs.model.Conversation.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.Conversation");
        } else if (superclass.equals(com.garmevo.ataklibs.model.Contact.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.Contact");
        } else if (superclass.equals(com.garmevo.ataklibs.model.CasevacReport.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.CasevacReport");
        } else if (superclass.equals(com.garmevo.ataklibs.model.CasevacPreview.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.model.CasevacPreview");
        } else if (superclass.equals(com.garmevo.ataklibs.health.HealthActivity.class)) {
            throw getNotEmbeddedClassException("com.garmevo.ataklibs.health.HealthActivity");
        } else {
            // A superclass outside the module gets the missing-proxy error rather than the
            // not-embedded one.
            throw getMissingProxyClassException(superclass);
        }
    }

}
