/*
 * Holds the local compression choice, picks a strategy on each compress or decompress call, and
 * converts to and from the wire enum.
 */
package com.garmevo.somewearshared.core.util

import com.aldanex.wire.File

enum class CompressionType {
    None,
    Gzip;

    private fun toCompressionStrategy(): CompressionStrategy = when (this) {
        None -> NoCompressionStrategy
        // A new GzipStrategy is built on every call, while None reuses one shared object.
        Gzip -> GzipStrategy()
    }

    fun compress(string: String): ByteArray = toCompressionStrategy().compress(string)
    fun decompress(byteArray: ByteArray): String = toCompressionStrategy().decompress(byteArray)

    fun toProto() = when (this) {
        None -> File.CompressionType.None
        Gzip -> File.CompressionType.Gzip
    }

    companion object {
        fun fromProto(proto: File.CompressionType) = when (proto) {
            File.CompressionType.Gzip -> Gzip
            else -> None
        }
    }
}
