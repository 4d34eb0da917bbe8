/*
 * Writes a batch of model objects into a Realm as inserts or updates matched by primary key,
 * choosing the handling from the class of the first element. The first element goes to its proxy
 * class's single-object insertOrUpdate. The remaining elements are either written here column by
 * column through static native Table calls, or handed on the same iterator to the proxy class's
 * batch insertOrUpdate. One HashMap from each handled object to its row key is shared by all of
 * these calls, so objects already keyed are skipped and link columns can reuse keys. Every element
 * is treated as the first element's class.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Collection;
import java.util.Iterator;

/**
 * Dispatches bulk insert-or-update calls by model class. Seventeen model classes are matched, by
 * exact class equality, in each of the two branch chains of the method below. Any other class ends
 * in getMissingProxyClassException, inherited from RealmProxyMediator, whose result is thrown.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Walks the collection's iterator exactly once: the first element is taken on its own, and the
     * rest are consumed by one inline loop or one delegated call. An empty collection returns at
     * once without touching the realm. The first element must be non-null, because its class is
     * read through getClass. Later elements are cast to that class in the inline branches, so a
     * collection mixing model classes throws ClassCastException at the first element of another
     * class, after earlier elements have already been written.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The first-element step, the per-class loop and the delegated batch calls all share this
        // one iterator. Each element is therefore read once, in collection order, and nothing is
        // read twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Maps each model object handled in this call to the key of its row. The map is passed to
        // every proxy insertOrUpdate call below and is checked at the top of every inline loop
        // pass, so its contents grow across the whole call. Its initial capacity is taken from the
        // collection size, e.g. 100 for a 100-element collection.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<>(objects.size());
        // With an empty collection this test fails, no table or schema lookup happens, and the
        // method simply returns.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstObj = iterator.next();
            // This cast is safe because java.util.Collection<? extends RealmModel> objects
            Class<RealmModel> clazz = (Class<RealmModel>) (firstObj instanceof RealmObjectProxy ? firstObj.getClass().getSuperclass() : firstObj.getClass());

            // The first element is written by the proxy class's single-object insertOrUpdate with
            // the shared cache, before any table or column info is fetched for the batch. The
            // match is exact class equality, so a plain subclass of a listed model that is not a
            // proxy matches no branch and reaches the exception.
            if (clazz.equals(com.garmevo.ataklibs.user.Workspace.class)) {
                com_garmevo_ataklibs_user_WorkspaceRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.user.Workspace) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsSat.class)) {
                // Each branch casts firstObj to the class it just matched. clazz is either
                // firstObj's own class or, for a proxy, its superclass, so the cast cannot fail.
                com_garmevo_ataklibs_model_VitalsSatRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.VitalsSat) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsRadio.class)) {
                com_garmevo_ataklibs_model_VitalsRadioRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.VitalsRadio) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsPower.class)) {
                com_garmevo_ataklibs_model_VitalsPowerRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.VitalsPower) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsGps.class)) {
                com_garmevo_ataklibs_model_VitalsGpsRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.VitalsGps) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.VitalMotion.class)) {
                com_garmevo_ataklibs_model_VitalMotionRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.VitalMotion) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.TrackingLocation.class)) {
                com_garmevo_ataklibs_model_TrackingLocationRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.TrackingLocation) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class)) {
                com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.PayloadStatusRealmObject) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadContentRealmObject.class)) {
                com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.PayloadContentRealmObject) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.Metric.class)) {
                com_garmevo_ataklibs_model_MetricRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.Metric) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.Message.class)) {
                com_garmevo_ataklibs_model_MessageRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.Message) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject.class)) {
                com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.Conversation.class)) {
                com_garmevo_ataklibs_model_ConversationRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.Conversation) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.Contact.class)) {
                com_garmevo_ataklibs_model_ContactRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.Contact) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacReport.class)) {
                com_garmevo_ataklibs_model_CasevacReportRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.CasevacReport) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacPreview.class)) {
                com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.model.CasevacPreview) firstObj, cache);
            } else if (clazz.equals(com.garmevo.ataklibs.health.HealthActivity.class)) {
                com_garmevo_ataklibs_health_HealthActivityRealmProxy.insertOrUpdate(realm, (com.garmevo.ataklibs.health.HealthActivity) firstObj, cache);
            } else {
                // Reached only when the first element's model class matches none of the listed
                // classes; at that point nothing has been written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. The first element is already written, and no
            // table or column info is fetched.
            if (iterator.hasNext()) {
                // Workspace elements after the first are written inline. The table, its native
                // pointer and the column keys are resolved once for the batch and reused on every
                // pass instead of being looked up per object.
                if (clazz.equals(com.garmevo.ataklibs.user.Workspace.class)) {
                    // The Table object is kept because createRowWithPrimaryKey below takes it,
                    // while the static native setters and finders take only the raw pointer.
                    Table table = realm.getTable(com.garmevo.ataklibs.user.Workspace.class);
                    // The native pointer is the handle that every Table.nativeSet and nativeFind
                    // call in the loop takes; it is read once and reused for each element.
                    long tableNativePtr = table.getNativePtr();
                    // The schema's column info is cast to the Workspace proxy's column-info type
                    // so that its per-field column keys, such as idColKey and nameColKey, can be
                    // read directly as fields.
                    com_garmevo_ataklibs_user_WorkspaceRealmProxy.WorkspaceColumnInfo columnInfo = (com_garmevo_ataklibs_user_WorkspaceRealmProxy.WorkspaceColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.user.Workspace.class);
                    // Workspace keys its rows by the id column, which holds a String, so lookups
                    // below go through nativeFindFirstString.
                    long pkColumnKey = columnInfo.idColKey;
                    // A do-while fits because hasNext was already checked just before this branch.
                    // Each pass takes exactly one element and always ends by testing hasNext
                    // again.
                    do {
                        // This cast requires every remaining element to be a Workspace. Any other
                        // type throws ClassCastException here, after the earlier elements of the
                        // batch have been written.
                        com.garmevo.ataklibs.user.Workspace object  = (com.garmevo.ataklibs.user.Workspace) iterator.next();
                        // An object already present as a key in the cache was handled earlier in
                        // this call, for example the same instance listed twice. It is skipped, so
                        // its row is not written a second time.
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // A proxy that is not frozen and whose realm reports the same path as this
                        // realm already has a row here. Only its existing row key is recorded, and
                        // the loop moves on without rewriting any column. Frozen proxies, proxies
                        // with no realm, and proxies of a realm at another path fail this test.
                        // They are written field by field like unmanaged objects and matched to a
                        // row by primary key.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // The id is read through the proxy interface cast. A null id skips the
                        // lookup, so rowIndex keeps NO_MATCH and a row is created with a null key.
                        String primaryKeyValue = ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue != null) {
                            // Returns the key of the first row whose id equals the value, or
                            // NO_MATCH. Example: if a row with id "w1" exists, that row's key is
                            // reused and its other columns are overwritten below. If "w2" is
                            // absent, the next step creates the row.
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        // A row is created only on a miss, so an existing row is updated in place
                        // and keeps its key. Creation sets the primary key at the same time, which
                        // is why the setters below never write the id column.
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        // The found or created key addresses this row in every setter below.
                        // Putting it in the cache marks the object as handled for the rest of the
                        // call.
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // Each nullable String is written with nativeSetString when present and
                        // nativeSetNull when absent. A null field in the object therefore clears
                        // the value already stored in an existing row instead of leaving it as it
                        // was. The same pattern repeats for userAccountId, localId, identityId,
                        // name and uid.
                        String realmGet$workspaceId = ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$workspaceId();
                        if (realmGet$workspaceId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.workspaceIdColKey, objKey, realmGet$workspaceId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.workspaceIdColKey, objKey, false);
                        }
                        String realmGet$userAccountId = ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$userAccountId();
                        if (realmGet$userAccountId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.userAccountIdColKey, objKey, realmGet$userAccountId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.userAccountIdColKey, objKey, false);
                        }
                        String realmGet$localId = ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$localId();
                        if (realmGet$localId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.localIdColKey, objKey, realmGet$localId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.localIdColKey, objKey, false);
                        }
                        String realmGet$identityId = ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$identityId();
                        if (realmGet$identityId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.identityIdColKey, objKey, realmGet$identityId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.identityIdColKey, objKey, false);
                        }
                        String realmGet$name = ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                        }
                        String realmGet$uid = ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$uid();
                        if (realmGet$uid != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.uidColKey, objKey, realmGet$uid, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.uidColKey, objKey, false);
                        }
                        // isDeleted is written from the getter with no null branch, so every
                        // update overwrites the stored flag.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedColKey, objKey, ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$isDeleted(), false);
                        // The byte array is passed to nativeSetByteArray as it is, and a null
                        // array sets the column to null. An empty array is not null, so it takes
                        // the first branch and is stored as an empty value.
                        byte[] realmGet$meshKey = ((com_garmevo_ataklibs_user_WorkspaceRealmProxyInterface) object).realmGet$meshKey();
                        if (realmGet$meshKey != null) {
                            Table.nativeSetByteArray(tableNativePtr, columnInfo.meshKeyColKey, objKey, realmGet$meshKey, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.meshKeyColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsSat.class)) {
                    // VitalsSat follows the same batch pattern, but its primary key is the numeric
                    // id column, looked up with nativeFindFirstInt.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.VitalsSat.class);
                    long tableNativePtr = table.getNativePtr();
                    // These column keys belong to the VitalsSat table fetched just above and are
                    // only used against that table's pointer.
                    com_garmevo_ataklibs_model_VitalsSatRealmProxy.VitalsSatColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsSatRealmProxy.VitalsSatColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.VitalsSat.class);
                    long pkColumnKey = columnInfo.idColKey;
                    do {
                        com.garmevo.ataklibs.model.VitalsSat object = (com.garmevo.ataklibs.model.VitalsSat) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut as in the Workspace loop: an unfrozen proxy
                        // of a realm with this path keeps its row untouched, and only its key is
                        // cached.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // rowIndex starts at NO_MATCH, so an id for which the null test fails
                        // skips the lookup and leads straight to row creation.
                        long rowIndex = Table.NO_MATCH;
                        // The id is held as an Object so that it can be compared with null. The
                        // getter is then called again to supply the value for the lookup and for
                        // row creation.
                        Object primaryKeyValue = ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$id();
                        if (primaryKeyValue != null) {
                            // Returns the key of the first row whose integer id equals the value,
                            // or NO_MATCH. Example: with rows for ids 5 and 7, an object with id 7
                            // updates the existing row, while an object with id 9 falls through to
                            // createRowWithPrimaryKey.
                            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$id());
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            // The new row receives the same id value that was just searched for,
                            // so a later element with that id in this batch finds this row.
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$id());
                        }
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // sessionId and numModuleCommunicationFails are written with nativeSetLong
                        // and no null branch, overwriting the stored values on each update.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, objKey, ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$sessionId(), false);
                        String realmGet$statusValue = ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, objKey, realmGet$statusValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.statusValueColKey, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.numModuleCommunicationFailsColKey, objKey, ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$numModuleCommunicationFails(), false);
                        // Dates are stored as the millisecond count from Date.getTime, e.g. a Date
                        // 1.5 seconds after the epoch is written as 1500. A null Date clears the
                        // column.
                        java.util.Date realmGet$updatedDate = ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, objKey, realmGet$updatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateColKey, objKey, false);
                        }
                        java.util.Date realmGet$createDate = ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
                        }
                        // The three reason and result strings that follow use the same
                        // write-or-null pattern as statusValue.
                        String realmGet$lastMoErrorReasonValue = ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$lastMoErrorReasonValue();
                        if (realmGet$lastMoErrorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lastMoErrorReasonValueColKey, objKey, realmGet$lastMoErrorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.lastMoErrorReasonValueColKey, objKey, false);
                        }
                        String realmGet$errorReasonValue = ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, realmGet$errorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, false);
                        }
                        String realmGet$lastMoResultValue = ((com_garmevo_ataklibs_model_VitalsSatRealmProxyInterface) object).realmGet$lastMoResultValue();
                        if (realmGet$lastMoResultValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lastMoResultValueColKey, objKey, realmGet$lastMoResultValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.lastMoResultValueColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsRadio.class)) {
                    // VitalsRadio uses the same numeric-id lookup as VitalsSat. Its fields differ,
                    // but each String and Date column follows the write-or-null pattern.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.VitalsRadio.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalsRadioRealmProxy.VitalsRadioColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsRadioRealmProxy.VitalsRadioColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.VitalsRadio.class);
                    long pkColumnKey = columnInfo.idColKey;
                    do {
                        com.garmevo.ataklibs.model.VitalsRadio object = (com.garmevo.ataklibs.model.VitalsRadio) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut as above, applied to VitalsRadio elements.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = Table.NO_MATCH;
                        Object primaryKeyValue = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$id();
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$id());
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$id());
                        }
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // sessionId is a plain long column in this class, written unconditionally,
                        // and not the key.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, objKey, ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$sessionId(), false);
                        String realmGet$statusValue = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, objKey, realmGet$statusValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.statusValueColKey, objKey, false);
                        }
                        java.util.Date realmGet$updatedDate = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, objKey, realmGet$updatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateColKey, objKey, false);
                        }
                        java.util.Date realmGet$createDate = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
                        }
                        // The two power-amp flags have no null branch and are overwritten on every
                        // update, including for rows that already existed.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.lowSpeedPowerAmpOkColKey, objKey, ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$lowSpeedPowerAmpOk(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.highSpeedPowerAmpOkColKey, objKey, ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$highSpeedPowerAmpOk(), false);
                        String realmGet$errorReasonValue = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, realmGet$errorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, false);
                        }
                        // The high-speed and low-speed reason and result fields are four
                        // independent nullable strings, each cleared to null when absent.
                        String realmGet$highSpeedErrorReasonValue = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$highSpeedErrorReasonValue();
                        if (realmGet$highSpeedErrorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.highSpeedErrorReasonValueColKey, objKey, realmGet$highSpeedErrorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.highSpeedErrorReasonValueColKey, objKey, false);
                        }
                        String realmGet$highSpeedTxResultValue = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$highSpeedTxResultValue();
                        if (realmGet$highSpeedTxResultValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.highSpeedTxResultValueColKey, objKey, realmGet$highSpeedTxResultValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.highSpeedTxResultValueColKey, objKey, false);
                        }
                        String realmGet$lowSpeedErrorReasonValue = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$lowSpeedErrorReasonValue();
                        if (realmGet$lowSpeedErrorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lowSpeedErrorReasonValueColKey, objKey, realmGet$lowSpeedErrorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.lowSpeedErrorReasonValueColKey, objKey, false);
                        }
                        String realmGet$lowSpeedTxResultValue = ((com_garmevo_ataklibs_model_VitalsRadioRealmProxyInterface) object).realmGet$lowSpeedTxResultValue();
                        if (realmGet$lowSpeedTxResultValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.lowSpeedTxResultValueColKey, objKey, realmGet$lowSpeedTxResultValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.lowSpeedTxResultValueColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsPower.class)) {
                    // VitalsPower again keys its rows by the numeric id column, with the same null
                    // test, lookup and creation as VitalsSat.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.VitalsPower.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalsPowerRealmProxy.VitalsPowerColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsPowerRealmProxy.VitalsPowerColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.VitalsPower.class);
                    long pkColumnKey = columnInfo.idColKey;
                    do {
                        com.garmevo.ataklibs.model.VitalsPower object = (com.garmevo.ataklibs.model.VitalsPower) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut, applied to VitalsPower elements.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = Table.NO_MATCH;
                        Object primaryKeyValue = ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$id();
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$id());
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$id());
                        }
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // sessionId is written unconditionally with nativeSetLong.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, objKey, ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$sessionId(), false);
                        String realmGet$statusValue = ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, objKey, realmGet$statusValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.statusValueColKey, objKey, false);
                        }
                        java.util.Date realmGet$updatedDate = ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, objKey, realmGet$updatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateColKey, objKey, false);
                        }
                        java.util.Date realmGet$createDate = ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
                        }
                        String realmGet$errorReasonValue = ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, realmGet$errorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, false);
                        }
                        // chargerOkValue and fuelGaugeOkValue are stored as strings rather than
                        // booleans, so each goes through the write-or-null pattern.
                        String realmGet$chargerOkValue = ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$chargerOkValue();
                        if (realmGet$chargerOkValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.chargerOkValueColKey, objKey, realmGet$chargerOkValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.chargerOkValueColKey, objKey, false);
                        }
                        String realmGet$fuelGaugeOkValue = ((com_garmevo_ataklibs_model_VitalsPowerRealmProxyInterface) object).realmGet$fuelGaugeOkValue();
                        if (realmGet$fuelGaugeOkValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.fuelGaugeOkValueColKey, objKey, realmGet$fuelGaugeOkValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.fuelGaugeOkValueColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.VitalsGps.class)) {
                    // VitalsGps keys its rows by sessionId instead of id; the rest of the branch
                    // has the same shape as the id-keyed numeric branches.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.VitalsGps.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalsGpsRealmProxy.VitalsGpsColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalsGpsRealmProxy.VitalsGpsColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.VitalsGps.class);
                    // Because the primary key is sessionId, objects sharing a sessionId resolve to
                    // the same row.
                    long pkColumnKey = columnInfo.sessionIdColKey;
                    do {
                        com.garmevo.ataklibs.model.VitalsGps object = (com.garmevo.ataklibs.model.VitalsGps) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut, applied to VitalsGps elements.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = Table.NO_MATCH;
                        // Lookup and creation both use sessionId. Example: two different instances
                        // that both have sessionId 42 write to the same row, and the second one's
                        // column values win. The same instance listed twice is written only once,
                        // because of the cache.
                        Object primaryKeyValue = ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$sessionId();
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$sessionId());
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$sessionId());
                        }
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // Here id is an ordinary column, written with nativeSetLong after the row
                        // has been located by sessionId.
                        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$id(), false);
                        String realmGet$statusValue = ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, objKey, realmGet$statusValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.statusValueColKey, objKey, false);
                        }
                        // Dates use the millisecond form from getTime, and null clears the column,
                        // as in the other branches.
                        java.util.Date realmGet$updatedDate = ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, objKey, realmGet$updatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateColKey, objKey, false);
                        }
                        java.util.Date realmGet$createDate = ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
                        }
                        String realmGet$errorReasonValue = ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, realmGet$errorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, false);
                        }
                        // didOutPutSentence, fixQuality, hasFix, isOn, numSatellites, pdop and
                        // receivedTime are written with no null branch, so they overwrite the
                        // row's values every time.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.didOutPutSentenceColKey, objKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$didOutPutSentence(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.fixQualityColKey, objKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$fixQuality(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFixColKey, objKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$hasFix(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnColKey, objKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$isOn(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.numSatellitesColKey, objKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$numSatellites(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.pdopColKey, objKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$pdop(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.receivedTimeColKey, objKey, ((com_garmevo_ataklibs_model_VitalsGpsRealmProxyInterface) object).realmGet$receivedTime(), false);
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.VitalMotion.class)) {
                    // VitalMotion is keyed by the numeric id. Apart from the unconditional
                    // sessionId, its fields are nullable strings and dates.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.VitalMotion.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_VitalMotionRealmProxy.VitalMotionColumnInfo columnInfo = (com_garmevo_ataklibs_model_VitalMotionRealmProxy.VitalMotionColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.VitalMotion.class);
                    long pkColumnKey = columnInfo.idColKey;
                    do {
                        com.garmevo.ataklibs.model.VitalMotion object = (com.garmevo.ataklibs.model.VitalMotion) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut, applied to VitalMotion elements.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = Table.NO_MATCH;
                        Object primaryKeyValue = ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$id();
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$id());
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$id());
                        }
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // sessionId is written with nativeSetLong and no null branch.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, objKey, ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$sessionId(), false);
                        String realmGet$statusValue = ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, objKey, realmGet$statusValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.statusValueColKey, objKey, false);
                        }
                        java.util.Date realmGet$updatedDate = ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateColKey, objKey, realmGet$updatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateColKey, objKey, false);
                        }
                        java.util.Date realmGet$createDate = ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$createDate();
                        if (realmGet$createDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateColKey, objKey, realmGet$createDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createDateColKey, objKey, false);
                        }
                        String realmGet$errorReasonValue = ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, realmGet$errorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, false);
                        }
                        // accelerometerOkValue is stored as a nullable string, like the ok-values
                        // in VitalsPower.
                        String realmGet$accelerometerOkValue = ((com_garmevo_ataklibs_model_VitalMotionRealmProxyInterface) object).realmGet$accelerometerOkValue();
                        if (realmGet$accelerometerOkValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.accelerometerOkValueColKey, objKey, realmGet$accelerometerOkValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.accelerometerOkValueColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.TrackingLocation.class)) {
                    // TrackingLocation is the only inline branch that writes links to other
                    // objects: a user Contact and a Workspace, alongside its own columns. Its
                    // primary key is the String id.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.TrackingLocation.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_TrackingLocationRealmProxy.TrackingLocationColumnInfo columnInfo = (com_garmevo_ataklibs_model_TrackingLocationRealmProxy.TrackingLocationColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.TrackingLocation.class);
                    long pkColumnKey = columnInfo.idColKey;
                    do {
                        com.garmevo.ataklibs.model.TrackingLocation object = (com.garmevo.ataklibs.model.TrackingLocation) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut, applied to TrackingLocation elements.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // A null id leaves NO_MATCH and leads to row creation with a null key, as
                        // in the Workspace branch.
                        String primaryKeyValue = ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue != null) {
                            // Looks up the row by its String id, returning its key or NO_MATCH.
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        long objKey = rowIndex;
                        // This row's key is cached before the user and workspace links below are
                        // resolved, so the cache already holds this object when those linked
                        // writes receive the cache.
                        cache.put(object, objKey);
                        // parcelId is a plain long column in this class, written unconditionally.
                        Table.nativeSetLong(tableNativePtr, columnInfo.parcelIdColKey, objKey, ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$parcelId(), false);
                        java.util.Date realmGet$timestamp = ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$timestamp();
                        if (realmGet$timestamp != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timestampColKey, objKey, realmGet$timestamp.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.timestampColKey, objKey, false);
                        }
                        // Longitude and latitude are primitive doubles, written with no null
                        // branch.
                        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$longitude(), false);
                        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$latitude(), false);
                        String realmGet$locationId = ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$locationId();
                        if (realmGet$locationId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.locationIdColKey, objKey, realmGet$locationId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.locationIdColKey, objKey, false);
                        }

                        // For the user link, a Contact already in the cache has its row key reused
                        // directly. Otherwise the Contact proxy's single-object insertOrUpdate
                        // writes it with the same cache and returns the key, and nativeSetLink
                        // points this row at that key. Example: if ten locations share one Contact
                        // instance, the first location that does not find it in the cache calls
                        // insertOrUpdate, and each later one finds it via cache.get if that call
                        // stored it.
                        com.garmevo.ataklibs.model.Contact userObj = ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$user();
                        if (userObj != null) {
                            // cache.get returns a boxed Long, which is null when the Contact has
                            // not been handled yet; that null is what triggers the insert.
                            Long cacheuser = cache.get(userObj);
                            if (cacheuser == null) {
                                cacheuser = com_garmevo_ataklibs_model_ContactRealmProxy.insertOrUpdate(realm, userObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, objKey, cacheuser, false);
                        } else {
                            // A null user clears the link with nativeNullifyLink, so updating an
                            // existing row with no user removes the link it had before.
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, objKey);
                        }

                        // The workspace link takes the same cache-then-insert route through the
                        // Workspace proxy's single-object insertOrUpdate, and a null workspace
                        // nullifies the link.
                        com.garmevo.ataklibs.user.Workspace workspaceObj = ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$workspace();
                        if (workspaceObj != null) {
                            Long cacheworkspace = cache.get(workspaceObj);
                            if (cacheworkspace == null) {
                                cacheworkspace = com_garmevo_ataklibs_user_WorkspaceRealmProxy.insertOrUpdate(realm, workspaceObj, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.workspaceColKey, objKey, cacheworkspace, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.workspaceColKey, objKey);
                        }
                        // After the links, the two remaining strings use the plain write-or-null
                        // pattern.
                        String realmGet$sentByChannelValue = ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$sentByChannelValue();
                        if (realmGet$sentByChannelValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.sentByChannelValueColKey, objKey, realmGet$sentByChannelValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sentByChannelValueColKey, objKey, false);
                        }
                        String realmGet$statusValue = ((com_garmevo_ataklibs_model_TrackingLocationRealmProxyInterface) object).realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, objKey, realmGet$statusValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.statusValueColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class)) {
                    // PayloadStatusRealmObject keys its rows by the String uuid column.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.PayloadStatusRealmObjectColumnInfo columnInfo = (com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxy.PayloadStatusRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.PayloadStatusRealmObject.class);
                    long pkColumnKey = columnInfo.uuidColKey;
                    do {
                        com.garmevo.ataklibs.model.PayloadStatusRealmObject object = (com.garmevo.ataklibs.model.PayloadStatusRealmObject) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut, applied to PayloadStatusRealmObject
                        // elements.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        // A null uuid is looked up too: nativeFindFirstNull returns an existing
                        // row whose uuid is null, so repeated null-keyed objects all update that
                        // one row. A row with a null key is created only when no such row exists.
                        String primaryKeyValue = ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$uuid();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue == null) {
                            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            // A non-null uuid is matched with nativeFindFirstString, the same way
                            // as Workspace ids.
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            // Row creation is reached either after a failed null search or after a
                            // failed string search, and uses the same uuid value in both cases.
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // parcelId and hotspotUserAccountId are unconditional longs here. The
                        // isOutbound and isHttpUpdate flags below likewise have no null branch.
                        Table.nativeSetLong(tableNativePtr, columnInfo.parcelIdColKey, objKey, ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$parcelId(), false);
                        java.util.Date realmGet$createdDate = ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$createdDate();
                        if (realmGet$createdDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdDateColKey, objKey, realmGet$createdDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOutboundColKey, objKey, ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$isOutbound(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHttpUpdateColKey, objKey, ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$isHttpUpdate(), false);
                        String realmGet$hotspotIdTypeValue = ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$hotspotIdTypeValue();
                        if (realmGet$hotspotIdTypeValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.hotspotIdTypeValueColKey, objKey, realmGet$hotspotIdTypeValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.hotspotIdTypeValueColKey, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.hotspotUserAccountIdColKey, objKey, ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$hotspotUserAccountId(), false);
                        String realmGet$channelValue = ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$channelValue();
                        if (realmGet$channelValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.channelValueColKey, objKey, realmGet$channelValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.channelValueColKey, objKey, false);
                        }
                        String realmGet$statusValue = ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusValueColKey, objKey, realmGet$statusValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.statusValueColKey, objKey, false);
                        }
                        String realmGet$statusReporterValue = ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$statusReporterValue();
                        if (realmGet$statusReporterValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.statusReporterValueColKey, objKey, realmGet$statusReporterValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.statusReporterValueColKey, objKey, false);
                        }
                        // sentCellUpdateToDevice and deviceRequestedAppSend are primitive flags,
                        // overwritten on every update.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.sentCellUpdateToDeviceColKey, objKey, ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$sentCellUpdateToDevice(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.deviceRequestedAppSendColKey, objKey, ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$deviceRequestedAppSend(), false);
                        String realmGet$errorReasonValue = ((com_garmevo_ataklibs_model_PayloadStatusRealmObjectRealmProxyInterface) object).realmGet$errorReasonValue();
                        if (realmGet$errorReasonValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, realmGet$errorReasonValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.errorReasonValueColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.PayloadContentRealmObject.class)) {
                    // PayloadContentRealmObject keys its rows by the numeric parcelId column, with
                    // the same null test and nativeFindFirstInt lookup as the id-keyed numeric
                    // branches.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.PayloadContentRealmObject.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.PayloadContentRealmObjectColumnInfo columnInfo = (com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxy.PayloadContentRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.PayloadContentRealmObject.class);
                    long pkColumnKey = columnInfo.parcelIdColKey;
                    do {
                        com.garmevo.ataklibs.model.PayloadContentRealmObject object = (com.garmevo.ataklibs.model.PayloadContentRealmObject) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut, applied to PayloadContentRealmObject
                        // elements.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        long rowIndex = Table.NO_MATCH;
                        // parcelId is held as an Object for the null test, then read again for the
                        // lookup and for row creation.
                        Object primaryKeyValue = ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$parcelId();
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$parcelId());
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$parcelId());
                        }
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // typeNumber and compositePackageId are written unconditionally with
                        // nativeSetLong.
                        Table.nativeSetLong(tableNativePtr, columnInfo.typeNumberColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$typeNumber(), false);
                        String realmGet$dataValue = ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$dataValue();
                        if (realmGet$dataValue != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.dataValueColKey, objKey, realmGet$dataValue, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.dataValueColKey, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.compositePackageIdColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$compositePackageId(), false);
                        // compositeChildIndex is a Number that may be null. A present value is
                        // narrowed with longValue, e.g. an Integer 3 is stored as 3 and a Double
                        // 2.7 as 2, since longValue truncates. Null clears the column.
                        Number realmGet$compositeChildIndex = ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$compositeChildIndex();
                        if (realmGet$compositeChildIndex != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.compositeChildIndexColKey, objKey, realmGet$compositeChildIndex.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.compositeChildIndexColKey, objKey, false);
                        }
                        // compositeChildIndexIsLast is a nullable Boolean, so, unlike the
                        // primitive flags, it has a null branch. A present value is unboxed for
                        // nativeSetBoolean.
                        Boolean realmGet$compositeChildIndexIsLast = ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$compositeChildIndexIsLast();
                        if (realmGet$compositeChildIndexIsLast != null) {
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.compositeChildIndexIsLastColKey, objKey, realmGet$compositeChildIndexIsLast, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.compositeChildIndexIsLastColKey, objKey, false);
                        }
                        java.util.Date realmGet$timestamp = ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$timestamp();
                        if (realmGet$timestamp != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.timestampColKey, objKey, realmGet$timestamp.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.timestampColKey, objKey, false);
                        }
                        // The fields from sourceUserId through packageId are written with no null
                        // branch, so every update rewrites them.
                        Table.nativeSetLong(tableNativePtr, columnInfo.sourceUserIdColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$sourceUserId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$workspaceId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.targetUserIdColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$targetUserId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.targetIdentityIdColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$targetIdentityId(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.sentByBackhaulColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$sentByBackhaul(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.imeiColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$imei(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.encryptedColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$encrypted(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.packageIdColKey, objKey, ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$packageId(), false);
                        // traceId is the one nullable string after the numeric block and follows
                        // the write-or-null pattern.
                        String realmGet$traceId = ((com_garmevo_ataklibs_model_PayloadContentRealmObjectRealmProxyInterface) object).realmGet$traceId();
                        if (realmGet$traceId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.traceIdColKey, objKey, realmGet$traceId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.traceIdColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.Metric.class)) {
                    // Metric keys its rows by the String id and, like PayloadStatusRealmObject,
                    // looks up a null id with nativeFindFirstNull instead of skipping the lookup.
                    Table table = realm.getTable(com.garmevo.ataklibs.model.Metric.class);
                    long tableNativePtr = table.getNativePtr();
                    com_garmevo_ataklibs_model_MetricRealmProxy.MetricColumnInfo columnInfo = (com_garmevo_ataklibs_model_MetricRealmProxy.MetricColumnInfo) realm.getSchema().getColumnInfo(com.garmevo.ataklibs.model.Metric.class);
                    long pkColumnKey = columnInfo.idColKey;
                    do {
                        com.garmevo.ataklibs.model.Metric object = (com.garmevo.ataklibs.model.Metric) iterator.next();
                        if(cache.containsKey(object)) {
                            continue;
                        }

                        // Same managed-proxy shortcut, applied to Metric elements.
                        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                        String primaryKeyValue = ((com_garmevo_ataklibs_model_MetricRealmProxyInterface) object).realmGet$id();
                        long rowIndex = Table.NO_MATCH;
                        if (primaryKeyValue == null) {
                            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                        } else {
                            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        }
                        if (rowIndex == Table.NO_MATCH) {
                            // A row is created only when neither the null search nor the string
                            // search found one.
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        long objKey = rowIndex;
                        cache.put(object, objKey);
                        // createdDate is stored as milliseconds from getTime, or cleared when
                        // null.
                        java.util.Date realmGet$createdDate = ((com_garmevo_ataklibs_model_MetricRealmProxyInterface) object).realmGet$createdDate();
                        if (realmGet$createdDate != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdDateColKey, objKey, realmGet$createdDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, objKey, false);
                        }
                        // eventData follows the byte-array pattern used for Workspace.meshKey: a
                        // present array, even an empty one, is stored, and null clears the column.
                        byte[] realmGet$eventData = ((com_garmevo_ataklibs_model_MetricRealmProxyInterface) object).realmGet$eventData();
                        if (realmGet$eventData != null) {
                            Table.nativeSetByteArray(tableNativePtr, columnInfo.eventDataColKey, objKey, realmGet$eventData, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.eventDataColKey, objKey, false);
                        }
                    } while (iterator.hasNext());
                } else if (clazz.equals(com.garmevo.ataklibs.model.Message.class)) {
                    // The remaining seven classes are not written inline. The shared iterator, now
                    // positioned after the first element, is handed with the cache to the proxy's
                    // batch insertOrUpdate, so that call sees only the elements not yet written.
                    com_garmevo_ataklibs_model_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garmevo.ataklibs.model.HotspotMailSendStrategyRealmObject.class)) {
                    // Same hand-off for HotspotMailSendStrategyRealmObject: the iterator and cache
                    // go to its proxy's batch insertOrUpdate.
                    com_garmevo_ataklibs_model_HotspotMailSendStrategyRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garmevo.ataklibs.model.Conversation.class)) {
                    // Same hand-off for Conversation.
                    com_garmevo_ataklibs_model_ConversationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garmevo.ataklibs.model.Contact.class)) {
                    // Same hand-off for Contact; the single-object form of this proxy's
                    // insertOrUpdate is also the one used for TrackingLocation's user link.
                    com_garmevo_ataklibs_model_ContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacReport.class)) {
                    // Same hand-off for CasevacReport.
                    com_garmevo_ataklibs_model_CasevacReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garmevo.ataklibs.model.CasevacPreview.class)) {
                    // Same hand-off for CasevacPreview.
                    com_garmevo_ataklibs_model_CasevacPreviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.garmevo.ataklibs.health.HealthActivity.class)) {
                    // Same hand-off for HealthActivity, the last listed class.
                    com_garmevo_ataklibs_health_HealthActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
