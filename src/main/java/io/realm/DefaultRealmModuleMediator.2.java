/*
 * Writes a batch of model objects into a Realm. The runtime class of the first object in the
 * collection decides which table and which per-class code handle the whole batch. The first object
 * goes through its proxy's single-object insert. The rest are either written here row by row with
 * the native table setters, or passed as the same iterator to that proxy's bulk insert. One map
 * from model instance to object key is shared by every step, so an instance already written, or an
 * already managed object of the same Realm file, gets one row at most. Objects after the first
 * must share the first object's class, because the loops here cast to it.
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
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Registers the class as a Realm module and fills in RealmProxyMediator's batch insert for the
 * seventeen model classes compared below. A collection whose first element is of any other class
 * ends in getMissingProxyClassException before any row is written.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns nothing and writes only inside the caller's Realm. A duplicate primary key throws
     * partway through the batch. Rows created earlier in the same call are not removed by this
     * method, so the caller's transaction decides what survives a failure.
     */
    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is consumed by the first-object step and then by the bulk step,
        // whether that step runs here or inside a proxy. Each element is therefore visited exactly
        // once in collection order.
        Iterator<? extends RealmModel> iter = objects.iterator();
        // The cache maps each written or recognised model instance to its object key. It is sized
        // to the collection so that a batch of n new objects fills it without resizing. It is
        // passed to every proxy insert and read again when links are resolved.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection returns here without reading a table or the schema, and leaves the
        // Realm untouched.
        if (iter.hasNext()) {
            // The first object goes through the proxy's single insert; the rest are written in bulk below.
            RealmModel object = iter.next();
            // A managed instance is a RealmObjectProxy subclass of its model class, so its
            // superclass is used. This lets managed and unmanaged objects of the same model hit
            // the same branch. An unmanaged subclass of a model class keeps its own class, matches
            // no branch below, and reaches the exception.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // The comparisons use equals on Class objects, so only an exact model class matches.
            // The order of the branches does not affect which one runs, because exactly one can be
            // equal.
            if (clazz.equals(Workspace.class)) {
                com_garmevo_ataklibs_user_WorkspaceRealmProxy.insert(realm, (Workspace) object, cache);
            } else if (clazz.equals(VitalsSat.class)) {
                com_garmevo_ataklibs_model_VitalsSatRealmProxy.insert(realm, (VitalsSat) object, cache);
            } else if (clazz.equals(VitalsRadio.class)) {
                com_garmevo_ataklibs_model_VitalsRadioRealmProxy.insert(realm, (VitalsRadio) object, cache);
            } else if (clazz.equals(VitalsPower.class)) {
                com_garmevo_ataklibs_model_VitalsPowerRealmProxy.insert(realm, (VitalsPower) object, cache);
            } else if (clazz.equals(VitalsGps.class)) {
                com_garmevo_ataklibs_model_VitalsGpsRealmProxy.insert(realm, (VitalsGps) object, cache);
            } else if (clazz.equals(VitalMotion.class)) {
                com_garmevo_ataklibs_model_VitalMotionRealmProxy.insert(realm, (VitalMotion) object, cache);
            } else if (clazz.equals(TrackingLocation.class)) {
                com_garmevo_ataklibs_model_TrackingLocationRealmProxy.insert(realm, (TrackingLocation) object, cache);
            } else if (clazz.equals(PayloadStatusRealmObject.class)) {
                com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.insert(realm, (PayloadStatusRealmObject) object, cache);
            } else if (clazz.equals(PayloadContentRealmObject.class)) {
                com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.insert(realm, (PayloadContentRealmObject) object, cache);
            } else if (clazz.equals(Metric.class)) {
                com_garmevo_ataklibs_model_MetricRealmProxy.insert(realm, (Metric) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_garmevo_ataklibs_model_MessageRealmProxy.insert(realm, (Message) object, cache);
            } else if (clazz.equals(HotspotMailSendStrategyRealmObject.class)) {
                com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.insert(realm, (HotspotMailSendStrategyRealmObject) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                com_garmevo_ataklibs_model_ConversationRealmProxy.insert(realm, (Conversation) object, cache);
            } else if (clazz.equals(Contact.class)) {
                com_garmevo_ataklibs_model_ContactRealmProxy.insert(realm, (Contact) object, cache);
            } else if (clazz.equals(CasevacReport.class)) {
                com_garmevo_ataklibs_model_CasevacReportRealmProxy.insert(realm, (CasevacReport) object, cache);
            } else if (clazz.equals(CasevacPreview.class)) {
                com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.insert(realm, (CasevacPreview) object, cache);
            } else if (clazz.equals(HealthActivity.class)) {
                com_garmevo_ataklibs_health_HealthActivityRealmProxy.insert(realm, (HealthActivity) object, cache);
            } else {
                // Thrown before anything is written for this batch, because the first object is
                // the first thing written.
                throw getMissingProxyClassException(clazz);
            }

            // A one-element collection stops here: the first object has already been stored by its
            // proxy and no table setup for the bulk path is needed.
            if (iter.hasNext()) {
                // The same class test is repeated to pick the bulk path. Every element after the
                // first is cast to that class, so a mixed collection fails with ClassCastException
                // at the first element of another type.
                if (clazz.equals(Workspace.class)) {
                    int proxyField = com_garmevo_ataklibs_user_WorkspaceRealmProxy.d;
                    // The table, its native pointer and the column keys are looked up once per
                    // batch rather than once per object. Every native setter in the loop below
                    // reuses them.
                    Table table = realm.getTable(Workspace.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_user_WorkspaceRealmProxy.WorkspaceColumnInfo columnInfo = (com_garmevo_ataklibs_user_WorkspaceRealmProxy.WorkspaceColumnInfo) realm.getSchema().getColumnInfo(Workspace.class);
                    // For Workspace the primary key is the String id column. The duplicate check
                    // and row creation below both use this key.
                    long pkColumnKey = columnInfo.idColKey;
                    while (iter.hasNext()) {
                        Workspace workspace = (Workspace) iter.next();
                        // An instance already in the cache is skipped, which also skips its
                        // duplicate-key check. For example, in a batch [x, y, y], the first y
                        // creates a row and is cached, so the second y is passed over rather than
                        // rejected as a duplicate id.
                        if (cache.containsKey(workspace)) {
                            continue;
                        }
                        // Only live managed objects are recognised here. A frozen object, or one
                        // managed by a Realm on another file, falls through and is copied as a new
                        // row, so its primary key must not already exist in this table.
                        if (workspace instanceof RealmObjectProxy && !RealmObject.isFrozen(workspace)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) workspace;
                            // Realms are matched by file path, not by instance. An object managed
                            // by another open Realm on the same file is treated as already stored,
                            // and only its existing object key is recorded.
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(workspace, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // When the id is null, the lookup is skipped: the conditional yields -1
                        // and no duplicate is reported here. Any handling of a null key is left to
                        // createRowWithPrimaryKey.
                        String primaryKeyValue = workspace.realmGet$id();
                        // nativeFindFirstString yields -1 when no row holds the key. Any other
                        // value is an existing row's key, and the whole insert aborts with a
                        // duplicate-key exception naming the id.
                        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        // The new row is created with its primary key already set. The returned
                        // key is the target of every setter for this object.
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        // The key is cached before the other columns are set. Later objects in the
                        // batch that are the same instance are then skipped at the cache check.
                        cache.put(workspace, rowIndex);
                        // Nullable values such as Strings, Dates, byte arrays and boxed numbers
                        // are written only when non-null. A null field leaves the column as the
                        // freshly created row holds it, and no explicit null is written.
                        String realmGet$workspaceId = workspace.realmGet$workspaceId();
                        if (realmGet$workspaceId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, realmGet$workspaceId, false);
                        }
                        String realmGet$userAccountId = workspace.realmGet$userAccountId();
                        if (realmGet$userAccountId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.userAccountIdColKey, rowIndex, realmGet$userAccountId, false);
                        }
                        String realmGet$localId = workspace.realmGet$localId();
                        if (realmGet$localId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.localIdColKey, rowIndex, realmGet$localId, false);
                        }
                        String realmGet$identityId = workspace.realmGet$identityId();
                        if (realmGet$identityId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.identityIdColKey, rowIndex, realmGet$identityId, false);
                        }
                        String realmGet$name = workspace.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                        }
                        String realmGet$uid = workspace.realmGet$uid();
                        if (realmGet$uid != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.uidColKey, rowIndex, realmGet$uid, false);
                        }
                        // Primitive fields such as this boolean are always written, because they
                        // cannot be null.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, rowIndex, workspace.realmGet$isDeleted(), false);
                        // A non-null byte array is written to the column in one call.
                        byte[] realmGet$meshKey = workspace.realmGet$meshKey();
                        if (realmGet$meshKey != null) {
                            Table.nativeSetByteArray(tableNativePtr, columnInfo.meshKeyColKey, rowIndex, realmGet$meshKey, false);
                        }
                    }
                } else if (clazz.equals(VitalsSat.class)) {
                    // VitalsSat uses a numeric id as its primary key. The table and column setup
                    // happens once, as in the Workspace branch.
                    int proxyField = com_garmevo_ataklibs_model_VitalsSatRealmProxy.d;
                    Table table = realm.getTable(VitalsSat.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalsSatRealmProxy.VitalsSatColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsSatRealmProxy.VitalsSatColumnInfo) realm.getSchema().getColumnInfo(VitalsSat.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iter.hasNext()) {
                        VitalsSat sat = (VitalsSat) iter.next();
                        if (cache.containsKey(sat)) {
                            continue;
                        }
                        if (sat instanceof RealmObjectProxy && !RealmObject.isFrozen(sat)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) sat;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(sat, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // The key is boxed here only to be passed to the duplicate-key exception.
                        // The lookup and row creation read the getter again.
                        Long primaryKeyValue = sat.realmGet$id();
                        // nativeFindFirstInt searches the id column. For example, if a row with id
                        // 42 is already stored and this object's id is 42, the result is that
                        // row's key rather than -1, so the batch stops here before a new row is
                        // created.
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, sat.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, sat.realmGet$id());
                        cache.put(sat, rowIndex);
                        // sessionId is an ordinary long column in this table, written on every
                        // row. Unlike in VitalsGps, it is not the key.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, sat.realmGet$sessionId(), false);
                        String realmGet$statusValue = sat.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, rowIndex, realmGet$statusValue, false);
                        }
                        // The communication-failure count is a primitive and is written even when
                        // it is zero.
                        Table.nativeSetLong(tableNativePtr, columnInfo.numModuleCommunicationFailsColKey, rowIndex, sat.realmGet$numModuleCommunicationFails(), false);
                        // Timestamps are stored as the milliseconds returned by Date.getTime. For
                        // example, a Date whose getTime() is 1500 is stored as 1500. A null date
                        // is not written.
                        Date realmGet$updatedDate = sat.realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, rowIndex, realmGet$updatedDate.getTime(), false);
                        }
                        Date realmGet$createDate = sat.realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, rowIndex, realmGet$createDate.getTime(), false);
                        }
                        // Each of the three status strings below is written only when present, so
                        // a partially filled VitalsSat still produces a row.
                        String realmGet$lastMoErrorReasonValue = sat.realmGet$lastMoErrorReasonValue();
                        if (realmGet$lastMoErrorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lastMoErrorReasonValueColKey, rowIndex, realmGet$lastMoErrorReasonValue, false);
                        }
                        String realmGet$errorReasonValue = sat.realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, rowIndex, realmGet$errorReasonValue, false);
                        }
                        String realmGet$lastMoResultValue = sat.realmGet$lastMoResultValue();
                        if (realmGet$lastMoResultValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lastMoResultValueColKey, rowIndex, realmGet$lastMoResultValue, false);
                        }
                    }
                } else if (clazz.equals(VitalsRadio.class)) {
                    // VitalsRadio follows the same numeric-id pattern as VitalsSat, with its own
                    // column set.
                    int proxyField = com_garmevo_ataklibs_model_VitalsRadioRealmProxy.d;
                    Table table = realm.getTable(VitalsRadio.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalsRadioRealmProxy.VitalsRadioColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsRadioRealmProxy.VitalsRadioColumnInfo) realm.getSchema().getColumnInfo(VitalsRadio.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iter.hasNext()) {
                        VitalsRadio radio = (VitalsRadio) iter.next();
                        if (cache.containsKey(radio)) {
                            continue;
                        }
                        // A live managed radio from the same Realm file is not rewritten. The key
                        // of its existing row is cached and the loop moves on.
                        if (radio instanceof RealmObjectProxy && !RealmObject.isFrozen(radio)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) radio;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(radio, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        Long primaryKeyValue = radio.realmGet$id();
                        // A reused id ends the whole insert with an exception. Radios earlier in
                        // this loop have already been written.
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, radio.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, radio.realmGet$id());
                        cache.put(radio, rowIndex);
                        // sessionId is always written, as a plain long.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, radio.realmGet$sessionId(), false);
                        String realmGet$statusValue = radio.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, rowIndex, realmGet$statusValue, false);
                        }
                        Date realmGet$updatedDate = radio.realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, rowIndex, realmGet$updatedDate.getTime(), false);
                        }
                        Date realmGet$createDate = radio.realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, rowIndex, realmGet$createDate.getTime(), false);
                        }
                        // Both power-amplifier flags are primitives and are written for every row,
                        // false included.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.lowSpeedPowerAmpOkColKey, rowIndex, radio.realmGet$lowSpeedPowerAmpOk(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.highSpeedPowerAmpOkColKey, rowIndex, radio.realmGet$highSpeedPowerAmpOk(), false);
                        String realmGet$errorReasonValue = radio.realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, rowIndex, realmGet$errorReasonValue, false);
                        }
                        // The high-speed and low-speed error and result strings are stored
                        // independently. Any subset of them may be null and is then left unset.
                        String realmGet$highSpeedErrorReasonValue = radio.realmGet$highSpeedErrorReasonValue();
                        if (realmGet$highSpeedErrorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.highSpeedErrorReasonValueColKey, rowIndex, realmGet$highSpeedErrorReasonValue, false);
                        }
                        String realmGet$highSpeedTxResultValue = radio.realmGet$highSpeedTxResultValue();
                        if (realmGet$highSpeedTxResultValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.highSpeedTxResultValueColKey, rowIndex, realmGet$highSpeedTxResultValue, false);
                        }
                        String realmGet$lowSpeedErrorReasonValue = radio.realmGet$lowSpeedErrorReasonValue();
                        if (realmGet$lowSpeedErrorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lowSpeedErrorReasonValueColKey, rowIndex, realmGet$lowSpeedErrorReasonValue, false);
                        }
                        String realmGet$lowSpeedTxResultValue = radio.realmGet$lowSpeedTxResultValue();
                        if (realmGet$lowSpeedTxResultValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lowSpeedTxResultValueColKey, rowIndex, realmGet$lowSpeedTxResultValue, false);
                        }
                    }
                } else if (clazz.equals(VitalsPower.class)) {
                    // VitalsPower is keyed by its numeric id, with setup done once before the
                    // loop.
                    int proxyField = com_garmevo_ataklibs_model_VitalsPowerRealmProxy.d;
                    Table table = realm.getTable(VitalsPower.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalsPowerRealmProxy.VitalsPowerColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsPowerRealmProxy.VitalsPowerColumnInfo) realm.getSchema().getColumnInfo(VitalsPower.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iter.hasNext()) {
                        VitalsPower power = (VitalsPower) iter.next();
                        if (cache.containsKey(power)) {
                            continue;
                        }
                        // Frozen powers are not taken as already stored, even when they come from
                        // the same file. They go through the key check and get a new row.
                        if (power instanceof RealmObjectProxy && !RealmObject.isFrozen(power)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) power;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(power, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        Long primaryKeyValue = power.realmGet$id();
                        // The key lookup runs before row creation, so a duplicate id never
                        // produces a half-written row.
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, power.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, power.realmGet$id());
                        cache.put(power, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, power.realmGet$sessionId(), false);
                        // Each status, error and health string is written only when non-null. The
                        // two dates are converted to milliseconds as in the other vitals tables.
                        String realmGet$statusValue = power.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, rowIndex, realmGet$statusValue, false);
                        }
                        Date realmGet$updatedDate = power.realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, rowIndex, realmGet$updatedDate.getTime(), false);
                        }
                        Date realmGet$createDate = power.realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, rowIndex, realmGet$createDate.getTime(), false);
                        }
                        String realmGet$errorReasonValue = power.realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, rowIndex, realmGet$errorReasonValue, false);
                        }
                        // The charger and fuel-gauge values are held as strings, so they are
                        // written only when present.
                        String realmGet$chargerOkValue = power.realmGet$chargerOkValue();
                        if (realmGet$chargerOkValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.chargerOkValueColKey, rowIndex, realmGet$chargerOkValue, false);
                        }
                        String realmGet$fuelGaugeOkValue = power.realmGet$fuelGaugeOkValue();
                        if (realmGet$fuelGaugeOkValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.fuelGaugeOkValueColKey, rowIndex, realmGet$fuelGaugeOkValue, false);
                        }
                    }
                } else if (clazz.equals(VitalsGps.class)) {
                    // VitalsGps is the one vitals table keyed on sessionId rather than id. The
                    // duplicate check and row creation below follow that choice.
                    int proxyField = com_garmevo_ataklibs_model_VitalsGpsRealmProxy.d;
                    Table table = realm.getTable(VitalsGps.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalsGpsRealmProxy.VitalsGpsColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsGpsRealmProxy.VitalsGpsColumnInfo) realm.getSchema().getColumnInfo(VitalsGps.class);
                    // The primary key column here is sessionId. Two GPS objects with the same
                    // sessionId therefore collide even when their ids differ.
                    long pkColumnKey = columnInfo.sessionIdColKey;
                    while (iter.hasNext()) {
                        VitalsGps gps = (VitalsGps) iter.next();
                        if (cache.containsKey(gps)) {
                            continue;
                        }
                        if (gps instanceof RealmObjectProxy && !RealmObject.isFrozen(gps)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) gps;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(gps, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // For example, a stored row with sessionId 7 makes a second object with
                        // sessionId 7 throw here, whatever its id.
                        Long primaryKeyValue = gps.realmGet$sessionId();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, gps.realmGet$sessionId()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, gps.realmGet$sessionId());
                        cache.put(gps, rowIndex);
                        // id is written as an ordinary long column on the new row, after the row
                        // has been created by sessionId.
                        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, gps.realmGet$id(), false);
                        String realmGet$statusValue = gps.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, rowIndex, realmGet$statusValue, false);
                        }
                        Date realmGet$updatedDate = gps.realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, rowIndex, realmGet$updatedDate.getTime(), false);
                        }
                        Date realmGet$createDate = gps.realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, rowIndex, realmGet$createDate.getTime(), false);
                        }
                        String realmGet$errorReasonValue = gps.realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, rowIndex, realmGet$errorReasonValue, false);
                        }
                        // Every remaining GPS field is a primitive boolean or long, so all of them
                        // are written on every row with no null checks.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.didOutPutSentenceColKey, rowIndex, gps.realmGet$didOutPutSentence(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.fixQualityColKey, rowIndex, gps.realmGet$fixQuality(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFixColKey, rowIndex, gps.realmGet$hasFix(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnColKey, rowIndex, gps.realmGet$isOn(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.numSatellitesColKey, rowIndex, gps.realmGet$numSatellites(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.pdopColKey, rowIndex, gps.realmGet$pdop(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.receivedTimeColKey, rowIndex, gps.realmGet$receivedTime(), false);
                    }
                } else if (clazz.equals(VitalMotion.class)) {
                    // VitalMotion is keyed by its numeric id, with the same table and column setup
                    // as the other vitals branches.
                    int proxyField = com_garmevo_ataklibs_model_VitalMotionRealmProxy.d;
                    Table table = realm.getTable(VitalMotion.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalMotionRealmProxy.VitalMotionColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalMotionRealmProxy.VitalMotionColumnInfo) realm.getSchema().getColumnInfo(VitalMotion.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iter.hasNext()) {
                        VitalMotion motion = (VitalMotion) iter.next();
                        if (cache.containsKey(motion)) {
                            continue;
                        }
                        // An already managed motion object from this Realm file is recorded by its
                        // existing key instead of being copied again.
                        if (motion instanceof RealmObjectProxy && !RealmObject.isFrozen(motion)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) motion;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(motion, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        Long primaryKeyValue = motion.realmGet$id();
                        // An existing row with the same id makes the insert throw before this
                        // motion's row is created.
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, motion.realmGet$id()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, motion.realmGet$id());
                        cache.put(motion, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, motion.realmGet$sessionId(), false);
                        // Status, error and accelerometer strings are written only when non-null.
                        // Dates are written as milliseconds.
                        String realmGet$statusValue = motion.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, rowIndex, realmGet$statusValue, false);
                        }
                        Date realmGet$updatedDate = motion.realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, rowIndex, realmGet$updatedDate.getTime(), false);
                        }
                        Date realmGet$createDate = motion.realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, rowIndex, realmGet$createDate.getTime(), false);
                        }
                        String realmGet$errorReasonValue = motion.realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, rowIndex, realmGet$errorReasonValue, false);
                        }
                        String realmGet$accelerometerOkValue = motion.realmGet$accelerometerOkValue();
                        if (realmGet$accelerometerOkValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.accelerometerOkValueColKey, rowIndex, realmGet$accelerometerOkValue, false);
                        }
                    }
                } else if (clazz.equals(TrackingLocation.class)) {
                    // TrackingLocation is keyed by a String id and is the only bulk branch here
                    // that writes links to other objects.
                    int proxyField = com_garmevo_ataklibs_model_TrackingLocationRealmProxy.d;
                    Table table = realm.getTable(TrackingLocation.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_TrackingLocationRealmProxy.TrackingLocationColumnInfo columnInfo = (com_garmevo_ataklibs_model_TrackingLocationRealmProxy.TrackingLocationColumnInfo) realm.getSchema().getColumnInfo(TrackingLocation.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iter.hasNext()) {
                        TrackingLocation location = (TrackingLocation) iter.next();
                        if (cache.containsKey(location)) {
                            continue;
                        }
                        if (location instanceof RealmObjectProxy && !RealmObject.isFrozen(location)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) location;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(location, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // As with Workspace, a null id skips the duplicate lookup entirely and
                        // goes straight to row creation.
                        String primaryKeyValue = location.realmGet$id();
                        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        cache.put(location, rowIndex);
                        // parcelId is a plain long here, written on every row.
                        Table.nativeSetLong(tableNativePtr, columnInfo.parcelIdColKey, rowIndex, location.realmGet$parcelId(), false);
                        Date realmGet$timestamp = location.realmGet$timestamp();
                        if (realmGet$timestamp != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timestampColKey, rowIndex, realmGet$timestamp.getTime(), false);
                        }
                        // Longitude and latitude are primitive doubles, written as given even when
                        // they are 0.0.
                        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, location.realmGet$longitude(), false);
                        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, location.realmGet$latitude(), false);
                        String realmGet$locationId = location.realmGet$locationId();
                        if (realmGet$locationId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.locationIdColKey, rowIndex, realmGet$locationId, false);
                        }
                        // The linked Contact is resolved through the cache first, and only
                        // inserted when absent. The proxy's single insert returns the key to link
                        // to. For example, two locations sharing one Contact instance: the first
                        // inserts it and caches its key, and the second finds the key and links to
                        // the same row.
                        Contact userObj = location.realmGet$user();
                        if (userObj != null) {
                            Long cacheuser = cache.get(userObj);
                            if (cacheuser == null) {
                                cacheuser = com_garmevo_ataklibs_model_ContactRealmProxy.insert(realm, userObj, cache);
                            }
                            // The link is set only when a user exists. A location without a user
                            // leaves the link column unset.
                            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
                        }
                        // The workspace link is resolved the same way. A Workspace shared by many
                        // locations, or already written earlier in this call, maps to one row
                        // through the cache.
                        Workspace workspaceObj = location.realmGet$workspace();
                        if (workspaceObj != null) {
                            Long cacheworkspace = cache.get(workspaceObj);
                            if (cacheworkspace == null) {
                                cacheworkspace = com_garmevo_ataklibs_user_WorkspaceRealmProxy.insert(realm, workspaceObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.workspaceColKey, rowIndex, cacheworkspace, false);
                        }
                        // The channel and status strings are written last, only when present.
                        // Their order relative to the links does not affect the stored row.
                        String realmGet$sentByChannelValue = location.realmGet$sentByChannelValue();
                        if (realmGet$sentByChannelValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sentByChannelValueColKey, rowIndex, realmGet$sentByChannelValue, false);
                        }
                        String realmGet$statusValue = location.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, rowIndex, realmGet$statusValue, false);
                        }
                    }
                } else if (clazz.equals(PayloadStatusRealmObject.class)) {
                    // PayloadStatusRealmObject is keyed by a String uuid column.
                    int proxyField = com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.d;
                    Table table = realm.getTable(PayloadStatusRealmObject.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.PayloadStatusRealmObjectColumnInfo columnInfo = (com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.PayloadStatusRealmObjectColumnInfo) realm.getSchema().getColumnInfo(PayloadStatusRealmObject.class);
                    // A null uuid is looked up as null below instead of being skipped. So the
                    // table can hold at most one null-keyed row through this path.
                    long pkColumnKey = columnInfo.uuidColKey;
                    while (iter.hasNext()) {
                        PayloadStatusRealmObject status = (PayloadStatusRealmObject) iter.next();
                        if (cache.containsKey(status)) {
                            continue;
                        }
                        if (status instanceof RealmObjectProxy && !RealmObject.isFrozen(status)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) status;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(status, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = status.realmGet$uuid();
                        // nativeFindFirstNull finds a stored row with a null uuid. A second object
                        // with a null uuid therefore throws, whereas non-null uuids are checked by
                        // string match.
                        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        cache.put(status, rowIndex);
                        // parcelId and the other primitive fields are always written. The boolean
                        // flags are stored even when false.
                        Table.nativeSetLong(tableNativePtr, columnInfo.parcelIdColKey, rowIndex, status.realmGet$parcelId(), false);
                        Date realmGet$createdDate = status.realmGet$createdDate();
                        if (realmGet$createdDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate.getTime(), false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOutboundColKey, rowIndex, status.realmGet$isOutbound(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHttpUpdateColKey, rowIndex, status.realmGet$isHttpUpdate(), false);
                        // The hotspot id type, channel, status, reporter and error strings are
                        // written only when non-null. Each one is independent of the others.
                        String realmGet$hotspotIdTypeValue = status.realmGet$hotspotIdTypeValue();
                        if (realmGet$hotspotIdTypeValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.hotspotIdTypeValueColKey, rowIndex, realmGet$hotspotIdTypeValue, false);
                        }
                        // hotspotUserAccountId is a primitive long and is written on every row.
                        Table.nativeSetLong(tableNativePtr, columnInfo.hotspotUserAccountIdColKey, rowIndex, status.realmGet$hotspotUserAccountId(), false);
                        String realmGet$channelValue = status.realmGet$channelValue();
                        if (realmGet$channelValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.channelValueColKey, rowIndex, realmGet$channelValue, false);
                        }
                        String realmGet$statusValue = status.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, rowIndex, realmGet$statusValue, false);
                        }
                        String realmGet$statusReporterValue = status.realmGet$statusReporterValue();
                        if (realmGet$statusReporterValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusReporterValueColKey, rowIndex, realmGet$statusReporterValue, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.sentCellUpdateToDeviceColKey, rowIndex, status.realmGet$sentCellUpdateToDevice(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.deviceRequestedAppSendColKey, rowIndex, status.realmGet$deviceRequestedAppSend(), false);
                        String realmGet$errorReasonValue = status.realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, rowIndex, realmGet$errorReasonValue, false);
                        }
                    }
                } else if (clazz.equals(PayloadContentRealmObject.class)) {
                    // PayloadContentRealmObject is keyed by parcelId, an integer column.
                    int proxyField = com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.d;
                    Table table = realm.getTable(PayloadContentRealmObject.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.PayloadContentRealmObjectColumnInfo columnInfo = (com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.PayloadContentRealmObjectColumnInfo) realm.getSchema().getColumnInfo(PayloadContentRealmObject.class);
                    // parcelId, not a separate id, is the primary key of this table. Two contents
                    // with the same parcelId collide.
                    long pkColumnKey = columnInfo.parcelIdColKey;
                    while (iter.hasNext()) {
                        PayloadContentRealmObject content = (PayloadContentRealmObject) iter.next();
                        if (cache.containsKey(content)) {
                            continue;
                        }
                        if (content instanceof RealmObjectProxy && !RealmObject.isFrozen(content)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) content;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(content, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        // The Integer is boxed only for the exception message. The lookup and row
                        // creation read the getter again.
                        Integer primaryKeyValue = content.realmGet$parcelId();
                        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, content.realmGet$parcelId()) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, content.realmGet$parcelId());
                        cache.put(content, rowIndex);
                        // typeNumber, compositePackageId and the later numeric and boolean fields
                        // are primitives, always written.
                        Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, rowIndex, content.realmGet$typeNumber(), false);
                        String realmGet$dataValue = content.realmGet$dataValue();
                        if (realmGet$dataValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.dataValueColKey, rowIndex, realmGet$dataValue, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.compositePackageIdColKey, rowIndex, content.realmGet$compositePackageId(), false);
                        // compositeChildIndex is a nullable Number, stored through longValue when
                        // present. For example, a child index of 3 is stored as 3L. A null index
                        // is left unset.
                        Number realmGet$compositeChildIndex = content.realmGet$compositeChildIndex();
                        if (realmGet$compositeChildIndex != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.compositeChildIndexColKey, rowIndex, realmGet$compositeChildIndex.longValue(), false);
                        }
                        // The nullable Boolean is unboxed only after the null check, so a null
                        // flag is skipped rather than failing.
                        Boolean realmGet$compositeChildIndexIsLast = content.realmGet$compositeChildIndexIsLast();
                        if (realmGet$compositeChildIndexIsLast != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.compositeChildIndexIsLastColKey, rowIndex, realmGet$compositeChildIndexIsLast, false);
                        }
                        Date realmGet$timestamp = content.realmGet$timestamp();
                        if (realmGet$timestamp != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timestampColKey, rowIndex, realmGet$timestamp.getTime(), false);
                        }
                        // The source, workspace, target, identity, imei and package values are all
                        // primitive longs, written on every row.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sourceUserIdColKey, rowIndex, content.realmGet$sourceUserId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, content.realmGet$workspaceId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.targetUserIdColKey, rowIndex, content.realmGet$targetUserId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.targetIdentityIdColKey, rowIndex, content.realmGet$targetIdentityId(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.sentByBackhaulColKey, rowIndex, content.realmGet$sentByBackhaul(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.imeiColKey, rowIndex, content.realmGet$imei(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.encryptedColKey, rowIndex, content.realmGet$encrypted(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.packageIdColKey, rowIndex, content.realmGet$packageId(), false);
                        // traceId is the only string in this table besides dataValue, and is
                        // written only when present.
                        String realmGet$traceId = content.realmGet$traceId();
                        if (realmGet$traceId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, rowIndex, realmGet$traceId, false);
                        }
                    }
                } else if (clazz.equals(Metric.class)) {
                    // Metric is keyed by a String id, and a null id is checked as null.
                    int proxyField = com_garmevo_ataklibs_model_MetricRealmProxy.d;
                    Table table = realm.getTable(Metric.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_MetricRealmProxy.MetricColumnInfo columnInfo = (com_garmevo_ataklibs_model_MetricRealmProxy.MetricColumnInfo) realm.getSchema().getColumnInfo(Metric.class);
                    long pkColumnKey = columnInfo.idColKey;
                    while (iter.hasNext()) {
                        Metric metric = (Metric) iter.next();
                        if (cache.containsKey(metric)) {
                            continue;
                        }
                        // A live managed Metric from the same Realm file keeps its row. Only its
                        // key is cached.
                        if (metric instanceof RealmObjectProxy && !RealmObject.isFrozen(metric)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) metric;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(metric, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = metric.realmGet$id();
                        // A null id matches an already stored null-keyed row through
                        // nativeFindFirstNull. A non-null id is matched by string, and either
                        // match throws.
                        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        cache.put(metric, rowIndex);
                        // Only the created date and the raw event bytes are stored. Each is
                        // skipped when null.
                        Date realmGet$createdDate = metric.realmGet$createdDate();
                        if (realmGet$createdDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate.getTime(), false);
                        }
                        byte[] realmGet$eventData = metric.realmGet$eventData();
                        if (realmGet$eventData != null) {
                            Table.nativeSetByteArray(tableNativePtr, columnInfo.eventDataColKey, rowIndex, realmGet$eventData, false);
                        }
                    }
                } else if (clazz.equals(Message.class)) {
                    // Message rows are written by the proxy's bulk insert. It receives the
                    // iterator already past the first message, so that message is not written
                    // twice. It also receives the shared cache, so links it resolves can reuse
                    // keys recorded earlier.
                    com_garmevo_ataklibs_model_MessageRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(HotspotMailSendStrategyRealmObject.class)) {
                    // HotspotMailSendStrategyRealmObject is keyed by a String uuid and carries a
                    // list of strings.
                    int proxyField = com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.d;
                    Table table = realm.getTable(HotspotMailSendStrategyRealmObject.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.HotspotMailSendStrategyRealmObjectColumnInfo columnInfo = (com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.HotspotMailSendStrategyRealmObjectColumnInfo) realm.getSchema().getColumnInfo(HotspotMailSendStrategyRealmObject.class);
                    // The uuid column is the primary key. A null uuid is checked with
                    // nativeFindFirstNull below, as in the payload status table.
                    long pkColumnKey = columnInfo.uuidColKey;
                    while (iter.hasNext()) {
                        HotspotMailSendStrategyRealmObject strategy = (HotspotMailSendStrategyRealmObject) iter.next();
                        if (cache.containsKey(strategy)) {
                            continue;
                        }
                        if (strategy instanceof RealmObjectProxy && !RealmObject.isFrozen(strategy)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) strategy;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.configuration.getPath())) {
                                cache.put(strategy, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        String primaryKeyValue = strategy.realmGet$uuid();
                        // A uuid already stored, including null when a null-keyed row exists, ends
                        // the insert here.
                        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        }
                        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        cache.put(strategy, rowIndex);
                        // parcelId, priority, collapseKey and timeout are primitives, written on
                        // every row.
                        Table.nativeSetLong(tableNativePtr, columnInfo.parcelIdColKey, rowIndex, strategy.realmGet$parcelId(), false);
                        Date realmGet$createdDate = strategy.realmGet$createdDate();
                        if (realmGet$createdDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate.getTime(), false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.priorityColKey, rowIndex, strategy.realmGet$priority(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.collapseKeyColKey, rowIndex, strategy.realmGet$collapseKey(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.timeoutColKey, rowIndex, strategy.realmGet$timeout(), false);
                        // retryValue is written only when present.
                        String realmGet$retryValue = strategy.realmGet$retryValue();
                        if (realmGet$retryValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.retryValueColKey, rowIndex, realmGet$retryValue, false);
                        }
                        // Both backhaul flags are always written.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowBackhaulColKey, rowIndex, strategy.realmGet$allowBackhaul(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresBackhaulAckColKey, rowIndex, strategy.realmGet$requiresBackhaulAck(), false);
                        // A null list leaves the list column untouched. An empty list opens the
                        // list but adds no elements.
                        RealmList<String> realmGet$channelIntentString = strategy.realmGet$channelIntentString();
                        if (realmGet$channelIntentString != null) {
                            // The OsList is bound to the list column of the row just created.
                            // Elements are appended to that row only, in the list's iteration
                            // order.
                            OsList channelIntentStringOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.channelIntentStringColKey);
                            for (String channelIntentStringItem : realmGet$channelIntentString) {
                                // Null entries are kept as null elements rather than dropped, so
                                // list positions match the source list. For example, ["a", null,
                                // "b"] is stored as three elements.
                                if (channelIntentStringItem == null) {
                                    channelIntentStringOsList.addNull();
                                } else {
                                    channelIntentStringOsList.addString(channelIntentStringItem);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(Conversation.class)) {
                    // Conversation rows are written by the proxy's bulk insert, continuing from
                    // the second element with the shared cache.
                    com_garmevo_ataklibs_model_ConversationRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(Contact.class)) {
                    // Contacts after the first go to the Contact proxy's bulk insert. The cache
                    // lets it skip contacts already recorded in this call.
                    com_garmevo_ataklibs_model_ContactRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(CasevacReport.class)) {
                    // CasevacReport objects after the first are inserted by their proxy's bulk
                    // method, with the same iterator and cache.
                    com_garmevo_ataklibs_model_CasevacReportRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(CasevacPreview.class)) {
                    // CasevacPreview objects after the first are passed on the same way.
                    com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.insert(realm, iter, cache);
                } else if (clazz.equals(HealthActivity.class)) {
                    // HealthActivity objects after the first are handed to their proxy's bulk
                    // insert, which consumes the rest of the iterator.
                    com_garmevo_ataklibs_health_HealthActivityRealmProxy.insert(realm, iter, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
