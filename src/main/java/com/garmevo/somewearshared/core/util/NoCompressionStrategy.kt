package com.garmevo.somewearshared.core.util

/**
 * Compression strategy that does no compression.
 */
object NoCompressionStrategy : CompressionStrategy {

    /**
     * UTF-8 bytes with no framing; decompress reverses it exactly.
     */
    override fun compress(string: String): ByteArray = string.encodeToByteArray()

    override fun decompress(compressed: ByteArray): String = compressed.decodeToString()

}
