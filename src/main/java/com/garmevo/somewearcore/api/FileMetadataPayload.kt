/*
 * Wraps a file's metadata (identity, name, optional MIME type and workspace, owner, size and two
 * timestamps) as a device payload of package type FileMetadata. The companion's parse decodes a
 * FileMetadataDto from raw package bytes into this class. serializedData encodes the same fields
 * back into a DTO, so the two mirror each other field for field. The timestamps pass through
 * protoTransform in both directions.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.FileMetadataProto
import com.aldanex.gen.PackageProto
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearcore.util.protoTransform
import com.garmevo.somewearshared.core.api.PayloadInfo
import java.util.Date

/**
 * Every instance is sent with the fixed priority 14, whether it is built locally or parsed.
 */
@Suppress("CanBeParameter")
class FileMetadataPayload(
    val id: String,
    val name: String,
    val mimeType: String?,
    val createTimestamp: Date,
    val uploadedTimestamp: Date,
    val fileWorkspaceId: String?,
    val userId: String,
    val fileSizeBytes: Long,
    info: PayloadInfo
) : DevicePayload(
    info = info,
    packageType = PackageProto.Package.PackageType.FileMetadata,
    priority = 14
) {

    companion object : Log() {
        fun parse(packageData: ByteArray, info: PayloadInfo): FileMetadataPayload? {
            // Bytes that fail to parse as a FileMetadataDto give null instead of an exception.
            val data = tryOrNull { FileMetadataProto.FileMetadataDto.parseFrom(packageData) } ?: return null
            
            // If either timestamp conversion gives null, the elvis return stops construction and
            // parse returns null.
            return FileMetadataPayload(
                id = data.id,
                name = data.name,
                mimeType = data.mimeType,
                fileWorkspaceId = data.workspaceId,
                userId = data.userId,
                fileSizeBytes = data.fileSize,
                createTimestamp = protoTransform { protoTimeSecondsAsDate(data.createdTimestamp) } ?: return null,
                uploadedTimestamp = protoTransform { protoTimeSecondsAsDate(data.uploadedTimestamp) } ?: return null,
                info = info
            )
        }
    }
    
    /**
     * Encoded lazily on first access and then cached; both timestamps are turned into proto
     * seconds before the DTO is built.
     */
    override val serializedData: ByteArray by lazy {
        val createTimestamp = protoTransform { asProtoTimeSeconds(createTimestamp) }
        val uploadedTimestamp = protoTransform { asProtoTimeSeconds(uploadedTimestamp) }
        val dto = FileMetadataProto.FileMetadataDto.newBuilder().run {
            setId(id)
            setName(name)
            // mimeType and fileWorkspaceId are nullable here, so they are only set when
            // present.
            mimeType?.let { setMimeType(it) }
            setCreatedTimestamp(createTimestamp)
            setUploadedTimestamp(uploadedTimestamp)
            fileWorkspaceId?.let { setWorkspaceId(it) }
            setUserId(userId)
            setFileSize(fileSizeBytes)
        }.build()
        
        dto.toByteArray()
    }
}
