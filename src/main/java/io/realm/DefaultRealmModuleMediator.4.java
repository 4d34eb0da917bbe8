/*
 * Copies a model object into a Realm, or overwrites the stored row that shares its primary key.
 * The handling is chosen from the object's model class. Workspace, PayloadContentRealmObject,
 * Metric, Message, HotspotMailSendStrategyRealmObject, Conversation, Contact, CasevacReport,
 * CasevacPreview and HealthActivity are handed to their generated proxy classes. VitalsSat,
 * VitalsRadio, VitalsPower, VitalsGps, VitalMotion, TrackingLocation and PayloadStatusRealmObject
 * are handled inline. Each inline branch runs in the same order: return an object this Realm
 * already manages, reuse a copy from the cache, look up the primary key when updating, then either
 * overwrite the found row through an OsObjectBuilder or create a new row and wrap it in a proxy.
 * The cache map, keyed by source object, is passed on to nested copies. The thread-local
 * BaseRealm.objectContext is set just before each proxy is constructed and cleared just after.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Routes copy-or-update requests for the module's model classes. Each branch compares the exact
 * class with equals, so a plain subclass of a model class that is not itself a proxy matches no
 * branch and reaches the exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * With update true, a row whose primary key equals the source's is overwritten; otherwise a
     * new row is inserted. cache maps each source object already handled in this call to its
     * managed copy, and flags is passed unchanged to every OsObjectBuilder. The result is the
     * managed object cast back to the model class.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // Managed objects are generated proxy subclasses of the model, so taking the superclass
        // yields the model class itself; for example, a managed VitalsSat proxy resolves to
        // VitalsSat.class and lands in the matching branch below, just as an unmanaged VitalsSat
        // does.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(Workspace.class)) {
            // Workspace is fully delegated: its proxy's own copyOrUpdate gets the column keys from
            // this Realm's schema together with the same update flag, cache and flags, so nested
            // objects it copies share this call's cache.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_user_WorkspaceRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_user_WorkspaceRealmProxy.WorkspaceColumnInfo) realm.getSchema().getColumnInfo(Workspace.class), (com.garmevo.ataklibs.user.Workspace) object, update, cache, flags));
        }
        else if (clazz.equals(VitalsSat.class)) {
            // The column keys come from this Realm's schema and are what both the primary-key
            // lookup and every builder call below use to address columns.
            com_garmevo_ataklibs_model_VitalsSatRealmProxy.VitalsSatColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsSatRealmProxy.VitalsSatColumnInfo) realm.getSchema().getColumnInfo(VitalsSat.class);
            VitalsSat sat = (VitalsSat) object;
            int proxyFieldValue = com_garmevo_ataklibs_model_VitalsSatRealmProxy.d;
            // An object already managed by this Realm is returned as it is.
            if (sat instanceof RealmObjectProxy && !RealmObject.isFrozen(sat)) {
                RealmObjectProxy proxy = (RealmObjectProxy) sat;
                // A proxy whose proxy state holds no Realm is not attached to any file, so it
                // falls through and is copied like an unmanaged object.
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // The thread test runs before the path test, so an object from the very same
                    // file but opened on another thread is rejected rather than returned.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Only an object from the same file on the same thread is returned unchanged.
                    // One from a different file falls through and is copied into this Realm.
                    // Frozen objects skip this whole block and are always copied.
                    if (otherRealm.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(sat);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            // The thread's shared context is fetched once here and reused when the existing row is
            // wrapped during the update lookup.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A hit means this source object was already copied earlier in the same call, for
            // example when it is reachable twice in one object graph, so the earlier copy is
            // returned instead of writing a second row.
            RealmObjectProxy objectReferencedCache = (RealmObjectProxy) cache.get(sat);
            if (objectReferencedCache != null) {
                sat = (VitalsSat) objectReferencedCache;
            } else {
                com_garmevo_ataklibs_model_VitalsSatRealmProxy realmObject;
                // VitalsSat rows are matched on the id column.
                if (update) {
                    Table table = realm.getTable(VitalsSat.class);
                    // findFirstLong returns -1 when no row has this id. For example, with id 42
                    // absent the lookup yields -1, update is cleared, and the insert path below
                    // creates a row with id 42.
                    long rowIndex = table.findFirstLong(columnInfo.idColKey, sat.realmGet$id());
                    if (rowIndex != -1L) {
                        try {
                            // The context is filled before the proxy is constructed so the new
                            // proxy binds to the found row. The finally block empties it again
                            // even if construction fails, so the next proxy built on this thread
                            // cannot pick up this row.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            realmObject = new com_garmevo_ataklibs_model_VitalsSatRealmProxy();
                            // The proxy is registered in the cache before the row is written, so
                            // any later lookup of the same source in this call finds it.
                            cache.put(sat, realmObject);
                        } finally {
                            context.clear();
                        }
                    } else {
                        // Clearing the flag turns this call into a plain insert for the rest of
                        // the branch.
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }

                if (update) {
                    Table table = realm.getTable(VitalsSat.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Every column is rewritten from the source, including id, which keeps its
                    // value because it is the key that matched.
                    builder.addInteger(columnInfo.idColKey, Long.valueOf(sat.realmGet$id()));
                    builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(sat.realmGet$sessionId()));
                    builder.addString(columnInfo.statusValueColKey, sat.realmGet$statusValue());
                    builder.addInteger(columnInfo.numModuleCommunicationFailsColKey, Integer.valueOf(sat.realmGet$numModuleCommunicationFails()));
                    builder.addDate(columnInfo.updatedDateColKey, sat.realmGet$updatedDate());
                    builder.addDate(columnInfo.createDateColKey, sat.realmGet$createDate());
                    builder.addString(columnInfo.lastMoErrorReasonValueColKey, sat.realmGet$lastMoErrorReasonValue());
                    builder.addString(columnInfo.errorReasonValueColKey, sat.realmGet$errorReasonValue());
                    builder.addString(columnInfo.lastMoResultValueColKey, sat.realmGet$lastMoResultValue());
                    // The collected values are written onto the existing row that holds this
                    // primary key instead of creating one.
                    builder.updateExistingTopLevelObject();
                    // The proxy made during the lookup views the same row, so it already shows the
                    // values just written.
                    sat = realmObject;
                } else {
                    // The cache is consulted once more before inserting, and an existing copy is
                    // used as the result when present.
                    RealmObjectProxy objectReferencedValue = (RealmObjectProxy) cache.get(sat);
                    VitalsSat copiedSat;
                    if (objectReferencedValue != null) {
                        copiedSat = (VitalsSat) objectReferencedValue;
                    } else {
                        Table table = realm.getTable(VitalsSat.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // On this path all nine VitalsSat columns are filled before the row is
                        // created. If update was false while a row with the same id exists, the
                        // insert is refused by the primary-key constraint rather than overwriting
                        // that row.
                        builder.addInteger(columnInfo.idColKey, Long.valueOf(sat.realmGet$id()));
                        builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(sat.realmGet$sessionId()));
                        builder.addString(columnInfo.statusValueColKey, sat.realmGet$statusValue());
                        builder.addInteger(columnInfo.numModuleCommunicationFailsColKey, Integer.valueOf(sat.realmGet$numModuleCommunicationFails()));
                        builder.addDate(columnInfo.updatedDateColKey, sat.realmGet$updatedDate());
                        builder.addDate(columnInfo.createDateColKey, sat.realmGet$createDate());
                        builder.addString(columnInfo.lastMoErrorReasonValueColKey, sat.realmGet$lastMoErrorReasonValue());
                        builder.addString(columnInfo.errorReasonValueColKey, sat.realmGet$errorReasonValue());
                        builder.addString(columnInfo.lastMoResultValueColKey, sat.realmGet$lastMoResultValue());
                        // createNewObject inserts the row, and the returned row is what the new
                        // proxy is bound to through the context.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // The same set, construct, clear sequence as the update lookup binds the
                        // copy to the freshly created row.
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VitalsSat.class), false, Collections.<String>emptyList());
                        copiedSat = new com_garmevo_ataklibs_model_VitalsSatRealmProxy();
                        newObjectContext.clear();
                        // The copy is keyed by the original source object, so repeated references
                        // to it in this call resolve to this one row.
                        cache.put(sat, copiedSat);
                    }
                    sat = copiedSat;
                }
            }
            // The cast succeeds for both the unchanged input and the new proxy, because every
            // proxy is a subclass of the model class.
            return (RealmModel) clazz.cast(sat);
        }
        else if (clazz.equals(VitalsRadio.class)) {
            // VitalsRadio follows the same steps as VitalsSat, keyed by id, but its columns cover
            // status, dates, and the low-speed and high-speed power-amp checks with their error
            // reasons and transmit results.
            com_garmevo_ataklibs_model_VitalsRadioRealmProxy.VitalsRadioColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsRadioRealmProxy.VitalsRadioColumnInfo) realm.getSchema().getColumnInfo(VitalsRadio.class);
            VitalsRadio radio = (VitalsRadio) object;
            int proxyFieldValue = com_garmevo_ataklibs_model_VitalsRadioRealmProxy.d;
            // Frozen or unmanaged radios go on to be copied; live ones are checked for thread and
            // file below.
            if (radio instanceof RealmObjectProxy && !RealmObject.isFrozen(radio)) {
                RealmObjectProxy proxy = (RealmObjectProxy) radio;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // An object from a different thread is refused before anything is written.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A radio already managed by this same file on this thread needs no copy and
                    // is returned as is.
                    if (otherRealm.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(radio);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A cached copy from earlier in this call short-circuits the whole lookup and write.
            RealmObjectProxy objectReferencedCache = (RealmObjectProxy) cache.get(radio);
            if (objectReferencedCache != null) {
                radio = (VitalsRadio) objectReferencedCache;
            } else {
                com_garmevo_ataklibs_model_VitalsRadioRealmProxy realmObject;
                if (update) {
                    Table table = realm.getTable(VitalsRadio.class);
                    // Rows are matched on the long id; -1 means no match, which sends the call to
                    // the insert path.
                    long rowIndex = table.findFirstLong(columnInfo.idColKey, radio.realmGet$id());
                    if (rowIndex != -1L) {
                        try {
                            // The found row is bound to a new proxy through the thread context,
                            // and the finally block empties the context afterwards whatever
                            // happens.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            realmObject = new com_garmevo_ataklibs_model_VitalsRadioRealmProxy();
                            cache.put(radio, realmObject);
                        } finally {
                            context.clear();
                        }
                    } else {
                        // No row carries this id, so the object is inserted rather than updated.
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }

                if (update) {
                    Table table = realm.getTable(VitalsRadio.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // In the update path all twelve radio columns, booleans included, overwrite
                    // the matched row, so a field left at its default in the source replaces the
                    // stored value too.
                    builder.addInteger(columnInfo.idColKey, Long.valueOf(radio.realmGet$id()));
                    builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(radio.realmGet$sessionId()));
                    builder.addString(columnInfo.statusValueColKey, radio.realmGet$statusValue());
                    builder.addDate(columnInfo.updatedDateColKey, radio.realmGet$updatedDate());
                    builder.addDate(columnInfo.createDateColKey, radio.realmGet$createDate());
                    builder.addBoolean(columnInfo.lowSpeedPowerAmpOkColKey, radio.realmGet$lowSpeedPowerAmpOk());
                    builder.addBoolean(columnInfo.highSpeedPowerAmpOkColKey, radio.realmGet$highSpeedPowerAmpOk());
                    builder.addString(columnInfo.errorReasonValueColKey, radio.realmGet$errorReasonValue());
                    builder.addString(columnInfo.highSpeedErrorReasonValueColKey, radio.realmGet$highSpeedErrorReasonValue());
                    builder.addString(columnInfo.highSpeedTxResultValueColKey, radio.realmGet$highSpeedTxResultValue());
                    builder.addString(columnInfo.lowSpeedErrorReasonValueColKey, radio.realmGet$lowSpeedErrorReasonValue());
                    builder.addString(columnInfo.lowSpeedTxResultValueColKey, radio.realmGet$lowSpeedTxResultValue());
                    // The values go onto the matched row; the proxy from the lookup is then the
                    // result.
                    builder.updateExistingTopLevelObject();
                    radio = realmObject;
                } else {
                    // The cache is checked again before a new radio row is inserted.
                    RealmObjectProxy objectReferencedValue = (RealmObjectProxy) cache.get(radio);
                    VitalsRadio copiedRadio;
                    if (objectReferencedValue != null) {
                        copiedRadio = (VitalsRadio) objectReferencedValue;
                    } else {
                        Table table = realm.getTable(VitalsRadio.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // The insert writes the same twelve columns as the update path, in the
                        // same order.
                        builder.addInteger(columnInfo.idColKey, Long.valueOf(radio.realmGet$id()));
                        builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(radio.realmGet$sessionId()));
                        builder.addString(columnInfo.statusValueColKey, radio.realmGet$statusValue());
                        builder.addDate(columnInfo.updatedDateColKey, radio.realmGet$updatedDate());
                        builder.addDate(columnInfo.createDateColKey, radio.realmGet$createDate());
                        builder.addBoolean(columnInfo.lowSpeedPowerAmpOkColKey, radio.realmGet$lowSpeedPowerAmpOk());
                        builder.addBoolean(columnInfo.highSpeedPowerAmpOkColKey, radio.realmGet$highSpeedPowerAmpOk());
                        builder.addString(columnInfo.errorReasonValueColKey, radio.realmGet$errorReasonValue());
                        builder.addString(columnInfo.highSpeedErrorReasonValueColKey, radio.realmGet$highSpeedErrorReasonValue());
                        builder.addString(columnInfo.highSpeedTxResultValueColKey, radio.realmGet$highSpeedTxResultValue());
                        builder.addString(columnInfo.lowSpeedErrorReasonValueColKey, radio.realmGet$lowSpeedErrorReasonValue());
                        builder.addString(columnInfo.lowSpeedTxResultValueColKey, radio.realmGet$lowSpeedTxResultValue());
                        // The new row is created here, and a duplicate id at this point is refused
                        // by the primary-key constraint.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // The context is set, the proxy constructed against the new row, and the
                        // context cleared again.
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VitalsRadio.class), false, Collections.<String>emptyList());
                        copiedRadio = new com_garmevo_ataklibs_model_VitalsRadioRealmProxy();
                        newObjectContext.clear();
                        // The source radio maps to its copy for the rest of this call.
                        cache.put(radio, copiedRadio);
                    }
                    radio = copiedRadio;
                }
            }
            return (RealmModel) clazz.cast(radio);
        }
        else if (clazz.equals(VitalsPower.class)) {
            // VitalsPower uses the same steps, keyed by id, with text columns for error reason,
            // charger state and fuel-gauge state besides the common status and date columns.
            com_garmevo_ataklibs_model_VitalsPowerRealmProxy.VitalsPowerColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsPowerRealmProxy.VitalsPowerColumnInfo) realm.getSchema().getColumnInfo(VitalsPower.class);
            VitalsPower power = (VitalsPower) object;
            int proxyFieldValue = com_garmevo_ataklibs_model_VitalsPowerRealmProxy.d;
            // Objects that are frozen or not proxies skip the ownership check and are copied.
            if (power instanceof RealmObjectProxy && !RealmObject.isFrozen(power)) {
                RealmObjectProxy proxy = (RealmObjectProxy) power;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Mixing threads is rejected with an IllegalArgumentException before any
                    // write.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A power object already in this file is returned without copying.
                    if (otherRealm.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(power);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A previously copied source returns its earlier copy immediately.
            RealmObjectProxy objectReferencedCache = (RealmObjectProxy) cache.get(power);
            if (objectReferencedCache != null) {
                power = (VitalsPower) objectReferencedCache;
            } else {
                com_garmevo_ataklibs_model_VitalsPowerRealmProxy realmObject;
                if (update) {
                    Table table = realm.getTable(VitalsPower.class);
                    // The lookup is on the id column; -1 means no stored row.
                    long rowIndex = table.findFirstLong(columnInfo.idColKey, power.realmGet$id());
                    if (rowIndex != -1L) {
                        try {
                            // The proxy is bound to the matched row while the context holds it,
                            // then the context is cleared in finally.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            realmObject = new com_garmevo_ataklibs_model_VitalsPowerRealmProxy();
                            cache.put(power, realmObject);
                        } finally {
                            context.clear();
                        }
                    } else {
                        // No matching id, so the branch continues as an insert.
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }

                if (update) {
                    Table table = realm.getTable(VitalsPower.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The update writes all eight power columns over the matched row.
                    builder.addInteger(columnInfo.idColKey, Long.valueOf(power.realmGet$id()));
                    builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(power.realmGet$sessionId()));
                    builder.addString(columnInfo.statusValueColKey, power.realmGet$statusValue());
                    builder.addDate(columnInfo.updatedDateColKey, power.realmGet$updatedDate());
                    builder.addDate(columnInfo.createDateColKey, power.realmGet$createDate());
                    builder.addString(columnInfo.errorReasonValueColKey, power.realmGet$errorReasonValue());
                    builder.addString(columnInfo.chargerOkValueColKey, power.realmGet$chargerOkValue());
                    builder.addString(columnInfo.fuelGaugeOkValueColKey, power.realmGet$fuelGaugeOkValue());
                    // The matched row now holds the source's values, and the proxy from the lookup
                    // becomes the result.
                    builder.updateExistingTopLevelObject();
                    power = realmObject;
                } else {
                    // The cache is checked once more before inserting a new power row.
                    RealmObjectProxy objectReferencedValue = (RealmObjectProxy) cache.get(power);
                    VitalsPower copiedPower;
                    if (objectReferencedValue != null) {
                        copiedPower = (VitalsPower) objectReferencedValue;
                    } else {
                        Table table = realm.getTable(VitalsPower.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, Long.valueOf(power.realmGet$id()));
                        builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(power.realmGet$sessionId()));
                        builder.addString(columnInfo.statusValueColKey, power.realmGet$statusValue());
                        builder.addDate(columnInfo.updatedDateColKey, power.realmGet$updatedDate());
                        builder.addDate(columnInfo.createDateColKey, power.realmGet$createDate());
                        builder.addString(columnInfo.errorReasonValueColKey, power.realmGet$errorReasonValue());
                        builder.addString(columnInfo.chargerOkValueColKey, power.realmGet$chargerOkValue());
                        builder.addString(columnInfo.fuelGaugeOkValueColKey, power.realmGet$fuelGaugeOkValue());
                        // A new row is created from the same eight columns and then wrapped in a
                        // proxy.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VitalsPower.class), false, Collections.<String>emptyList());
                        copiedPower = new com_garmevo_ataklibs_model_VitalsPowerRealmProxy();
                        newObjectContext.clear();
                        // The copy is cached under the source for later references in this call.
                        cache.put(power, copiedPower);
                    }
                    power = copiedPower;
                }
            }
            return (RealmModel) clazz.cast(power);
        }
        else if (clazz.equals(VitalsGps.class)) {
            // VitalsGps is the one vitals branch matched on sessionId rather than id; its other
            // columns hold fix, satellite, sentence and power-state readings.
            com_garmevo_ataklibs_model_VitalsGpsRealmProxy.VitalsGpsColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsGpsRealmProxy.VitalsGpsColumnInfo) realm.getSchema().getColumnInfo(VitalsGps.class);
            VitalsGps gps = (VitalsGps) object;
            int proxyFieldValue = com_garmevo_ataklibs_model_VitalsGpsRealmProxy.d;
            // Frozen or unmanaged GPS objects skip the ownership check and are copied.
            if (gps instanceof RealmObjectProxy && !RealmObject.isFrozen(gps)) {
                RealmObjectProxy proxy = (RealmObjectProxy) gps;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A GPS object from another thread is refused.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A GPS object already in this file on this thread is returned as is.
                    if (otherRealm.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(gps);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // An earlier copy of the same source in this call is reused.
            RealmObjectProxy objectReferencedCache = (RealmObjectProxy) cache.get(gps);
            if (objectReferencedCache != null) {
                gps = (VitalsGps) objectReferencedCache;
            } else {
                com_garmevo_ataklibs_model_VitalsGpsRealmProxy realmObject;
                if (update) {
                    Table table = realm.getTable(VitalsGps.class);
                    // The primary key here is sessionId. For example, if a stored row has
                    // sessionId 7 and id 1, updating with a source whose sessionId is 7 and id is
                    // 2 overwrites that row and sets its id to 2.
                    long rowIndex = table.findFirstLong(columnInfo.sessionIdColKey, gps.realmGet$sessionId());
                    if (rowIndex != -1L) {
                        try {
                            // The context is set only for the construction of the proxy on the
                            // matched row and is cleared in finally.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            realmObject = new com_garmevo_ataklibs_model_VitalsGpsRealmProxy();
                            cache.put(gps, realmObject);
                        } finally {
                            context.clear();
                        }
                    } else {
                        // No row has this sessionId, so a new one is inserted instead.
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }

                if (update) {
                    Table table = realm.getTable(VitalsGps.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // id is written here as an ordinary column; only sessionId decides which row
                    // is updated.
                    builder.addInteger(columnInfo.idColKey, Long.valueOf(gps.realmGet$id()));
                    builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(gps.realmGet$sessionId()));
                    builder.addString(columnInfo.statusValueColKey, gps.realmGet$statusValue());
                    builder.addDate(columnInfo.updatedDateColKey, gps.realmGet$updatedDate());
                    builder.addDate(columnInfo.createDateColKey, gps.realmGet$createDate());
                    builder.addString(columnInfo.errorReasonValueColKey, gps.realmGet$errorReasonValue());
                    builder.addBoolean(columnInfo.didOutPutSentenceColKey, gps.realmGet$didOutPutSentence());
                    // fixQuality, numSatellites and pdop are int values boxed for the builder,
                    // while the flags go in as booleans.
                    builder.addInteger(columnInfo.fixQualityColKey, Integer.valueOf(gps.realmGet$fixQuality()));
                    builder.addBoolean(columnInfo.hasFixColKey, gps.realmGet$hasFix());
                    builder.addBoolean(columnInfo.isOnColKey, gps.realmGet$isOn());
                    builder.addInteger(columnInfo.numSatellitesColKey, Integer.valueOf(gps.realmGet$numSatellites()));
                    builder.addInteger(columnInfo.pdopColKey, Integer.valueOf(gps.realmGet$pdop()));
                    builder.addBoolean(columnInfo.receivedTimeColKey, gps.realmGet$receivedTime());
                    // All thirteen GPS columns are written onto the row that has this sessionId.
                    builder.updateExistingTopLevelObject();
                    gps = realmObject;
                } else {
                    // The cache is consulted before inserting a new GPS row.
                    RealmObjectProxy objectReferencedValue = (RealmObjectProxy) cache.get(gps);
                    VitalsGps copiedGps;
                    if (objectReferencedValue != null) {
                        copiedGps = (VitalsGps) objectReferencedValue;
                    } else {
                        Table table = realm.getTable(VitalsGps.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // The insert fills the same thirteen columns. A sessionId already in the
                        // table is refused here by the primary-key constraint.
                        builder.addInteger(columnInfo.idColKey, Long.valueOf(gps.realmGet$id()));
                        builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(gps.realmGet$sessionId()));
                        builder.addString(columnInfo.statusValueColKey, gps.realmGet$statusValue());
                        builder.addDate(columnInfo.updatedDateColKey, gps.realmGet$updatedDate());
                        builder.addDate(columnInfo.createDateColKey, gps.realmGet$createDate());
                        builder.addString(columnInfo.errorReasonValueColKey, gps.realmGet$errorReasonValue());
                        builder.addBoolean(columnInfo.didOutPutSentenceColKey, gps.realmGet$didOutPutSentence());
                        builder.addInteger(columnInfo.fixQualityColKey, Integer.valueOf(gps.realmGet$fixQuality()));
                        builder.addBoolean(columnInfo.hasFixColKey, gps.realmGet$hasFix());
                        builder.addBoolean(columnInfo.isOnColKey, gps.realmGet$isOn());
                        builder.addInteger(columnInfo.numSatellitesColKey, Integer.valueOf(gps.realmGet$numSatellites()));
                        builder.addInteger(columnInfo.pdopColKey, Integer.valueOf(gps.realmGet$pdop()));
                        builder.addBoolean(columnInfo.receivedTimeColKey, gps.realmGet$receivedTime());
                        // The GPS row is created here and then bound to a proxy through the
                        // context.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VitalsGps.class), false, Collections.<String>emptyList());
                        copiedGps = new com_garmevo_ataklibs_model_VitalsGpsRealmProxy();
                        newObjectContext.clear();
                        // The source GPS object maps to its copy from here on.
                        cache.put(gps, copiedGps);
                    }
                    gps = copiedGps;
                }
            }
            return (RealmModel) clazz.cast(gps);
        }
        else if (clazz.equals(VitalMotion.class)) {
            // VitalMotion follows the same steps, keyed by id, with an accelerometer status column
            // besides the common ones.
            com_garmevo_ataklibs_model_VitalMotionRealmProxy.VitalMotionColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalMotionRealmProxy.VitalMotionColumnInfo) realm.getSchema().getColumnInfo(VitalMotion.class);
            VitalMotion motion = (VitalMotion) object;
            int proxyFieldValue = com_garmevo_ataklibs_model_VitalMotionRealmProxy.d;
            // Frozen or unmanaged motion objects skip the ownership check and are copied.
            if (motion instanceof RealmObjectProxy && !RealmObject.isFrozen(motion)) {
                RealmObjectProxy proxy = (RealmObjectProxy) motion;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // An object belonging to a Realm on another thread is rejected.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A motion object already in this same file is returned unchanged.
                    if (otherRealm.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(motion);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A source met earlier in this call yields its existing copy.
            RealmObjectProxy objectReferencedCache = (RealmObjectProxy) cache.get(motion);
            if (objectReferencedCache != null) {
                motion = (VitalMotion) objectReferencedCache;
            } else {
                com_garmevo_ataklibs_model_VitalMotionRealmProxy realmObject;
                if (update) {
                    Table table = realm.getTable(VitalMotion.class);
                    // Rows are matched on id; -1 means no row exists yet.
                    long rowIndex = table.findFirstLong(columnInfo.idColKey, motion.realmGet$id());
                    if (rowIndex != -1L) {
                        try {
                            // The matched row is bound to a new proxy while the context is set,
                            // and the finally block clears the context.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            realmObject = new com_garmevo_ataklibs_model_VitalMotionRealmProxy();
                            cache.put(motion, realmObject);
                        } finally {
                            context.clear();
                        }
                    } else {
                        // Without a stored row the call falls back to insertion.
                        update = false;
                        realmObject = null;
                    }
                } else {
                    realmObject = null;
                }

                if (update) {
                    Table table = realm.getTable(VitalMotion.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // All seven motion columns overwrite the matched row.
                    builder.addInteger(columnInfo.idColKey, Long.valueOf(motion.realmGet$id()));
                    builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(motion.realmGet$sessionId()));
                    builder.addString(columnInfo.statusValueColKey, motion.realmGet$statusValue());
                    builder.addDate(columnInfo.updatedDateColKey, motion.realmGet$updatedDate());
                    builder.addDate(columnInfo.createDateColKey, motion.realmGet$createDate());
                    builder.addString(columnInfo.errorReasonValueColKey, motion.realmGet$errorReasonValue());
                    builder.addString(columnInfo.accelerometerOkValueColKey, motion.realmGet$accelerometerOkValue());
                    // The values are written onto the existing row that carries this id.
                    builder.updateExistingTopLevelObject();
                    motion = realmObject;
                } else {
                    // The cache is checked once more before a new motion row is created.
                    RealmObjectProxy objectReferencedValue = (RealmObjectProxy) cache.get(motion);
                    VitalMotion copiedMotion;
                    if (objectReferencedValue != null) {
                        copiedMotion = (VitalMotion) objectReferencedValue;
                    } else {
                        Table table = realm.getTable(VitalMotion.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColKey, Long.valueOf(motion.realmGet$id()));
                        builder.addInteger(columnInfo.sessionIdColKey, Long.valueOf(motion.realmGet$sessionId()));
                        builder.addString(columnInfo.statusValueColKey, motion.realmGet$statusValue());
                        builder.addDate(columnInfo.updatedDateColKey, motion.realmGet$updatedDate());
                        builder.addDate(columnInfo.createDateColKey, motion.realmGet$createDate());
                        builder.addString(columnInfo.errorReasonValueColKey, motion.realmGet$errorReasonValue());
                        builder.addString(columnInfo.accelerometerOkValueColKey, motion.realmGet$accelerometerOkValue());
                        // A new motion row is created from the same seven columns and wrapped in a
                        // proxy.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(VitalMotion.class), false, Collections.<String>emptyList());
                        copiedMotion = new com_garmevo_ataklibs_model_VitalMotionRealmProxy();
                        newObjectContext.clear();
                        // The copy is cached under its source object.
                        cache.put(motion, copiedMotion);
                    }
                    motion = copiedMotion;
                }
            }
            return (RealmModel) clazz.cast(motion);
        }
        else if (clazz.equals(TrackingLocation.class)) {
            // TrackingLocation is keyed by a String id and, unlike the vitals classes, links to a
            // Contact and a Workspace, which are copied through the same cache.
            com_garmevo_ataklibs_model_TrackingLocationRealmProxy.TrackingLocationColumnInfo columnInfo = (com_garmevo_ataklibs_model_TrackingLocationRealmProxy.TrackingLocationColumnInfo) realm.getSchema().getColumnInfo(TrackingLocation.class);
            TrackingLocation location = (TrackingLocation) object;
            int proxyFieldValue = com_garmevo_ataklibs_model_TrackingLocationRealmProxy.d;
            // Frozen or unmanaged locations skip the ownership check and are copied.
            if (location instanceof RealmObjectProxy && !RealmObject.isFrozen(location)) {
                RealmObjectProxy proxy = (RealmObjectProxy) location;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A location from a Realm on another thread is rejected.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A location already in this file on this thread is returned as is.
                    if (otherRealm.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(location);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A cached copy from earlier in this call is returned directly.
            RealmObjectProxy objectReferencedCache = (RealmObjectProxy) cache.get(location);
            if (objectReferencedCache != null) {
                location = (TrackingLocation) objectReferencedCache;
            } else {
                // Only this flag is cleared when no row is found; nested objects still get the original update flag.
                boolean updateExisting;
                com_garmevo_ataklibs_model_TrackingLocationRealmProxy realmObject;
                if (update) {
                    Table table = realm.getTable(TrackingLocation.class);
                    // The id is matched as a string. For example, an id that no row holds gives -1
                    // and the location is inserted, while one that a row holds selects that row
                    // for overwriting.
                    long rowIndex = table.findFirstString(columnInfo.idColKey, location.realmGet$id());
                    if (rowIndex != -1L) {
                        try {
                            // The found row is bound to a proxy while the context holds it, and
                            // the context is cleared in finally.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            realmObject = new com_garmevo_ataklibs_model_TrackingLocationRealmProxy();
                            // The proxy is cached before the links are copied, so any nested copy
                            // that looks this location up in the cache gets this proxy.
                            cache.put(location, realmObject);
                        } finally {
                            context.clear();
                        }
                        // update is true on this path, so the existing row is overwritten.
                        updateExisting = update;
                    } else {
                        updateExisting = false;
                        realmObject = null;
                    }
                } else {
                    // update is false on this path, so updateExisting is false and the insert path
                    // runs.
                    updateExisting = update;
                    realmObject = null;
                }

                if (updateExisting) {
                    Table table = realm.getTable(TrackingLocation.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // Scalar columns are collected first; the two link columns are added to the
                    // same builder below.
                    builder.addString(columnInfo.idColKey, location.realmGet$id());
                    builder.addInteger(columnInfo.parcelIdColKey, Integer.valueOf(location.realmGet$parcelId()));
                    builder.addDate(columnInfo.timestampColKey, location.realmGet$timestamp());
                    builder.addDouble(columnInfo.longitudeColKey, location.realmGet$longitude());
                    builder.addDouble(columnInfo.latitudeColKey, location.realmGet$latitude());
                    builder.addString(columnInfo.locationIdColKey, location.realmGet$locationId());
                    Contact user = location.realmGet$user();
                    // A null user is written as an explicit null, which clears any link the stored
                    // row had.
                    if (user == null) {
                        builder.addNull(columnInfo.userColKey);
                    } else {
                        // A Contact already copied in this call is linked directly instead of
                        // being copied again.
                        Contact cachedUser = (Contact) cache.get(user);
                        if (cachedUser != null) {
                            builder.addObject(columnInfo.userColKey, cachedUser);
                        } else {
                            // Otherwise the Contact is copied or updated through its proxy with
                            // update true, sharing this call's cache and flags, and the managed
                            // result is linked.
                            builder.addObject(columnInfo.userColKey, com_garmevo_ataklibs_model_ContactRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(Contact.class), user, true, cache, flags));
                        }
                    }
                    Workspace workspace = location.realmGet$workspace();
                    if (workspace == null) {
                        // A null workspace clears the stored link in the same way as a null user.
                        builder.addNull(columnInfo.workspaceColKey);
                    } else {
                        // A Workspace already copied in this call is linked as it is.
                        Workspace cachedWorkspace = (Workspace) cache.get(workspace);
                        if (cachedWorkspace != null) {
                            builder.addObject(columnInfo.workspaceColKey, cachedWorkspace);
                        } else {
                            // An uncopied Workspace goes through its own proxy with update true
                            // before it is linked.
                            builder.addObject(columnInfo.workspaceColKey, com_garmevo_ataklibs_user_WorkspaceRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_user_WorkspaceRealmProxy.WorkspaceColumnInfo) realm.getSchema().getColumnInfo(Workspace.class), workspace, true, cache, flags));
                        }
                    }
                    builder.addString(columnInfo.sentByChannelValueColKey, location.realmGet$sentByChannelValue());
                    builder.addString(columnInfo.statusValueColKey, location.realmGet$statusValue());
                    // The scalar values and both links are written together onto the row with this
                    // id.
                    builder.updateExistingTopLevelObject();
                    // The proxy from the lookup already views the updated row and becomes the
                    // result.
                    location = realmObject;
                } else {
                    // The cache is checked once more before a new location row is inserted.
                    RealmObjectProxy objectReferencedValue = (RealmObjectProxy) cache.get(location);
                    if (objectReferencedValue != null) {
                        location = (TrackingLocation) objectReferencedValue;
                    } else {
                        Table table = realm.getTable(TrackingLocation.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // Only the eight scalar columns go into the builder. The links are set on
                        // the new proxy after the row exists.
                        builder.addString(columnInfo.idColKey, location.realmGet$id());
                        builder.addInteger(columnInfo.parcelIdColKey, Integer.valueOf(location.realmGet$parcelId()));
                        builder.addDate(columnInfo.timestampColKey, location.realmGet$timestamp());
                        builder.addDouble(columnInfo.longitudeColKey, location.realmGet$longitude());
                        builder.addDouble(columnInfo.latitudeColKey, location.realmGet$latitude());
                        builder.addString(columnInfo.locationIdColKey, location.realmGet$locationId());
                        builder.addString(columnInfo.sentByChannelValueColKey, location.realmGet$sentByChannelValue());
                        builder.addString(columnInfo.statusValueColKey, location.realmGet$statusValue());
                        // The location row is created here; a string id that is already present is
                        // refused by the primary-key constraint.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // The proxy is constructed against the new row while the context is set,
                        // then the context is cleared.
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackingLocation.class), false, Collections.<String>emptyList());
                        com_garmevo_ataklibs_model_TrackingLocationRealmProxy copiedLocation = new com_garmevo_ataklibs_model_TrackingLocationRealmProxy();
                        newObjectContext.clear();
                        // The copy is cached before user and workspace are copied, so any later
                        // cache lookup of this location during those nested copies yields the
                        // copy.
                        cache.put(location, copiedLocation);
                        Contact user = location.realmGet$user();
                        if (user == null) {
                            // A null user leaves the new row without a user link.
                            copiedLocation.realmSet$user(null);
                        } else {
                            Contact cachedUser = (Contact) cache.get(user);
                            if (cachedUser != null) {
                                // A Contact already copied in this call is reused for the link.
                                copiedLocation.realmSet$user(cachedUser);
                            } else {
                                // An uncopied Contact is copied through its proxy with the
                                // caller's update flag and the shared cache, then assigned to the
                                // new row.
                                copiedLocation.realmSet$user(com_garmevo_ataklibs_model_ContactRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(Contact.class), user, update, cache, flags));
                            }
                        }
                        Workspace workspace = location.realmGet$workspace();
                        if (workspace == null) {
                            // A null workspace leaves the new row without a workspace link.
                            copiedLocation.realmSet$workspace(null);
                        } else {
                            Workspace cachedWorkspace = (Workspace) cache.get(workspace);
                            if (cachedWorkspace != null) {
                                // A Workspace already copied in this call is reused for the link.
                                copiedLocation.realmSet$workspace(cachedWorkspace);
                            } else {
                                // An uncopied Workspace is copied through its proxy with the
                                // caller's update flag before being assigned.
                                copiedLocation.realmSet$workspace(com_garmevo_ataklibs_user_WorkspaceRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_user_WorkspaceRealmProxy.WorkspaceColumnInfo) realm.getSchema().getColumnInfo(Workspace.class), workspace, update, cache, flags));
                            }
                        }
                        // The new proxy, now holding both links, becomes the result.
                        location = copiedLocation;
                    }
                }
            }
            return (RealmModel) clazz.cast(location);
        }
        else if (clazz.equals(PayloadStatusRealmObject.class)) {
            // realmObject stays null unless the uuid lookup finds a row. It is read only when
            // update is still true, which happens only after a match.
            PayloadStatusRealmObject realmObject = null;
            com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.PayloadStatusRealmObjectColumnInfo columnInfo = (com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.PayloadStatusRealmObjectColumnInfo) realm.getSchema().getColumnInfo(PayloadStatusRealmObject.class);
            PayloadStatusRealmObject status = (PayloadStatusRealmObject) object;
            int proxyFieldValue = com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.d;
            // Frozen or unmanaged statuses skip the ownership check and are copied.
            if (status instanceof RealmObjectProxy && !RealmObject.isFrozen(status)) {
                RealmObjectProxy proxy = (RealmObjectProxy) status;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A status from a Realm on another thread is rejected.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // A status already in this file on this thread is returned as is.
                    if (otherRealm.getPath().equals(realm.configuration.getPath())) {
                        return (RealmModel) clazz.cast(status);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // An earlier copy of this source in the same call is returned immediately.
            RealmObjectProxy objectReferencedCache = (RealmObjectProxy) cache.get(status);
            if (objectReferencedCache != null) {
                status = (PayloadStatusRealmObject) objectReferencedCache;
            } else {
                if (update) {
                    Table table = realm.getTable(PayloadStatusRealmObject.class);
                    long pkColumnIndex = columnInfo.uuidColKey;
                    String value = status.realmGet$uuid();
                    long rowIndex;
                    // uuid may be null, so a null key is looked up with findFirstNull. For
                    // example, a source with no uuid updates the stored row whose uuid is null, if
                    // there is one.
                    if (value == null) {
                        rowIndex = table.findFirstNull(pkColumnIndex);
                    } else {
                        rowIndex = table.findFirstString(pkColumnIndex, value);
                    }
                    // No row holds this uuid, so the status is inserted instead.
                    if (rowIndex == -1L) {
                        update = false;
                    } else {
                        try {
                            // The context is set to the matched row only while the proxy is
                            // constructed, then cleared in finally.
                            context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                            realmObject = new com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy();
                            // The matched proxy is cached before the row is overwritten.
                            cache.put(status, realmObject);
                        } finally {
                            context.clear();
                        }
                    }
                }

                if (update) {
                    Table table = realm.getTable(PayloadStatusRealmObject.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // All thirteen status columns overwrite the matched row, including boolean
                    // flags and the long account id.
                    builder.addString(columnInfo.uuidColKey, status.realmGet$uuid());
                    builder.addInteger(columnInfo.parcelIdColKey, Integer.valueOf(status.realmGet$parcelId()));
                    builder.addDate(columnInfo.createdDateColKey, status.realmGet$createdDate());
                    builder.addBoolean(columnInfo.isOutboundColKey, status.realmGet$isOutbound());
                    builder.addBoolean(columnInfo.isHttpUpdateColKey, status.realmGet$isHttpUpdate());
                    builder.addString(columnInfo.hotspotIdTypeValueColKey, status.realmGet$hotspotIdTypeValue());
                    builder.addInteger(columnInfo.hotspotUserAccountIdColKey, Long.valueOf(status.realmGet$hotspotUserAccountId()));
                    builder.addString(columnInfo.channelValueColKey, status.realmGet$channelValue());
                    builder.addString(columnInfo.statusValueColKey, status.realmGet$statusValue());
                    builder.addString(columnInfo.statusReporterValueColKey, status.realmGet$statusReporterValue());
                    builder.addBoolean(columnInfo.sentCellUpdateToDeviceColKey, status.realmGet$sentCellUpdateToDevice());
                    builder.addBoolean(columnInfo.deviceRequestedAppSendColKey, status.realmGet$deviceRequestedAppSend());
                    builder.addString(columnInfo.errorReasonValueColKey, status.realmGet$errorReasonValue());
                    // The values are written onto the row that holds this uuid.
                    builder.updateExistingTopLevelObject();
                    // The proxy from the lookup, which views the now-updated row, becomes the
                    // result.
                    status = realmObject;
                } else {
                    // The cache is checked once more before a new status row is created.
                    RealmObjectProxy objectReferencedValue = (RealmObjectProxy) cache.get(status);
                    PayloadStatusRealmObject copiedStatus;
                    if (objectReferencedValue != null) {
                        copiedStatus = (PayloadStatusRealmObject) objectReferencedValue;
                    } else {
                        Table table = realm.getTable(PayloadStatusRealmObject.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // The insert writes the same thirteen columns. A uuid that is already
                        // stored, or a second null uuid, is refused by the primary-key constraint.
                        builder.addString(columnInfo.uuidColKey, status.realmGet$uuid());
                        builder.addInteger(columnInfo.parcelIdColKey, Integer.valueOf(status.realmGet$parcelId()));
                        builder.addDate(columnInfo.createdDateColKey, status.realmGet$createdDate());
                        builder.addBoolean(columnInfo.isOutboundColKey, status.realmGet$isOutbound());
                        builder.addBoolean(columnInfo.isHttpUpdateColKey, status.realmGet$isHttpUpdate());
                        builder.addString(columnInfo.hotspotIdTypeValueColKey, status.realmGet$hotspotIdTypeValue());
                        builder.addInteger(columnInfo.hotspotUserAccountIdColKey, Long.valueOf(status.realmGet$hotspotUserAccountId()));
                        builder.addString(columnInfo.channelValueColKey, status.realmGet$channelValue());
                        builder.addString(columnInfo.statusValueColKey, status.realmGet$statusValue());
                        builder.addString(columnInfo.statusReporterValueColKey, status.realmGet$statusReporterValue());
                        builder.addBoolean(columnInfo.sentCellUpdateToDeviceColKey, status.realmGet$sentCellUpdateToDevice());
                        builder.addBoolean(columnInfo.deviceRequestedAppSendColKey, status.realmGet$deviceRequestedAppSend());
                        builder.addString(columnInfo.errorReasonValueColKey, status.realmGet$errorReasonValue());
                        // The status row is created here and then bound to a proxy.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        // The context is set for constructing the proxy against the new row and
                        // cleared right after.
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(PayloadStatusRealmObject.class), false, Collections.<String>emptyList());
                        copiedStatus = new com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy();
                        newObjectContext.clear();
                        // The copy is cached under its source so later references in this call
                        // reuse it.
                        cache.put(status, copiedStatus);
                    }
                    status = copiedStatus;
                }
            }
            return (RealmModel) clazz.cast(status);
        }
        else if (clazz.equals(PayloadContentRealmObject.class)) {
            // PayloadContentRealmObject and each branch below delegate to the generated proxy for
            // that class. They pass the column keys from this Realm's schema and the same update
            // flag, cache and flags, so objects copied through nested links share one cache.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.PayloadContentRealmObjectColumnInfo) realm.getSchema().getColumnInfo(PayloadContentRealmObject.class), (com.garmevo.ataklibs.model.PayloadContentRealmObject) object, update, cache, flags));
        }
        else if (clazz.equals(Metric.class)) {
            // Metric objects are copied or updated entirely by their proxy class.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_model_MetricRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_MetricRealmProxy.MetricColumnInfo) realm.getSchema().getColumnInfo(Metric.class), (com.garmevo.ataklibs.model.Metric) object, update, cache, flags));
        }
        else if (clazz.equals(Message.class)) {
            // Message objects are handed to their proxy class with this call's cache and flags.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_model_MessageRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), (com.garmevo.ataklibs.model.Message) object, update, cache, flags));
        }
        else if (clazz.equals(HotspotMailSendStrategyRealmObject.class)) {
            // HotspotMailSendStrategyRealmObject is handled entirely by its own proxy class.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.HotspotMailSendStrategyRealmObjectColumnInfo) realm.getSchema().getColumnInfo(HotspotMailSendStrategyRealmObject.class), (com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject) object, update, cache, flags));
        }
        else if (clazz.equals(Conversation.class)) {
            // Conversation objects are delegated with the caller's update flag unchanged.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_model_ConversationRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_ConversationRealmProxy.ConversationColumnInfo) realm.getSchema().getColumnInfo(Conversation.class), (com.garmevo.ataklibs.model.Conversation) object, update, cache, flags));
        }
        else if (clazz.equals(Contact.class)) {
            // Contact objects are copied or updated by the same proxy routine that
            // TrackingLocation uses for its user link.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_model_ContactRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(Contact.class), (com.garmevo.ataklibs.model.Contact) object, update, cache, flags));
        }
        else if (clazz.equals(CasevacReport.class)) {
            // CasevacReport objects are handed to their proxy class.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_model_CasevacReportRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_CasevacReportRealmProxy.CasevacReportColumnInfo) realm.getSchema().getColumnInfo(CasevacReport.class), (com.garmevo.ataklibs.model.CasevacReport) object, update, cache, flags));
        }
        else if (clazz.equals(CasevacPreview.class)) {
            // CasevacPreview objects are handed to their proxy class.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.CasevacPreviewColumnInfo) realm.getSchema().getColumnInfo(CasevacPreview.class), (com.garmevo.ataklibs.model.CasevacPreview) object, update, cache, flags));
        }
        else if (clazz.equals(HealthActivity.class)) {
            // HealthActivity objects are handed to their proxy class.
            return (RealmModel) clazz.cast(com_garmevo_ataklibs_health_HealthActivityRealmProxy.copyOrUpdate(realm, (com_garmevo_ataklibs_health_HealthActivityRealmProxy.HealthActivityColumnInfo) realm.getSchema().getColumnInfo(HealthActivity.class), (com.garmevo.ataklibs.health.HealthActivity) object, update, cache, flags));
        }
        else {
            // Any class that matches none of the branches, including a plain subclass of a model
            // class, ends here and is rejected with the mediator's missing-proxy exception.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
