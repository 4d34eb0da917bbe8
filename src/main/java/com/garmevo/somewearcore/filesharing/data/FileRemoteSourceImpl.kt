/*
 * Requests signed download and upload URLs for workspace files through the gRPC client, and sends
 * raw bytes through a separate upload API. Both URL methods build a protobuf request, send it
 * through requireGrpcClient and pass the reply through okData. Each returns null when okData
 * yields no data.
 */
package com.garmevo.somewearcore.filesharing.data

import android.net.Uri

import com.aldanex.api.v1.FileServiceProto.GetSingleFileUrlRequest
import com.aldanex.api.v1.FileServiceProto.GetUploadUrlRequest
import com.aldanex.api.v1.FileServiceProto.GetUploadUrlResponse
import com.garmevo.somewearcore.api.AldanexGrpcClient
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearcore.internal.service.HasAldanexGrpcClient
import com.garmevo.somewearshared.api.FileUploadApi

class FileRemoteSourceImpl(private val fileUploadApi: FileUploadApi) : FileRemoteSource, HasAldanexGrpcClient {
  override suspend fun getFileDownloadUrl(fileId: String, workspaceId: String): Uri? {
    val request: GetSingleFileUrlRequest =
      GetSingleFileUrlRequest
        .newBuilder()
        .setWorkspaceId(workspaceId)
        .setFileId(fileId)
        .build()

    // A missing response yields null here. Otherwise the signed URL string is parsed into a Uri.
    return requireGrpcClient
      .getSingleFileUrl(request)
      .okData()
      ?.signedDownloadUrl
      ?.let { Uri.parse(it) }
  }

  override suspend fun getFileUploadUrl(
    name: String,
    mimeType: String?,
    hashSha256: String,
    workspaceId: String,
    fileSize: Long
  ): GetUploadUrlResponse? {
    // A null mimeType is sent as an empty string, because protobuf builder setters reject null.
    val request: GetUploadUrlRequest =
      GetUploadUrlRequest
        .newBuilder()
        .setName(name)
        .setMimeType(mimeType ?: "")
        .setHashSha256(hashSha256)
        .setWorkspaceId(workspaceId)
        .setFileSize(fileSize).build()
    return requireGrpcClient.getFileUploadUrl(request).okData()
  }

  override suspend fun uploadFile(name: String, bytes: ByteArray): String? = fileUploadApi.uploadFile(name, bytes)
}
