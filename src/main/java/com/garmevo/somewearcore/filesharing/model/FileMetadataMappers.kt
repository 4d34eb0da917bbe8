/*
 * Converts file metadata between protobuf FileMetadata, FileMetadataDto, an API payload and the
 * locally stored FileMetadataRealm; JvmName keeps Java callers seeing these functions as
 * FileMetadataRealmKt. Both Realm builders create a new object with a fresh local id and copy the
 * server id into fileMetadataId. Neither sets transferType, a lateinit field, so the caller sets
 * it before transferType or transferTypeEnum is read.
 */
@file:JvmName("FileMetadataRealmKt")

package com.garmevo.somewearcore.filesharing.model

import com.aldanex.gen.FileMetadataProto
import com.garmevo.somewearcore.api.FileMetadataPayload
import com.garmevo.somewearcore.util.PayloadFieldMappers

fun FileMetadataProto.FileMetadataDto.toFileMetaDataRealm(): FileMetadataRealm {
    return FileMetadataRealm().also {
        // The DTO's timestamp fields are turned into Date values through PayloadFieldMappers
        // before the Realm fields are filled.
        val createdTimestamp = PayloadFieldMappers.timestampDtoValueToDate(this.createdTimestamp)
        val uploadedTimestamp = PayloadFieldMappers.timestampDtoValueToDate(this.uploadedTimestamp)
        it.apply {
            // Inside apply, this is the new FileMetadataRealm, so source fields are reached
            // through the this@toFileMetaDataRealm label.
            fileMetadataId = this@toFileMetaDataRealm.id
            name = this@toFileMetaDataRealm.name
            mimeType = this@toFileMetaDataRealm.mimeType
            this.createTimestamp = createdTimestamp
            this.uploadedTimestamp = uploadedTimestamp
            this.fileWorkspaceId = this@toFileMetaDataRealm.workspaceId
            userId = this@toFileMetaDataRealm.userId
            fileSizeBytes = this@toFileMetaDataRealm.fileSize
        }
    }
}

fun FileMetadataProto.FileMetadata.toFileMetadataDto(): FileMetadataProto.FileMetadataDto {
    return FileMetadataProto.FileMetadataDto.newBuilder()
        .setId(this.id)
        .setName(this.name)
        .setMimeType(mimeType)
        .setCreatedTimestamp(this.createdTimestamp.seconds.toInt())
        .setUploadedTimestamp(this.uploadedTimestamp.seconds.toInt())
        .setWorkspaceId(this.workspaceId)
        .setUserId(this.userId)
        .setFileSize(this.fileSize)
        .build()
}

fun FileMetadataPayload.toFileMetadataRealm(): FileMetadataRealm {
    return FileMetadataRealm().also {
        it.apply {
            fileMetadataId = this@toFileMetadataRealm.id
            name = this@toFileMetadataRealm.name
            mimeType = this@toFileMetadataRealm.mimeType
            createTimestamp = this@toFileMetadataRealm.createTimestamp
            uploadedTimestamp = this@toFileMetadataRealm.uploadedTimestamp
            // A missing workspace id becomes an empty string because fileWorkspaceId is required
            // and non-null.
            fileWorkspaceId = this@toFileMetadataRealm.fileWorkspaceId ?: ""
            userId = this@toFileMetadataRealm.userId
            fileSizeBytes = this@toFileMetadataRealm.fileSizeBytes
        }
    }
}
