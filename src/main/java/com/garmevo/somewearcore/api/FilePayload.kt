/*
 * Carries text file contents as a device payload of package type File, compressing them on the way
 * out and decompressing them on the way in. The constructor keeps the plain text. serializedData
 * compresses it with the chosen CompressionType and wraps it in a FileProto.File together with the
 * compression kind and file type, while parse reverses those steps. Without explicit values the
 * timeout is five minutes (300000 ms), retry falls back to DevicePayload.defaultRetry and the
 * delay is zero.
 */
package com.garmevo.somewearcore.api

import com.aldanex.gen.FileProto
import com.aldanex.gen.PackageProto
import com.garmevo.somewearcore.common.toByteString
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearcore.util.CompressionType
import com.garmevo.somewearshared.core.api.DevicePayloadRetry
import com.garmevo.somewearshared.core.api.PayloadInfo
import kotlin.time.Duration.Companion.minutes

/**
 * A [DevicePayload] that carries a file, (potentially) compressed.
 */
open class FilePayload(
    val decompressedFileText: String,
    val fileType: FileProto.File.FileType,
    val compressionType: CompressionType,
    priority: Int,
    timeoutMs: Int? = null,
    delayMs: Int? = null,
    retry: DevicePayloadRetry? = null,
    info: PayloadInfo
) : DevicePayload(
    priority = priority,
    packageType = PackageProto.Package.PackageType.File,
    timeout = timeoutMs ?: 5.minutes.inWholeMilliseconds.toInt(),
    retry = retry ?: DevicePayload.defaultRetry,
    info = info
) {
    /**
     * A null delayMs becomes 0, widened to Long for httpDelayInMillis.
     */
    init {
        httpDelayInMillis = (delayMs ?: 0).toLong()
    }

    companion object : Log() {
        fun build(
            decompressedFile: String,
            fileType: FileProto.File.FileType,
            compressionType: CompressionType,
            priority: Int,
            info: PayloadInfo
        ): FilePayload {
            return FilePayload(decompressedFile, fileType, compressionType, priority, info = info)
        }
        
        fun parse(packageData: ByteArray, info: PayloadInfo): FilePayload? {
            val data = tryOrNull { FileProto.File.parseFrom(packageData) } ?: return null
            val type = data.type

            val compression = CompressionType.fromProto(data.compressionType)
            val compressedBytes = data.compressedFile.toByteArray()
            val decompressText = compression.decompress(compressedBytes)

            // Parsed files always get priority 11, whatever priority the sender used.
            return build(decompressText, type, compression, 11, info = info)
        }
    }
    /**
     * Computed eagerly, so compression runs during construction, after the init block.
     */
    override val serializedData: ByteArray = buildFileProto()
    
    private fun buildFileProto(): ByteArray {
        val compressedData = compressionType.compress(decompressedFileText)

        val dto = FileProto.File.newBuilder().apply {
            // The this@FilePayload qualifier is needed because inside apply an unqualified
            // compressionType would resolve to the builder's own proto field.
            setCompressionType(this@FilePayload.compressionType.toProto())
            setCompressedFile(compressedData.toByteString())
            setType(fileType)
        }.build()
        
        return dto.toByteArray()
    }
}
