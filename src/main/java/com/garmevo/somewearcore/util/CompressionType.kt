/*
 * Names the supported compression modes and hands compress and decompress to the matching
 * CompressionStrategy object, which is chosen again on every call.
 */
package com.garmevo.somewearcore.util

import com.aldanex.gen.FileProto

enum class CompressionType {
    None, // No compression, use plain text
    Gzip; // Use gzip compression

    private fun toCompressionStrategy(): CompressionStrategy {
        return when (this) {
            None -> NoCompressionStrategy
            Gzip -> GzipStrategy
        }
    }
    fun compress(string: String) = toCompressionStrategy().compress(string)
    fun decompress(byteArray: ByteArray) = toCompressionStrategy().decompress(byteArray)
    fun toProto(): FileProto.File.CompressionType {
        return when (this) {
            None -> FileProto.File.CompressionType.None
            Gzip -> FileProto.File.CompressionType.Gzip
        }
    }
    companion object {
        /**
         * Any proto value other than Gzip falls back to None instead of failing, so only None and
         * Gzip come back unchanged after fromProto followed by toProto.
         */
        fun fromProto(proto: FileProto.File.CompressionType): CompressionType {
            return when (proto) {
                FileProto.File.CompressionType.Gzip -> Gzip
                else -> None
            }
        }
    }
}
