/*
 * Maps the two file-sharing model classes, FileSyncStatusRealm and FileMetadataRealm, onto Realm's
 * storage operations: each entry point checks which model class it was given and either forwards
 * to that class's static methods on e or b, or writes table columns itself through native calls.
 * Managed objects are RealmObjectProxy subclasses of the model classes, so most methods take
 * getSuperclass() of a proxy to find the model class before dispatching. Bulk inserts, copies and
 * JSON imports all find rows by the string primary key whose column key is field a of the column
 * info, and they share an identity map so each source object is written at most once per
 * operation. Objects for a row are always built the same way: the thread-local
 * BaseRealm.objectContext is filled with the row, the object is constructed, and the context is
 * cleared.
 */
package io.realm;

import android.util.JsonReader;

import com.garmevo.somewearcore.filesharing.model.FileMetadataRealm;
import com.garmevo.somewearcore.filesharing.model.FileSyncStatusRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module; every dispatch below accepts only the two classes in
 * modelClasses and throws the missing-proxy exception for anything else.
 */
@RealmModule
class FileSharingRealmObjectsMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes handled here, returned as is by getModelClasses; it is
     * wrapped as unmodifiable, so no caller can add or remove classes from this shared static
     * instance.
     */
    public static final Set modelClasses;

    static {
        // Capacity 2 matches the two model classes registered below.
        Set hashSet = new HashSet(2);
        hashSet.add(FileSyncStatusRealm.class);
        hashSet.add(FileMetadataRealm.class);
        modelClasses = Collections.unmodifiableSet(hashSet);
    }

    public FileSharingRealmObjectsMediator() {
    }

    /**
     * Inserts one object as a new row and returns the row key, without turning the caller's object
     * into a managed one. The map carries objects already written in the same operation, so the
     * per-class method can reuse a recorded key instead of writing the same object twice.
     */
    @Override
    public final long insert(Realm realm, RealmModel realmModel, Map map) {
        // A managed object is a RealmObjectProxy subclass of its model class, so its superclass is
        // the model class; an unmanaged object is already the model class. Both kinds therefore
        // reach the same branch.
        Class superclass = ((realmModel instanceof RealmObjectProxy) ? realmModel.getClass().getSuperclass() : realmModel.getClass());
        if (superclass.equals(FileSyncStatusRealm.class)) {
            return e.a(realm, (FileSyncStatusRealm) realmModel, map);
        } else if (superclass.equals(FileMetadataRealm.class)) {
            return b.a(realm, (FileMetadataRealm) realmModel, map);
        } else {
            // Reached for any class outside modelClasses, for example a model that belongs to a
            // different module.
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Same dispatch as the single-object insert, but routed to the b methods of each class so that
     * an existing row with the same primary key is overwritten rather than rejected.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel realmModel, Map map) {
        Class superclass = ((realmModel instanceof RealmObjectProxy) ? realmModel.getClass().getSuperclass() : realmModel.getClass());
        if (superclass.equals(FileSyncStatusRealm.class)) {
            return e.b(realm, (FileSyncStatusRealm) realmModel, map);
        } else if (superclass.equals(FileMetadataRealm.class)) {
            return b.b(realm, (FileMetadataRealm) realmModel, map);
        } else {
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Writes a whole collection straight into the tables without creating managed objects. The
     * model class is decided once from the first element, and every later element is cast to that
     * class, so the collection must hold a single model class; a mixed collection fails with
     * ClassCastException at the cast inside the loop.
     */
    @Override
    public final void insert(Realm realm, Collection collection) {
        RealmModel next;
        Class superclass;
        Iterator it = collection.iterator();
        // Identity map from source object to row key, sized for the case where every element is
        // distinct; the first element's single-object call fills it too, so later repeats of that
        // element are skipped like any other duplicate.
        Map hashMap = new HashMap(collection.size());
        if (it.hasNext()) {
            // The first element goes through the single-object path, which also fixes superclass
            // for the whole loop below.
            next = (RealmModel) it.next();
            superclass = ((next instanceof RealmObjectProxy) ? next.getClass().getSuperclass() : next.getClass());
            if (superclass.equals(FileSyncStatusRealm.class)) {
                e.a(realm, (FileSyncStatusRealm) next, hashMap);
            } else if (superclass.equals(FileMetadataRealm.class)) {
                b.a(realm, (FileMetadataRealm) next, hashMap);
            } else {
                throw getMissingProxyClassException(superclass);
            }
        } else {
            // An empty collection writes nothing and touches no table.
            return;
        }
        if (it.hasNext()) {
            Table table;
            long nativePtr;
            long objectKey;
            Number number;
            if (superclass.equals(FileSyncStatusRealm.class)) {
                OsObjectSchemaInfo osObjectSchemaInfo = e.c;
                // The table, its native pointer and the column keys are fetched once before the
                // loop, so each later element costs only native lookups and sets.
                table = realm.getTable(FileSyncStatusRealm.class);
                nativePtr = table.getNativePtr();
                d columnInfo = (d) realm.getSchema().getColumnInfo(FileSyncStatusRealm.class);
                // Column key of the string primary key; every row in this loop is found or created
                // through it.
                long primaryKeyColumnKey = columnInfo.a;
                do {
                    FileSyncStatusRealm fileSyncStatusRealm = (FileSyncStatusRealm) it.next();
                    // An element already written earlier in this call, including the same
                    // reference appearing twice in the collection, is skipped entirely.
                    if (!hashMap.containsKey(fileSyncStatusRealm)) {
                        // A live managed object already stored in a Realm at the same file path
                        // already has a row, so only its key is recorded and nothing is written.
                        // Frozen objects skip this shortcut and are written as new rows.
                        if ((fileSyncStatusRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(fileSyncStatusRealm)) {
                            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) fileSyncStatusRealm;
                            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                hashMap.put(fileSyncStatusRealm, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                                continue;
                            }
                        }
                        String realmGet$id = fileSyncStatusRealm.realmGet$id();
                        if (realmGet$id != null) {
                            // nativeFindFirstString yields -1 when no row holds this key. A null
                            // id skips the lookup and is treated as absent, so a row with a null
                            // primary key is created.
                            objectKey = Table.nativeFindFirstString(nativePtr, primaryKeyColumnKey, realmGet$id);
                        } else {
                            objectKey = -1;
                        }
                        if (objectKey == -1) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, realmGet$id);
                        } else {
                            // Plain insert never overwrites: an existing row with the same id
                            // raises the duplicate primary-key exception, which ends the loop with
                            // the earlier elements already written to the table.
                            Table.throwDuplicatePrimaryKeyException(realmGet$id);
                        }
                        // Recorded before any field is set, so a later repeat of this same object
                        // in the collection hits the containsKey check above.
                        hashMap.put(fileSyncStatusRealm, Long.valueOf(objectKey));
                        String realmGet$fileMetadataId = fileSyncStatusRealm.realmGet$fileMetadataId();
                        // Null values are skipped rather than written as null, because the row was
                        // created just above and its columns still hold their initial values.
                        if (realmGet$fileMetadataId != null) {
                            Table.nativeSetString(nativePtr, columnInfo.b, objectKey, realmGet$fileMetadataId, false);
                        }
                        Date realmGet$updatedDate = fileSyncStatusRealm.realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            // Dates are stored as milliseconds since the epoch taken from
                            // getTime(); a Date whose getTime() is 1500 is stored as 1500.
                            Table.nativeSetTimestamp(nativePtr, columnInfo.c, objectKey, realmGet$updatedDate.getTime(), false);
                        }
                        Date realmGet$createdDate = fileSyncStatusRealm.realmGet$createdDate();
                        if (realmGet$createdDate != null) {
                            Table.nativeSetTimestamp(nativePtr, columnInfo.d, objectKey, realmGet$createdDate.getTime(), false);
                        }
                        String realmGet$statusValue = fileSyncStatusRealm.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(nativePtr, columnInfo.e, objectKey, realmGet$statusValue, false);
                        }
                        String realmGet$syncTypeValue = fileSyncStatusRealm.realmGet$syncTypeValue();
                        if (realmGet$syncTypeValue != null) {
                            Table.nativeSetString(nativePtr, columnInfo.f, objectKey, realmGet$syncTypeValue, false);
                        }
                        String realmGet$filePath = fileSyncStatusRealm.realmGet$filePath();
                        if (realmGet$filePath != null) {
                            Table.nativeSetString(nativePtr, columnInfo.g, objectKey, realmGet$filePath, false);
                        }
                        // downloadId comes back boxed and may be null; only a present value is
                        // unboxed with longValue(), so a null never reaches the unboxing call.
                        number = fileSyncStatusRealm.realmGet$downloadId();
                        if (number != null) {
                            Table.nativeSetLong(nativePtr, columnInfo.h, objectKey, number.longValue(), false);
                        }
                        String realmGet$channel = fileSyncStatusRealm.realmGet$channel();
                        if (realmGet$channel != null) {
                            Table.nativeSetString(nativePtr, columnInfo.i, objectKey, realmGet$channel, false);
                        }
                        // retryCount and errorCode are primitives with no null case, so they are
                        // written for every new row, zero included; their int values widen to long
                        // for nativeSetLong.
                        Table.nativeSetLong(nativePtr, columnInfo.j, objectKey, fileSyncStatusRealm.realmGet$retryCount(), false);
                        Table.nativeSetLong(nativePtr, columnInfo.k, objectKey, fileSyncStatusRealm.realmGet$errorCode(), false);
                    }
                } while (it.hasNext());
            } else if (superclass.equals(FileMetadataRealm.class)) {
                OsObjectSchemaInfo osObjectSchemaInfo2 = b.c;
                // Same loop for FileMetadataRealm, with its own table, column info cast to a, and
                // string primary key in field a.
                table = realm.getTable(FileMetadataRealm.class);
                nativePtr = table.getNativePtr();
                a columnInfo = (a) realm.getSchema().getColumnInfo(FileMetadataRealm.class);
                long primaryKeyColumnKey = columnInfo.a;
                do {
                    FileMetadataRealm fileMetadataRealm = (FileMetadataRealm) it.next();
                    if (!hashMap.containsKey(fileMetadataRealm)) {
                        if ((fileMetadataRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(fileMetadataRealm)) {
                            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) fileMetadataRealm;
                            if (realmObjectProxy2.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy2.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                hashMap.put(fileMetadataRealm, Long.valueOf(realmObjectProxy2.realmGet$proxyState().getRow$realm().getObjectKey()));
                                continue;
                            }
                        }
                        String realmGet$id2 = fileMetadataRealm.realmGet$id();
                        if (realmGet$id2 != null) {
                            objectKey = Table.nativeFindFirstString(nativePtr, primaryKeyColumnKey, realmGet$id2);
                        } else {
                            objectKey = -1;
                        }
                        if (objectKey == -1) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, realmGet$id2);
                        } else {
                            // As in the other branch, an id that already exists stops the bulk
                            // insert with a duplicate primary-key exception.
                            Table.throwDuplicatePrimaryKeyException(realmGet$id2);
                        }
                        hashMap.put(fileMetadataRealm, Long.valueOf(objectKey));
                        String realmGet$fileMetadataId2 = fileMetadataRealm.realmGet$fileMetadataId();
                        if (realmGet$fileMetadataId2 != null) {
                            Table.nativeSetString(nativePtr, columnInfo.b, objectKey, realmGet$fileMetadataId2, false);
                        }
                        String realmGet$name = fileMetadataRealm.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(nativePtr, columnInfo.c, objectKey, realmGet$name, false);
                        }
                        Date realmGet$createTimestamp = fileMetadataRealm.realmGet$createTimestamp();
                        if (realmGet$createTimestamp != null) {
                            Table.nativeSetTimestamp(nativePtr, columnInfo.d, objectKey, realmGet$createTimestamp.getTime(), false);
                        }
                        Date realmGet$uploadedTimestamp = fileMetadataRealm.realmGet$uploadedTimestamp();
                        if (realmGet$uploadedTimestamp != null) {
                            Table.nativeSetTimestamp(nativePtr, columnInfo.e, objectKey, realmGet$uploadedTimestamp.getTime(), false);
                        }
                        String realmGet$fileWorkspaceId = fileMetadataRealm.realmGet$fileWorkspaceId();
                        if (realmGet$fileWorkspaceId != null) {
                            Table.nativeSetString(nativePtr, columnInfo.f, objectKey, realmGet$fileWorkspaceId, false);
                        }
                        String realmGet$userId = fileMetadataRealm.realmGet$userId();
                        if (realmGet$userId != null) {
                            Table.nativeSetString(nativePtr, columnInfo.g, objectKey, realmGet$userId, false);
                        }
                        String realmGet$transferType = fileMetadataRealm.realmGet$transferType();
                        if (realmGet$transferType != null) {
                            Table.nativeSetString(nativePtr, columnInfo.h, objectKey, realmGet$transferType, false);
                        }
                        // fileSizeBytes is a primitive long, so it is written for every new row
                        // even when it is zero.
                        Table.nativeSetLong(nativePtr, columnInfo.i, objectKey, fileMetadataRealm.realmGet$fileSizeBytes(), false);
                        String realmGet$mimeType = fileMetadataRealm.realmGet$mimeType();
                        if (realmGet$mimeType != null) {
                            Table.nativeSetString(nativePtr, columnInfo.j, objectKey, realmGet$mimeType, false);
                        }
                        String realmGet$messageId = fileMetadataRealm.realmGet$messageId();
                        if (realmGet$messageId != null) {
                            Table.nativeSetString(nativePtr, columnInfo.k, objectKey, realmGet$messageId, false);
                        }
                        String realmGet$uriValue = fileMetadataRealm.realmGet$uriValue();
                        if (realmGet$uriValue != null) {
                            Table.nativeSetString(nativePtr, columnInfo.l, objectKey, realmGet$uriValue, false);
                        }
                        // isFileUploaded is a primitive boolean, so false is stored explicitly
                        // instead of being left to the column's initial value.
                        Table.nativeSetBoolean(nativePtr, columnInfo.m, objectKey, fileMetadataRealm.realmGet$isFileUploaded(), false);
                    }
                } while (it.hasNext());
            } else {
                throw getMissingProxyClassException(superclass);
            }
        }
    }

    /**
     * Same first-element-decides, single-class flow as the bulk insert, but an existing row with
     * the same primary key is reused and every column is overwritten instead of raising a
     * duplicate error.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection collection) {
        RealmModel next;
        Class superclass;
        Iterator it = collection.iterator();
        Map hashMap = new HashMap(collection.size());
        if (it.hasNext()) {
            // The first element goes through the single-object update path, which fixes superclass
            // for the remaining elements.
            next = (RealmModel) it.next();
            superclass = ((next instanceof RealmObjectProxy) ? next.getClass().getSuperclass() : next.getClass());
            if (superclass.equals(FileSyncStatusRealm.class)) {
                e.b(realm, (FileSyncStatusRealm) next, hashMap);
            } else if (superclass.equals(FileMetadataRealm.class)) {
                b.b(realm, (FileMetadataRealm) next, hashMap);
            } else {
                throw getMissingProxyClassException(superclass);
            }
        } else {
            // An empty collection returns without touching any table.
            return;
        }
        if (it.hasNext()) {
            Table table;
            long nativePtr;
            long objectKey;
            Number number;
            if (superclass.equals(FileSyncStatusRealm.class)) {
                OsObjectSchemaInfo osObjectSchemaInfo = e.c;
                // Table, pointer and column keys are resolved once; the per-element steps match
                // the insert loop except for how existing rows and null values are handled.
                table = realm.getTable(FileSyncStatusRealm.class);
                nativePtr = table.getNativePtr();
                d columnInfo = (d) realm.getSchema().getColumnInfo(FileSyncStatusRealm.class);
                long primaryKeyColumnKey = columnInfo.a;
                do {
                    FileSyncStatusRealm fileSyncStatusRealm = (FileSyncStatusRealm) it.next();
                    // Objects already processed in this call are skipped, so a repeated reference
                    // is written once.
                    if (!hashMap.containsKey(fileSyncStatusRealm)) {
                        if ((fileSyncStatusRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(fileSyncStatusRealm)) {
                            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) fileSyncStatusRealm;
                            // A live managed object already in a Realm at this path keeps its row;
                            // only its key is recorded.
                            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                hashMap.put(fileSyncStatusRealm, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                                continue;
                            }
                        }
                        String realmGet$id = fileSyncStatusRealm.realmGet$id();
                        if (realmGet$id != null) {
                            objectKey = Table.nativeFindFirstString(nativePtr, primaryKeyColumnKey, realmGet$id);
                        } else {
                            objectKey = -1;
                        }
                        // Only a missing key creates a row; a found key leaves objectKey pointing
                        // at the existing row, which the writes below then overwrite in place.
                        if (objectKey == -1) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, realmGet$id);
                        }
                        // Recorded before the column writes so a later repeat of this object is
                        // skipped by the containsKey check.
                        hashMap.put(fileSyncStatusRealm, Long.valueOf(objectKey));
                        String realmGet$fileMetadataId = fileSyncStatusRealm.realmGet$fileMetadataId();
                        if (realmGet$fileMetadataId != null) {
                            Table.nativeSetString(nativePtr, columnInfo.b, objectKey, realmGet$fileMetadataId, false);
                        } else {
                            // Because the row may already hold a value, a null field is written as
                            // an explicit null; skipping it as the insert path does would leave
                            // the old value in place. For example, an existing row with
                            // fileMetadataId set, updated from an object whose fileMetadataId is
                            // null, ends with null in that column.
                            Table.nativeSetNull(nativePtr, columnInfo.b, objectKey, false);
                        }
                        Date realmGet$updatedDate = fileSyncStatusRealm.realmGet$updatedDate();
                        if (realmGet$updatedDate != null) {
                            Table.nativeSetTimestamp(nativePtr, columnInfo.c, objectKey, realmGet$updatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.c, objectKey, false);
                        }
                        Date realmGet$createdDate = fileSyncStatusRealm.realmGet$createdDate();
                        if (realmGet$createdDate != null) {
                            Table.nativeSetTimestamp(nativePtr, columnInfo.d, objectKey, realmGet$createdDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.d, objectKey, false);
                        }
                        String realmGet$statusValue = fileSyncStatusRealm.realmGet$statusValue();
                        if (realmGet$statusValue != null) {
                            Table.nativeSetString(nativePtr, columnInfo.e, objectKey, realmGet$statusValue, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.e, objectKey, false);
                        }
                        String realmGet$syncTypeValue = fileSyncStatusRealm.realmGet$syncTypeValue();
                        if (realmGet$syncTypeValue != null) {
                            Table.nativeSetString(nativePtr, columnInfo.f, objectKey, realmGet$syncTypeValue, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.f, objectKey, false);
                        }
                        String realmGet$filePath = fileSyncStatusRealm.realmGet$filePath();
                        if (realmGet$filePath != null) {
                            Table.nativeSetString(nativePtr, columnInfo.g, objectKey, realmGet$filePath, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.g, objectKey, false);
                        }
                        // A null downloadId clears the column so the row matches the object
                        // exactly.
                        number = fileSyncStatusRealm.realmGet$downloadId();
                        if (number != null) {
                            Table.nativeSetLong(nativePtr, columnInfo.h, objectKey, number.longValue(), false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.h, objectKey, false);
                        }
                        String realmGet$channel = fileSyncStatusRealm.realmGet$channel();
                        if (realmGet$channel != null) {
                            Table.nativeSetString(nativePtr, columnInfo.i, objectKey, realmGet$channel, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.i, objectKey, false);
                        }
                        // Primitive columns are overwritten unconditionally, so an incoming zero
                        // retryCount or errorCode replaces any earlier count.
                        Table.nativeSetLong(nativePtr, columnInfo.j, objectKey, fileSyncStatusRealm.realmGet$retryCount(), false);
                        Table.nativeSetLong(nativePtr, columnInfo.k, objectKey, fileSyncStatusRealm.realmGet$errorCode(), false);
                    }
                } while (it.hasNext());
            } else if (superclass.equals(FileMetadataRealm.class)) {
                OsObjectSchemaInfo osObjectSchemaInfo2 = b.c;
                // Same overwrite loop for FileMetadataRealm: every nullable column is either set
                // or cleared, so after the call the row mirrors the object field for field.
                table = realm.getTable(FileMetadataRealm.class);
                nativePtr = table.getNativePtr();
                a columnInfo = (a) realm.getSchema().getColumnInfo(FileMetadataRealm.class);
                long primaryKeyColumnKey = columnInfo.a;
                do {
                    FileMetadataRealm fileMetadataRealm = (FileMetadataRealm) it.next();
                    if (!hashMap.containsKey(fileMetadataRealm)) {
                        if ((fileMetadataRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(fileMetadataRealm)) {
                            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) fileMetadataRealm;
                            if (realmObjectProxy2.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy2.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                hashMap.put(fileMetadataRealm, Long.valueOf(realmObjectProxy2.realmGet$proxyState().getRow$realm().getObjectKey()));
                                continue;
                            }
                        }
                        String realmGet$id2 = fileMetadataRealm.realmGet$id();
                        if (realmGet$id2 != null) {
                            objectKey = Table.nativeFindFirstString(nativePtr, primaryKeyColumnKey, realmGet$id2);
                        } else {
                            objectKey = -1;
                        }
                        // A found id reuses that row; only a missing id creates one, so two
                        // objects with the same id in one collection end up writing the same row,
                        // the later one winning.
                        if (objectKey == -1) {
                            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, realmGet$id2);
                        }
                        hashMap.put(fileMetadataRealm, Long.valueOf(objectKey));
                        String realmGet$fileMetadataId2 = fileMetadataRealm.realmGet$fileMetadataId();
                        if (realmGet$fileMetadataId2 != null) {
                            Table.nativeSetString(nativePtr, columnInfo.b, objectKey, realmGet$fileMetadataId2, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.b, objectKey, false);
                        }
                        String realmGet$name = fileMetadataRealm.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(nativePtr, columnInfo.c, objectKey, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.c, objectKey, false);
                        }
                        Date realmGet$createTimestamp = fileMetadataRealm.realmGet$createTimestamp();
                        if (realmGet$createTimestamp != null) {
                            Table.nativeSetTimestamp(nativePtr, columnInfo.d, objectKey, realmGet$createTimestamp.getTime(), false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.d, objectKey, false);
                        }
                        Date realmGet$uploadedTimestamp = fileMetadataRealm.realmGet$uploadedTimestamp();
                        if (realmGet$uploadedTimestamp != null) {
                            Table.nativeSetTimestamp(nativePtr, columnInfo.e, objectKey, realmGet$uploadedTimestamp.getTime(), false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.e, objectKey, false);
                        }
                        String realmGet$fileWorkspaceId = fileMetadataRealm.realmGet$fileWorkspaceId();
                        if (realmGet$fileWorkspaceId != null) {
                            Table.nativeSetString(nativePtr, columnInfo.f, objectKey, realmGet$fileWorkspaceId, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.f, objectKey, false);
                        }
                        String realmGet$userId = fileMetadataRealm.realmGet$userId();
                        if (realmGet$userId != null) {
                            Table.nativeSetString(nativePtr, columnInfo.g, objectKey, realmGet$userId, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.g, objectKey, false);
                        }
                        String realmGet$transferType = fileMetadataRealm.realmGet$transferType();
                        if (realmGet$transferType != null) {
                            Table.nativeSetString(nativePtr, columnInfo.h, objectKey, realmGet$transferType, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.h, objectKey, false);
                        }
                        // fileSizeBytes and isFileUploaded are primitives and are always
                        // overwritten, zero and false included.
                        Table.nativeSetLong(nativePtr, columnInfo.i, objectKey, fileMetadataRealm.realmGet$fileSizeBytes(), false);
                        String realmGet$mimeType = fileMetadataRealm.realmGet$mimeType();
                        if (realmGet$mimeType != null) {
                            Table.nativeSetString(nativePtr, columnInfo.j, objectKey, realmGet$mimeType, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.j, objectKey, false);
                        }
                        String realmGet$messageId = fileMetadataRealm.realmGet$messageId();
                        if (realmGet$messageId != null) {
                            Table.nativeSetString(nativePtr, columnInfo.k, objectKey, realmGet$messageId, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.k, objectKey, false);
                        }
                        String realmGet$uriValue = fileMetadataRealm.realmGet$uriValue();
                        if (realmGet$uriValue != null) {
                            Table.nativeSetString(nativePtr, columnInfo.l, objectKey, realmGet$uriValue, false);
                        } else {
                            Table.nativeSetNull(nativePtr, columnInfo.l, objectKey, false);
                        }
                        Table.nativeSetBoolean(nativePtr, columnInfo.m, objectKey, fileMetadataRealm.realmGet$isFileUploaded(), false);
                    }
                } while (it.hasNext());
            } else {
                throw getMissingProxyClassException(superclass);
            }
        }
    }

    /**
     * Returns a managed object for realmModel, copying its fields into this Realm unless it is
     * already managed here. With update true, a row whose id matches is overwritten; otherwise a
     * new row is created. The map holds sources already copied in this operation, and the set is
     * handed to every OsObjectBuilder created here.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel realmModel, boolean update, Map map, Set set) {
        Class superclass = ((realmModel instanceof RealmObjectProxy) ? realmModel.getClass().getSuperclass() : realmModel.getClass());
        ThreadLocal threadLocal;
        BaseRealm.RealmObjectContext realmObjectContext;
        // Holds the object built for an existing row in the update path, so it can be returned
        // once the builder has overwritten that row.
        e existingSyncStatusProxy = null;
        b existingMetadataProxy = null;
        if (superclass.equals(FileSyncStatusRealm.class)) {
            d columnInfo = (d) realm.getSchema().getColumnInfo(FileSyncStatusRealm.class);
            FileSyncStatusRealm fileSyncStatusRealm = (FileSyncStatusRealm) realmModel;
            OsObjectSchemaInfo osObjectSchemaInfo = e.c;
            // Only live managed objects are checked here; frozen and unmanaged objects always go
            // through the copy path below.
            if ((fileSyncStatusRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(fileSyncStatusRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) fileSyncStatusRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // Comparing threadId values rejects objects whose Realm instance belongs to a
                    // different thread, before any read or write is attempted.
                    if (realm$realm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // An object already managed by a Realm at the same path is returned unchanged,
                    // with no write at all.
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        return (RealmModel) superclass.cast(fileSyncStatusRealm);
                    }
                }
            }
            // The thread-local object context is fetched once and reused for constructing the
            // object bound to an existing row.
            threadLocal = BaseRealm.objectContext;
            realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            // A source already copied earlier in the same operation maps to its managed
            // counterpart, which is returned so one source never produces two rows.
            RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(fileSyncStatusRealm);
            if (realmObjectProxy2 != null) {
                fileSyncStatusRealm = (FileSyncStatusRealm) realmObjectProxy2;
            } else {
                if (update) {
                    Table table = realm.getTable(FileSyncStatusRealm.class);
                    // Looks up the existing row by id; -1 means none exists, and the call then
                    // drops to the create path by turning update off.
                    long findFirstString = table.findFirstString(columnInfo.a, fileSyncStatusRealm.realmGet$id());
                    if (findFirstString == -1) {
                        update = false;
                    } else {
                        try {
                            // The context holds the found row only while the object is
                            // constructed, and is cleared in finally so a throwing constructor
                            // still leaves the thread-local empty for the next construction on
                            // this thread.
                            realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), columnInfo, false, Collections.EMPTY_LIST);
                            existingSyncStatusProxy = new e();
                            // Cached so any later lookup of the same source in this operation
                            // returns this object instead of writing again.
                            map.put(fileSyncStatusRealm, existingSyncStatusProxy);
                        } finally {
                            realmObjectContext.clear();
                        }
                    }
                }
                // Reached only when update was requested and a matching row was found above.
                if (update) {
                    Table table2 = realm.getTable(FileSyncStatusRealm.class);
                    // Every column, primary key included, is collected from the source;
                    // updateExistingTopLevelObject then applies the collected values to the
                    // existing row.
                    OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
                    osObjectBuilder.addString(columnInfo.a, fileSyncStatusRealm.realmGet$id());
                    osObjectBuilder.addString(columnInfo.b, fileSyncStatusRealm.realmGet$fileMetadataId());
                    osObjectBuilder.addDate(columnInfo.c, fileSyncStatusRealm.realmGet$updatedDate());
                    osObjectBuilder.addDate(columnInfo.d, fileSyncStatusRealm.realmGet$createdDate());
                    osObjectBuilder.addString(columnInfo.e, fileSyncStatusRealm.realmGet$statusValue());
                    osObjectBuilder.addString(columnInfo.f, fileSyncStatusRealm.realmGet$syncTypeValue());
                    osObjectBuilder.addString(columnInfo.g, fileSyncStatusRealm.realmGet$filePath());
                    osObjectBuilder.addInteger(columnInfo.h, fileSyncStatusRealm.realmGet$downloadId());
                    osObjectBuilder.addString(columnInfo.i, fileSyncStatusRealm.realmGet$channel());
                    // retryCount and errorCode are boxed for addInteger; downloadId is passed as
                    // its boxed value, null included.
                    osObjectBuilder.addInteger(columnInfo.j, Integer.valueOf(fileSyncStatusRealm.realmGet$retryCount()));
                    osObjectBuilder.addInteger(columnInfo.k, Integer.valueOf(fileSyncStatusRealm.realmGet$errorCode()));
                    osObjectBuilder.updateExistingTopLevelObject();
                    // The result is the object built for the found row, not the caller's source
                    // object.
                    fileSyncStatusRealm = existingSyncStatusProxy;
                } else {
                    // Repeats the map lookup before creating; when nothing is cached for this
                    // source a new row is built.
                    RealmObjectProxy realmObjectProxy4 = (RealmObjectProxy) map.get(fileSyncStatusRealm);
                    if (realmObjectProxy4 != null) {
                        fileSyncStatusRealm = (FileSyncStatusRealm) realmObjectProxy4;
                    } else {
                        Table table = realm.getTable(FileSyncStatusRealm.class);
                        // All columns are collected in one builder so the row is created with
                        // every value, including the primary key, in a single step.
                        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                        osObjectBuilder.addString(columnInfo.a, fileSyncStatusRealm.realmGet$id());
                        osObjectBuilder.addString(columnInfo.b, fileSyncStatusRealm.realmGet$fileMetadataId());
                        osObjectBuilder.addDate(columnInfo.c, fileSyncStatusRealm.realmGet$updatedDate());
                        osObjectBuilder.addDate(columnInfo.d, fileSyncStatusRealm.realmGet$createdDate());
                        osObjectBuilder.addString(columnInfo.e, fileSyncStatusRealm.realmGet$statusValue());
                        osObjectBuilder.addString(columnInfo.f, fileSyncStatusRealm.realmGet$syncTypeValue());
                        osObjectBuilder.addString(columnInfo.g, fileSyncStatusRealm.realmGet$filePath());
                        osObjectBuilder.addInteger(columnInfo.h, fileSyncStatusRealm.realmGet$downloadId());
                        osObjectBuilder.addString(columnInfo.i, fileSyncStatusRealm.realmGet$channel());
                        osObjectBuilder.addInteger(columnInfo.j, Integer.valueOf(fileSyncStatusRealm.realmGet$retryCount()));
                        osObjectBuilder.addInteger(columnInfo.k, Integer.valueOf(fileSyncStatusRealm.realmGet$errorCode()));
                        // createNewObject inserts the row and returns it, so the object can be
                        // bound to it immediately.
                        UncheckedRow row = osObjectBuilder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                        // The context points at the fresh row only while the new object is
                        // constructed, then is cleared before the map is updated.
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(FileSyncStatusRealm.class), false, Collections.EMPTY_LIST);
                        e realmObjectProxy5 = new e();
                        newObjectContext.clear();
                        // Caching the new object means a repeat of this source later in the
                        // operation resolves to the same row.
                        map.put(fileSyncStatusRealm, realmObjectProxy5);
                        fileSyncStatusRealm = realmObjectProxy5;
                    }
                }
            }
            // Casting through superclass returns the result typed as the model class even though
            // it may be a subclass instance.
            return (RealmModel) superclass.cast(fileSyncStatusRealm);
        } else if (superclass.equals(FileMetadataRealm.class)) {
            // Same flow for FileMetadataRealm: thread check, same-path shortcut, map lookup, then
            // update of the row with the matching id or creation of a new one.
            a columnInfo2 = (a) realm.getSchema().getColumnInfo(FileMetadataRealm.class);
            FileMetadataRealm fileMetadataRealm = (FileMetadataRealm) realmModel;
            OsObjectSchemaInfo osObjectSchemaInfo2 = b.c;
            if ((fileMetadataRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(fileMetadataRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) fileMetadataRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (realm$realm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        return (RealmModel) superclass.cast(fileMetadataRealm);
                    }
                }
            }
            threadLocal = BaseRealm.objectContext;
            realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            RealmObjectProxy realmObjectProxy6 = (RealmObjectProxy) map.get(fileMetadataRealm);
            if (realmObjectProxy6 != null) {
                fileMetadataRealm = (FileMetadataRealm) realmObjectProxy6;
            } else {
                if (update) {
                    Table table3 = realm.getTable(FileMetadataRealm.class);
                    // No row with this id turns update off, so the create path runs and
                    // copyOrUpdate behaves as an upsert.
                    long findFirstString = table3.findFirstString(columnInfo2.a, fileMetadataRealm.realmGet$id());
                    if (findFirstString == -1) {
                        update = false;
                    } else {
                        try {
                            // The found row is placed in the context only for the constructor call
                            // and cleared in finally.
                            realmObjectContext.set(realm, table3.getUncheckedRow(findFirstString), columnInfo2, false, Collections.EMPTY_LIST);
                            existingMetadataProxy = new b();
                            map.put(fileMetadataRealm, existingMetadataProxy);
                        } finally {
                            realmObjectContext.clear();
                        }
                    }
                }
                if (update) {
                    Table table4 = realm.getTable(FileMetadataRealm.class);
                    OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table4, set);
                    osObjectBuilder2.addString(columnInfo2.a, fileMetadataRealm.realmGet$id());
                    osObjectBuilder2.addString(columnInfo2.b, fileMetadataRealm.realmGet$fileMetadataId());
                    osObjectBuilder2.addString(columnInfo2.c, fileMetadataRealm.realmGet$name());
                    osObjectBuilder2.addDate(columnInfo2.d, fileMetadataRealm.realmGet$createTimestamp());
                    osObjectBuilder2.addDate(columnInfo2.e, fileMetadataRealm.realmGet$uploadedTimestamp());
                    osObjectBuilder2.addString(columnInfo2.f, fileMetadataRealm.realmGet$fileWorkspaceId());
                    osObjectBuilder2.addString(columnInfo2.g, fileMetadataRealm.realmGet$userId());
                    osObjectBuilder2.addString(columnInfo2.h, fileMetadataRealm.realmGet$transferType());
                    // fileSizeBytes is boxed as Long and isFileUploaded as Boolean for the
                    // builder's object-typed add methods.
                    osObjectBuilder2.addInteger(columnInfo2.i, Long.valueOf(fileMetadataRealm.realmGet$fileSizeBytes()));
                    osObjectBuilder2.addString(columnInfo2.j, fileMetadataRealm.realmGet$mimeType());
                    osObjectBuilder2.addString(columnInfo2.k, fileMetadataRealm.realmGet$messageId());
                    osObjectBuilder2.addString(columnInfo2.l, fileMetadataRealm.realmGet$uriValue());
                    osObjectBuilder2.addBoolean(columnInfo2.m, Boolean.valueOf(fileMetadataRealm.realmGet$isFileUploaded()));
                    // Overwrites every collected column of the existing row, then the object bound
                    // to that row becomes the result.
                    osObjectBuilder2.updateExistingTopLevelObject();
                    fileMetadataRealm = existingMetadataProxy;
                } else {
                    RealmObjectProxy realmObjectProxy7 = (RealmObjectProxy) map.get(fileMetadataRealm);
                    if (realmObjectProxy7 != null) {
                        fileMetadataRealm = (FileMetadataRealm) realmObjectProxy7;
                    } else {
                        Table table4 = realm.getTable(FileMetadataRealm.class);
                        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table4, set);
                        osObjectBuilder2.addString(columnInfo2.a, fileMetadataRealm.realmGet$id());
                        osObjectBuilder2.addString(columnInfo2.b, fileMetadataRealm.realmGet$fileMetadataId());
                        osObjectBuilder2.addString(columnInfo2.c, fileMetadataRealm.realmGet$name());
                        osObjectBuilder2.addDate(columnInfo2.d, fileMetadataRealm.realmGet$createTimestamp());
                        osObjectBuilder2.addDate(columnInfo2.e, fileMetadataRealm.realmGet$uploadedTimestamp());
                        osObjectBuilder2.addString(columnInfo2.f, fileMetadataRealm.realmGet$fileWorkspaceId());
                        osObjectBuilder2.addString(columnInfo2.g, fileMetadataRealm.realmGet$userId());
                        osObjectBuilder2.addString(columnInfo2.h, fileMetadataRealm.realmGet$transferType());
                        osObjectBuilder2.addInteger(columnInfo2.i, Long.valueOf(fileMetadataRealm.realmGet$fileSizeBytes()));
                        osObjectBuilder2.addString(columnInfo2.j, fileMetadataRealm.realmGet$mimeType());
                        osObjectBuilder2.addString(columnInfo2.k, fileMetadataRealm.realmGet$messageId());
                        osObjectBuilder2.addString(columnInfo2.l, fileMetadataRealm.realmGet$uriValue());
                        osObjectBuilder2.addBoolean(columnInfo2.m, Boolean.valueOf(fileMetadataRealm.realmGet$isFileUploaded()));
                        // Creates the new row with all collected values and returns it for
                        // binding.
                        UncheckedRow row = osObjectBuilder2.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(FileMetadataRealm.class), false, Collections.EMPTY_LIST);
                        b realmObjectProxy8 = new b();
                        newObjectContext.clear();
                        // Cached before returning so later references to this source reuse the
                        // same row.
                        map.put(fileMetadataRealm, realmObjectProxy8);
                        fileMetadataRealm = realmObjectProxy8;
                    }
                }
            }
            return (RealmModel) superclass.cast(fileMetadataRealm);
        } else {
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Builds the column-key holder for one model class from the native schema; checkClass runs
     * first, so a class it rejects never reaches the branches.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class cls, OsSchemaInfo osSchemaInfo) {
        checkClass(cls);
        if (cls.equals(FileSyncStatusRealm.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo = e.c;
            // The column info is constructed from osSchemaInfo so its keys match the columns of
            // the opened file.
            return new d(osSchemaInfo);
        } else if (cls.equals(FileMetadataRealm.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo2 = b.c;
            return new a(osSchemaInfo);
        } else {
            throw getMissingProxyClassException(cls);
        }
    }

    /**
     * Copies a managed object's fields into a new unmanaged instance, using map to share copies
     * and their depths across one detach operation. Because getSuperclass() is taken
     * unconditionally, realmModel must be a managed subclass instance; an unmanaged model would
     * resolve to its own superclass and hit the missing-proxy exception.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmModel, int maxDepth, Map map) {
        Class superclass = realmModel.getClass().getSuperclass();
        RealmObject detachedCopy = null;
        if (superclass.equals(FileSyncStatusRealm.class)) {
            f source = (FileSyncStatusRealm) realmModel;
            OsObjectSchemaInfo osObjectSchemaInfo = e.c;
            // With maxDepth below zero nothing is copied and detachedCopy stays null, so for
            // example maxDepth -1 returns null.
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(source);
                FileSyncStatusRealm fileSyncStatusRealm;
                // First visit: a fresh unmanaged instance is cached at depth 0 before its fields
                // are filled.
                if (cacheData == null) {
                    fileSyncStatusRealm = new FileSyncStatusRealm();
                    map.put(source, new RealmObjectProxy.CacheData(0, fileSyncStatusRealm));
                    detachedCopy = fileSyncStatusRealm;
                } else {
                    // A copy already cached at depth 0 is the fullest copy possible, so it is
                    // returned as is without refilling its fields.
                    if (cacheData.minDepth <= 0) {
                        detachedCopy = (FileSyncStatusRealm) cacheData.object;
                        return (RealmModel) superclass.cast(detachedCopy);
                    }
                    fileSyncStatusRealm = (FileSyncStatusRealm) cacheData.object;
                    // A copy cached with minDepth above 0 is reused but refilled, and its depth
                    // lowered to 0 so any later visit takes the shortcut above.
                    cacheData.minDepth = 0;
                    detachedCopy = fileSyncStatusRealm;
                }
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
                // Every field is read from the managed source and set on the plain instance; all
                // fields copied here are scalar values, so maxDepth only decides whether a copy is
                // made at all.
                fileSyncStatusRealm.realmSet$id(source.realmGet$id());
                fileSyncStatusRealm.realmSet$fileMetadataId(source.realmGet$fileMetadataId());
                fileSyncStatusRealm.realmSet$updatedDate(source.realmGet$updatedDate());
                fileSyncStatusRealm.realmSet$createdDate(source.realmGet$createdDate());
                fileSyncStatusRealm.realmSet$statusValue(source.realmGet$statusValue());
                fileSyncStatusRealm.realmSet$syncTypeValue(source.realmGet$syncTypeValue());
                fileSyncStatusRealm.realmSet$filePath(source.realmGet$filePath());
                fileSyncStatusRealm.realmSet$downloadId(source.realmGet$downloadId());
                fileSyncStatusRealm.realmSet$channel(source.realmGet$channel());
                fileSyncStatusRealm.realmSet$retryCount(source.realmGet$retryCount());
                fileSyncStatusRealm.realmSet$errorCode(source.realmGet$errorCode());
            }
            return (RealmModel) superclass.cast(detachedCopy);
        } else if (superclass.equals(FileMetadataRealm.class)) {
            c source = (FileMetadataRealm) realmModel;
            OsObjectSchemaInfo osObjectSchemaInfo2 = b.c;
            // Same depth and cache rules as above for FileMetadataRealm.
            if (maxDepth >= 0) {
                RealmObjectProxy.CacheData cacheData2 = (RealmObjectProxy.CacheData) map.get(source);
                FileMetadataRealm fileMetadataRealm;
                if (cacheData2 == null) {
                    fileMetadataRealm = new FileMetadataRealm();
                    map.put(source, new RealmObjectProxy.CacheData(0, fileMetadataRealm));
                    detachedCopy = fileMetadataRealm;
                } else {
                    if (cacheData2.minDepth <= 0) {
                        detachedCopy = (FileMetadataRealm) cacheData2.object;
                        return (RealmModel) superclass.cast(detachedCopy);
                    }
                    fileMetadataRealm = (FileMetadataRealm) cacheData2.object;
                    cacheData2.minDepth = 0;
                    detachedCopy = fileMetadataRealm;
                }
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
                // All thirteen fields are copied one to one, so the detached object can be changed
                // without touching the stored row.
                fileMetadataRealm.realmSet$id(source.realmGet$id());
                fileMetadataRealm.realmSet$fileMetadataId(source.realmGet$fileMetadataId());
                fileMetadataRealm.realmSet$name(source.realmGet$name());
                fileMetadataRealm.realmSet$createTimestamp(source.realmGet$createTimestamp());
                fileMetadataRealm.realmSet$uploadedTimestamp(source.realmGet$uploadedTimestamp());
                fileMetadataRealm.realmSet$fileWorkspaceId(source.realmGet$fileWorkspaceId());
                fileMetadataRealm.realmSet$userId(source.realmGet$userId());
                fileMetadataRealm.realmSet$transferType(source.realmGet$transferType());
                fileMetadataRealm.realmSet$fileSizeBytes(source.realmGet$fileSizeBytes());
                fileMetadataRealm.realmSet$mimeType(source.realmGet$mimeType());
                fileMetadataRealm.realmSet$messageId(source.realmGet$messageId());
                fileMetadataRealm.realmSet$uriValue(source.realmGet$uriValue());
                fileMetadataRealm.realmSet$isFileUploaded(source.realmGet$isFileUploaded());
            }
            return (RealmModel) superclass.cast(detachedCopy);
        } else {
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true, an existing row
     * whose id equals the JSON id is reused; otherwise a new object is created with that id. Only
     * keys present in the JSON are applied, so absent keys leave an updated row's values
     * untouched.
     */
    @Override
    public final RealmModel createOrUpdateUsingJsonObject(Class cls, Realm realm, JSONObject jsonObject, boolean update)
            throws JSONException {
        checkClass(cls);
        if (cls.equals(FileSyncStatusRealm.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo = e.c;
            List emptyList = Collections.EMPTY_LIST;
            e syncStatusProxy;
            if (update) {
                Table table = realm.getTable(FileSyncStatusRealm.class);
                long primaryKeyColumnKey = ((d) realm.getSchema().getColumnInfo(FileSyncStatusRealm.class)).a;
                // JSONObject.isNull is also true for a missing key, so both an absent and an
                // explicit null id skip the lookup; for example {"id":"x"} looks up row x, while
                // {} falls through to the missing-key error below.
                long findFirstString = !jsonObject.isNull("id") ? table.findFirstString(primaryKeyColumnKey, jsonObject.getString("id")) : -1;
                if (findFirstString != -1) {
                    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                    try {
                        // The found row is supplied through the context for the constructor only,
                        // and cleared in finally.
                        realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), realm.getSchema().getColumnInfo(FileSyncStatusRealm.class), false, emptyList);
                        syncStatusProxy = new e();
                    } finally {
                        realmObjectContext.clear();
                    }
                } else {
                    syncStatusProxy = null;
                }
            } else {
                syncStatusProxy = null;
            }
            if (syncStatusProxy == null) {
                // A new object requires the id key: an explicit null id creates a row with a null
                // primary key, while a missing key throws IllegalArgumentException before anything
                // is created.
                if (jsonObject.has("id")) {
                    if (jsonObject.isNull("id")) {
                        syncStatusProxy = (e) realm.createObjectInternal(FileSyncStatusRealm.class, null, true, emptyList);
                    } else {
                        syncStatusProxy = (e) realm.createObjectInternal(FileSyncStatusRealm.class, jsonObject.getString("id"), true, emptyList);
                    }
                } else {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
            }
            // Nullable string fields follow one pattern: a key present with null clears the field,
            // a key with a value sets it through getString, and an absent key changes nothing.
            if (jsonObject.has("fileMetadataId")) {
                if (jsonObject.isNull("fileMetadataId")) {
                    syncStatusProxy.realmSet$fileMetadataId(null);
                } else {
                    syncStatusProxy.realmSet$fileMetadataId(jsonObject.getString("fileMetadataId"));
                }
            }
            if (jsonObject.has("updatedDate")) {
                if (jsonObject.isNull("updatedDate")) {
                    syncStatusProxy.realmSet$updatedDate(null);
                } else {
                    // Dates accept two JSON forms: a string, parsed by JsonUtils.stringToDate, or
                    // a number read with getLong as epoch milliseconds; for example 1500 becomes a
                    // Date whose getTime() is 1500.
                    Object obj = jsonObject.get("updatedDate");
                    if (!(obj instanceof String)) {
                        syncStatusProxy.realmSet$updatedDate(new Date(jsonObject.getLong("updatedDate")));
                    } else {
                        syncStatusProxy.realmSet$updatedDate(JsonUtils.stringToDate((String) obj));
                    }
                }
            }
            if (jsonObject.has("createdDate")) {
                if (jsonObject.isNull("createdDate")) {
                    syncStatusProxy.realmSet$createdDate(null);
                } else {
                    // createdDate uses the same string-or-number rule as updatedDate.
                    Object obj = jsonObject.get("createdDate");
                    if (!(obj instanceof String)) {
                        syncStatusProxy.realmSet$createdDate(new Date(jsonObject.getLong("createdDate")));
                    } else {
                        syncStatusProxy.realmSet$createdDate(JsonUtils.stringToDate((String) obj));
                    }
                }
            }
            if (jsonObject.has("statusValue")) {
                if (jsonObject.isNull("statusValue")) {
                    syncStatusProxy.realmSet$statusValue(null);
                } else {
                    syncStatusProxy.realmSet$statusValue(jsonObject.getString("statusValue"));
                }
            }
            if (jsonObject.has("syncTypeValue")) {
                if (jsonObject.isNull("syncTypeValue")) {
                    syncStatusProxy.realmSet$syncTypeValue(null);
                } else {
                    syncStatusProxy.realmSet$syncTypeValue(jsonObject.getString("syncTypeValue"));
                }
            }
            if (jsonObject.has("filePath")) {
                if (jsonObject.isNull("filePath")) {
                    syncStatusProxy.realmSet$filePath(null);
                } else {
                    syncStatusProxy.realmSet$filePath(jsonObject.getString("filePath"));
                }
            }
            // downloadId is nullable, so an explicit JSON null clears it, while a value is read
            // through getLong.
            if (jsonObject.has("downloadId")) {
                if (jsonObject.isNull("downloadId")) {
                    syncStatusProxy.realmSet$downloadId(null);
                } else {
                    syncStatusProxy.realmSet$downloadId(jsonObject.getLong("downloadId"));
                }
            }
            if (jsonObject.has("channel")) {
                if (jsonObject.isNull("channel")) {
                    syncStatusProxy.realmSet$channel(null);
                } else {
                    syncStatusProxy.realmSet$channel(jsonObject.getString("channel"));
                }
            }
            // retryCount is a primitive int: a present null throws instead of being stored, while
            // an absent key leaves the current value.
            if (jsonObject.has("retryCount")) {
                if (!jsonObject.isNull("retryCount")) {
                    syncStatusProxy.realmSet$retryCount(jsonObject.getInt("retryCount"));
                } else {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'retryCount' to null.");
                }
            }
            // errorCode follows the same non-nullable rule as retryCount.
            if (jsonObject.has("errorCode")) {
                if (!jsonObject.isNull("errorCode")) {
                    syncStatusProxy.realmSet$errorCode(jsonObject.getInt("errorCode"));
                } else {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'errorCode' to null.");
                }
            }
            return (RealmModel) cls.cast(syncStatusProxy);
        } else if (cls.equals(FileMetadataRealm.class)) {
            OsObjectSchemaInfo osObjectSchemaInfo2 = b.c;
            List emptyList2 = Collections.EMPTY_LIST;
            b metadataProxy;
            if (update) {
                // Same lookup-or-create rules for FileMetadataRealm, keyed on the JSON id in the
                // primary-key column from column info field a.
                Table table2 = realm.getTable(FileMetadataRealm.class);
                long primaryKeyColumnKey2 = ((a) realm.getSchema().getColumnInfo(FileMetadataRealm.class)).a;
                long findFirstString2 = !jsonObject.isNull("id") ? table2.findFirstString(primaryKeyColumnKey2, jsonObject.getString("id")) : -1;
                if (findFirstString2 != -1) {
                    BaseRealm.RealmObjectContext realmObjectContext3 = BaseRealm.objectContext.get();
                    try {
                        realmObjectContext3.set(realm, table2.getUncheckedRow(findFirstString2), realm.getSchema().getColumnInfo(FileMetadataRealm.class), false, emptyList2);
                        metadataProxy = new b();
                    } finally {
                        realmObjectContext3.clear();
                    }
                } else {
                    metadataProxy = null;
                }
            } else {
                metadataProxy = null;
            }
            if (metadataProxy == null) {
                // Without an existing row, the id key must be present; a null id creates a row
                // with a null primary key.
                if (jsonObject.has("id")) {
                    if (jsonObject.isNull("id")) {
                        metadataProxy = (b) realm.createObjectInternal(FileMetadataRealm.class, null, true, emptyList2);
                    } else {
                        metadataProxy = (b) realm.createObjectInternal(FileMetadataRealm.class, jsonObject.getString("id"), true, emptyList2);
                    }
                } else {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
            }
            if (jsonObject.has("fileMetadataId")) {
                if (jsonObject.isNull("fileMetadataId")) {
                    metadataProxy.realmSet$fileMetadataId(null);
                } else {
                    metadataProxy.realmSet$fileMetadataId(jsonObject.getString("fileMetadataId"));
                }
            }
            if (jsonObject.has("name")) {
                if (jsonObject.isNull("name")) {
                    metadataProxy.realmSet$name(null);
                } else {
                    metadataProxy.realmSet$name(jsonObject.getString("name"));
                }
            }
            if (jsonObject.has("createTimestamp")) {
                if (jsonObject.isNull("createTimestamp")) {
                    metadataProxy.realmSet$createTimestamp(null);
                } else {
                    // createTimestamp accepts either a date string or a number of milliseconds,
                    // like the dates of the other class.
                    Object obj = jsonObject.get("createTimestamp");
                    if (!(obj instanceof String)) {
                        metadataProxy.realmSet$createTimestamp(new Date(jsonObject.getLong("createTimestamp")));
                    } else {
                        metadataProxy.realmSet$createTimestamp(JsonUtils.stringToDate((String) obj));
                    }
                }
            }
            if (jsonObject.has("uploadedTimestamp")) {
                if (jsonObject.isNull("uploadedTimestamp")) {
                    metadataProxy.realmSet$uploadedTimestamp(null);
                } else {
                    // uploadedTimestamp uses the same string-or-number rule.
                    Object obj = jsonObject.get("uploadedTimestamp");
                    if (!(obj instanceof String)) {
                        metadataProxy.realmSet$uploadedTimestamp(new Date(jsonObject.getLong("uploadedTimestamp")));
                    } else {
                        metadataProxy.realmSet$uploadedTimestamp(JsonUtils.stringToDate((String) obj));
                    }
                }
            }
            if (jsonObject.has("fileWorkspaceId")) {
                if (jsonObject.isNull("fileWorkspaceId")) {
                    metadataProxy.realmSet$fileWorkspaceId(null);
                } else {
                    metadataProxy.realmSet$fileWorkspaceId(jsonObject.getString("fileWorkspaceId"));
                }
            }
            if (jsonObject.has("userId")) {
                if (jsonObject.isNull("userId")) {
                    metadataProxy.realmSet$userId(null);
                } else {
                    metadataProxy.realmSet$userId(jsonObject.getString("userId"));
                }
            }
            if (jsonObject.has("transferType")) {
                if (jsonObject.isNull("transferType")) {
                    metadataProxy.realmSet$transferType(null);
                } else {
                    metadataProxy.realmSet$transferType(jsonObject.getString("transferType"));
                }
            }
            // fileSizeBytes is a primitive long read with getLong; an explicit null throws because
            // the field cannot hold null.
            if (jsonObject.has("fileSizeBytes")) {
                if (!jsonObject.isNull("fileSizeBytes")) {
                    metadataProxy.realmSet$fileSizeBytes(jsonObject.getLong("fileSizeBytes"));
                } else {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fileSizeBytes' to null.");
                }
            }
            if (jsonObject.has("mimeType")) {
                if (jsonObject.isNull("mimeType")) {
                    metadataProxy.realmSet$mimeType(null);
                } else {
                    metadataProxy.realmSet$mimeType(jsonObject.getString("mimeType"));
                }
            }
            if (jsonObject.has("messageId")) {
                if (jsonObject.isNull("messageId")) {
                    metadataProxy.realmSet$messageId(null);
                } else {
                    metadataProxy.realmSet$messageId(jsonObject.getString("messageId"));
                }
            }
            if (jsonObject.has("uriValue")) {
                if (jsonObject.isNull("uriValue")) {
                    metadataProxy.realmSet$uriValue(null);
                } else {
                    metadataProxy.realmSet$uriValue(jsonObject.getString("uriValue"));
                }
            }
            // isFileUploaded is a primitive boolean, so an explicit null throws while an absent
            // key leaves the current value.
            if (jsonObject.has("isFileUploaded")) {
                if (!jsonObject.isNull("isFileUploaded")) {
                    metadataProxy.realmSet$isFileUploaded(jsonObject.getBoolean("isFileUploaded"));
                } else {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFileUploaded' to null.");
                }
            }
            return (RealmModel) cls.cast(metadataProxy);
        } else {
            throw getMissingProxyClassException(cls);
        }
    }

    /**
     * Streaming JSON import is delegated entirely to the static methods e.a and b.a; this method
     * only picks one by class after checkClass.
     */
    @Override
    public final RealmModel createUsingJsonStream(Class cls, Realm realm, JsonReader jsonReader) throws IOException {
        checkClass(cls);
        if (cls.equals(FileSyncStatusRealm.class)) {
            return (RealmModel) cls.cast(e.a(realm, jsonReader));
        } else if (cls.equals(FileMetadataRealm.class)) {
            return (RealmModel) cls.cast(b.a(realm, jsonReader));
        } else {
            throw getMissingProxyClassException(cls);
        }
    }

    /**
     * Maps a stored simple class name back to the model class; the accepted names are exactly the
     * strings getSimpleClassNameImpl returns, so the two methods must change together.
     */
    @Override
    public final Class getClazzImpl(String str) {
        // checkClassName runs before matching, so a name it rejects never reaches the comparisons.
        checkClassName(str);
        if (str.equals("FileSyncStatusRealm")) {
            return FileSyncStatusRealm.class;
        } else if (str.equals("FileMetadataRealm")) {
            return FileMetadataRealm.class;
        } else {
            throw getMissingProxyClassException(str);
        }
    }

    @Override
    public final Map getExpectedObjectSchemaInfoMap() {
        Map hashMap = new HashMap(2);
        hashMap.put(FileSyncStatusRealm.class, e.c);
        hashMap.put(FileMetadataRealm.class, b.c);
        return hashMap;
    }

    @Override
    public final Set getModelClasses() {
        // Returns the shared unmodifiable set rather than a copy.
        return modelClasses;
    }

    /**
     * Inverse of getClazzImpl: the string returned here is the name that method accepts back.
     */
    @Override
    public final String getSimpleClassNameImpl(Class cls) {
        checkClass(cls);
        if (cls.equals(FileSyncStatusRealm.class)) {
            return "FileSyncStatusRealm";
        } else if (cls.equals(FileMetadataRealm.class)) {
            return "FileMetadataRealm";
        } else {
            throw getMissingProxyClassException(cls);
        }
    }

    /**
     * Both model classes have the string id primary key; isAssignableFrom lets their managed
     * subclasses answer true as well. Any other class returns false rather than throwing, unlike
     * the other lookups in this mediator.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class cls) {
        if (!FileSyncStatusRealm.class.isAssignableFrom(cls)) {
            if (!FileMetadataRealm.class.isAssignableFrom(cls)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Neither model class is embedded, so both are stored as top-level objects in their own
     * tables; any other class throws.
     */
    @Override
    public final boolean isEmbedded(Class cls) {
        if (cls.equals(FileSyncStatusRealm.class)) {
            return false;
        } else if (cls.equals(FileMetadataRealm.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(cls);
        }
    }

    /**
     * Creates an object bound to an existing row: the context is filled with the Realm, row,
     * column info, flag and list before construction, because the constructors called here take no
     * arguments and the context is the only place the row is supplied. The finally block clears
     * the context even when checkClass or the class match throws.
     */
    @Override
    public final RealmModel newInstance(Class cls, Object obj, Row row, ColumnInfo columnInfo, boolean z, List list) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            // obj is cast to BaseRealm, so callers must pass a Realm instance or the cast fails
            // before the context is set.
            realmObjectContext.set((BaseRealm) obj, row, columnInfo, z, list);
            checkClass(cls);
            if (cls.equals(FileSyncStatusRealm.class)) {
                return (RealmModel) cls.cast(new e());
            } else if (cls.equals(FileMetadataRealm.class)) {
                return (RealmModel) cls.cast(new b());
            } else {
                throw getMissingProxyClassException(cls);
            }
        } finally {
            realmObjectContext.clear();
        }
    }

    /**
     * Always reports true to the base mediator.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Updating an embedded object is unsupported for both classes, so this method always throws;
     * the not-embedded exception names the model class by its full name.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel realmModel, RealmModel realmModel2, Map map, Set set) {
        // Dispatches on the superclass, so realmModel2 is expected to be a managed subclass
        // instance; any other class gets the missing-proxy exception.
        Class superclass = realmModel2.getClass().getSuperclass();
        if (superclass.equals(FileSyncStatusRealm.class)) {
            throw getNotEmbeddedClassException("com.garmevo.somewearcore.filesharing.model.FileSyncStatusRealm");
        } else if (superclass.equals(FileMetadataRealm.class)) {
            throw getNotEmbeddedClassException("com.garmevo.somewearcore.filesharing.model.FileMetadataRealm");
        } else {
            throw getMissingProxyClassException(superclass);
        }
    }
}
