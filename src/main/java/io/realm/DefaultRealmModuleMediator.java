/*
 * Acts as the switchboard between Realm's generic storage code and the per-model proxy classes.
 * Each overridden method takes a model class, a simple class name or an object, then forwards to
 * the matching proxy's static method, its constructor or its nested column-info type. The write
 * paths first turn a managed object back into its model class. newInstance fills the BaseRealm
 * object context around each proxy construction, and the two name lookups are inverses of each
 * other. The only shared state is the read-only MODEL_CLASSES set built once in the static block,
 * while every other method works out its answer per call.
 */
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
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps the seventeen model classes of this module to their Realm proxy classes, schema info and
 * simple names. Every per-class method below lists the same seventeen classes, so a model class
 * added or removed must be changed in each of them, or it will be known to some lookups and
 * rejected by others.
 *
 * Resolves each model class in this Realm module to its generated proxy. Matching is by exact
 * class equality, so a subclass of a model will not match any branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this mediator can handle. A class missing here but present in the dispatch
     * chains below, or the reverse, makes the schema and the insert paths disagree.
     * getModelClasses hands it out directly.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 17 matches the number of add calls below. HashMap rounds it up to a
        // table of 32 with load factor 0.75, so filling the set never reaches the resize threshold
        // of 24.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(17);
        // The order of these add calls does not carry over, because HashSet iteration order
        // depends on hashing. Callers of getModelClasses must not expect Workspace first or
        // HealthActivity last.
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
        // Wrapped read-only before it is stored, so the set handed out by getModelClasses cannot
        // be changed by callers; add or remove on it throws UnsupportedOperationException. Because
        // it is built in a static initializer, it is complete before any method of this class can
        // run.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Writes one object through the proxy that matches its model class and returns the long that
     * the proxy's static insert returns. The cache map is handed to the proxy untouched; this
     * method neither reads nor fills it. A null object fails the instanceof test and then throws
     * NullPointerException at getClass.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, HashMap cache) {
        // Managed objects are proxy subclasses; dispatch on the model class itself.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Example: an unmanaged Metric has class Metric and matches here directly. A managed
        // Metric is an instance of com_garmevo_ataklibs_model_MetricRealmProxy, whose superclass
        // Metric is what reaches this chain. Branch order does not affect the result, since each
        // branch tests exact equality against a different class.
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
            // Last branch of the chain. A new model class needs its own branch before the final
            // else, or its objects fall to the exception below even though other lookups may know
            // it.
            return com_garmevo_ataklibs_health_HealthActivityRealmProxy.insert(realm, (HealthActivity) object, cache);
        } else {
            // Reached by any class outside the chain. This includes an unmanaged subclass of a
            // model class, because only one getSuperclass step is taken and only for
            // RealmObjectProxy instances.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same class resolution and the same branch list as insert; only the proxy entry
     * point differs. A class present in insert's chain but missing here would make insertOrUpdate
     * throw for objects that insert accepts.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel obj, HashMap cache) {
        // Takes off one proxy level exactly as insert does. Without it a managed object would
        // compare unequal to every model class and end in the missing-proxy exception.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Each branch casts to the class it just tested, so the cast cannot fail once the equality
        // check has passed.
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
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inverse of getSimpleClassNameImpl: turns a bare stored name back into its model class.
     * Matching uses String.equals, so it is case-sensitive and needs the name without a package.
     * "Metric" returns Metric.class, while "metric" or a package-qualified name ends in the
     * RealmException.
     */
    @Override
    public final Class<? extends RealmModel> getClazzImpl(String className) {
        // An empty name is reported as NullPointerException, the same as null, rather than as an
        // unknown class. So the RealmException below only ever sees a non-empty string.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Each literal here must stay identical to the string returned for the same class in
        // getSimpleClassNameImpl. Otherwise a name produced there would not resolve back to its
        // class here.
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
            // The message quotes the string as given, so the caller sees exactly which name failed
            // to resolve.
            throw new RealmException("'" + className + "' is not part of the schema for this Realm.");
        }
    }

    /**
     * Builds the proxy for clazz, bound to an existing row. The proxies are created with
     * no-argument constructors, so the realm, row, column info, default-value flag and excluded
     * fields are passed on in this method only through the object context filled just before
     * construction.
     */
    @SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is obtained from BaseRealm.objectContext rather than created here; this
        // method only fills it and then clears it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before any proxy is constructed. If the proxy were
            // created ahead of this call, the context would not yet hold this call's row and
            // column info while the proxy was being built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try block, so if it throws, the finally block still clears the
            // context that was just filled.
            checkClass(clazz);

            // clazz.cast checks the new proxy against E at run time. It succeeds because each
            // branch creates the proxy for exactly the class it tested.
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
                // Reached by a class that passes checkClass but has no branch above; the context
                // is still cleared by the finally block.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether the method returns or throws, so the values set for this
            // call are not left behind for the next use of the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the bare name that getClazzImpl turns back into a class, so the two methods form a
     * round trip for all seventeen model classes. Comparison is exact equality, so a proxy class
     * passed in here is not unwrapped and reaches the exception.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The result has no package part. For example, Workspace yields "Workspace" even though
        // its package differs from the model classes below it.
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
            // Unlike getClazzImpl, an unknown class here ends in the missing-proxy exception
            // rather than a RealmException.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the same read-only instance on every call with no copy made, so the cost is constant
     * and all callers see the same contents.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Builds a fresh map on each call by asking every proxy for its expected schema. Its keys must
     * be the same classes as MODEL_CLASSES, or schema checks and the dispatch chains would
     * disagree about which classes exist. The raw HashMap return type lets the typed map be
     * returned as it is.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // The capacity hint of 17 gives one slot per put below. As with the model set, the rounded
        // table of 32 keeps the 17 entries under the resize threshold of 24.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(17);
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
        // The map is returned mutable, but it is new on every call, so changes made by one caller
        // do not reach later calls.
        return map;
    }

    /**
     * Answers true for every known model class. Unlike the other lookups it uses isAssignableFrom,
     * so a proxy class or any subclass of a model class also yields true. A class outside the list
     * yields false instead of an exception.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first match: for Workspace one test runs, while for
        // HealthActivity or an unknown class all seventeen run.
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

    /**
     * Every known class answers false here. A class outside the list throws instead of answering
     * false, which is the same rule the dispatch chains use.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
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
            // The exception keeps this method consistent with the other chains: only the listed
            // classes get an answer.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Constant true, with no dependence on any model class.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Has no normal return. Every known class is rejected as not embedded, which matches
     * isEmbedded answering false for each of them, and any other class gets the missing-proxy
     * exception.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm,  RealmModel unmanagedObject,  RealmModel managedObject,  HashMap cache,  Set flags) {

        // Takes the superclass without the RealmObjectProxy test that insert uses, so only a proxy
        // instance resolves to its model class here. A plain model instance yields its own parent
        // class and ends in the last branch.
        Class superclass = managedObject.getClass().getSuperclass();

       // The messages use the fully qualified model name, unlike the bare names returned by
       // getSimpleClassNameImpl.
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
            // Passes the resolved superclass, not the object's own class, so the message names the
            // class that was looked up.
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Maps a supported Realm model class to the column information of its proxy.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> c, OsSchemaInfo info) {
        // Checked before any comparison, so a class that checkClass rejects never reaches the
        // branches below.
        RealmProxyMediator.checkClass(c);
        // Separate if blocks, each ending in return, behave like an else-if chain: at most one of
        // them runs for a given class.
        if (c.equals(Workspace.class)) {
            int proxyValue = com_garmevo_ataklibs_user_WorkspaceRealmProxy.d;
            // Each call builds a new column-info object from the supplied OsSchemaInfo. Nothing is
            // cached in this mediator, so repeated calls for the same class return distinct
            // instances.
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
        // Reached only by a class that gets past checkClass but equals none of the seventeen
        // classes tested above.
        throw RealmProxyMediator.getMissingProxyClassException(c);
    }
}
