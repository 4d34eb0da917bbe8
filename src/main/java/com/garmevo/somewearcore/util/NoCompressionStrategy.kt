/*
 * A pass-through CompressionStrategy that only encodes strings to UTF-8 bytes and decodes them
 * back.
 */
package com.garmevo.somewearcore.util

import java.nio.charset.StandardCharsets

object NoCompressionStrategy : CompressionStrategy {
    override fun compress(string: String): ByteArray
            = string.toByteArray(Charsets.UTF_8)

    override fun decompress(compressed: ByteArray): String
            = String(compressed, StandardCharsets.UTF_8)
}
