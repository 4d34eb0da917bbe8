/*
 * Result of asking for an upload: either the upload URL with the file's metadata, or an error code
 * and message.
 */
package com.garmevo.somewearcore.filesharing.data

import com.aldanex.gen.FileMetadataProto

sealed class FileUploadResponse {
    data class Success(val uploadUrl: String, val fileMetadata: FileMetadataProto.FileMetadata) : FileUploadResponse()

    data class Failure(val errorCode: Int, val errorMessage: String) : FileUploadResponse()
}
