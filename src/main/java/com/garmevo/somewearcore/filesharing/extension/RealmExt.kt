/*
 * Realm queries that each return the first matching FileMetadataRealm or FileSyncStatusRealm, or
 * null when nothing matches. Lookups by fileMetadataId match the shared metadata id, while the
 * ById variants match the local primary key id.
 */
package com.garmevo.somewearcore.filesharing.extension

import com.garmevo.somewearcore.filesharing.model.FileMetadataRealm
import com.garmevo.somewearcore.filesharing.model.FileSyncStatusRealm
import io.realm.Realm
import io.realm.Sort

/**
 * If several rows share this fileMetadataId, findFirst returns only one of them.
 */
fun Realm.findFileMetadata(fileMetadataId: String) : FileMetadataRealm? = where(
    FileMetadataRealm::class.java
).equalTo("fileMetadataId", fileMetadataId).findFirst()


fun Realm.findFileMetadataById(id: String) : FileMetadataRealm? = where(
    FileMetadataRealm::class.java
).equalTo("id", id).findFirst()

fun Realm.findFileSyncStatus(fileMetadataId: String) : FileSyncStatusRealm? = where(
    FileSyncStatusRealm::class.java
).equalTo("fileMetadataId", fileMetadataId).findFirst()

fun Realm.findFileSyncStatusById(id: String) : FileSyncStatusRealm? = where(
    FileSyncStatusRealm::class.java
).equalTo("id", id).findFirst()

/**
 * A status counts as in progress when its statusValue is "Pending" or "Started"; the group keeps
 * the or from loosening the fileMetadataId test.
 */
fun Realm.findFileSyncStatusInProgress(fileMetadataId: String) : FileSyncStatusRealm? = this.where(
    FileSyncStatusRealm::class.java
).equalTo("fileMetadataId", fileMetadataId)
    .beginGroup()
    .equalTo("statusValue", "Pending")
    .or()
    .equalTo("statusValue", "Started")
    .endGroup().findFirst()

/**
 * Like the in-progress lookup, but syncTypeValue must also be "Upload", so a pending download
 * yields null.
 */
fun Realm.findFileSyncStatusUploadInProgress(fileMetadataId: String) : FileSyncStatusRealm? = this.where(
    FileSyncStatusRealm::class.java
).equalTo("fileMetadataId", fileMetadataId)
    .and()
    .equalTo("syncTypeValue", "Upload")
    .beginGroup()
        .equalTo("statusValue", "Pending")
        .or()
        .equalTo("statusValue", "Started")
    .endGroup()
    .findFirst()

/**
 * Newest status by updatedDate whatever its statusValue, so it may be a finished or failed one.
 */
fun Realm.findRecentFileStatus(fileMetadataId: String) : FileSyncStatusRealm? = this.where(
    FileSyncStatusRealm::class.java
).equalTo("fileMetadataId", fileMetadataId).sort("updatedDate", Sort.DESCENDING).findFirst()
