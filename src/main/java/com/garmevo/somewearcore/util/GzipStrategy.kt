/*
 * Compresses a string to GZIP bytes as UTF-8 text and restores such bytes to a string, using only
 * in-memory streams.
 */
package com.garmevo.somewearcore.util

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GzipStrategy : CompressionStrategy {
    override fun compress(string: String): ByteArray {
        val os = ByteArrayOutputStream()
        GZIPOutputStream(os).apply {
            val outputWriter = OutputStreamWriter(this, StandardCharsets.UTF_8)
            BufferedWriter(outputWriter, DEFAULT_BUFFER_SIZE).apply {
                write(string)
                // Closing the writer flushes its buffer and closes the GZIP stream, which writes
                // the trailer, so the bytes are complete only after this.
                close()
            }
        }
        val compressed = os.toByteArray()
        os.close()
        return compressed
    }

    override fun decompress(compressed: ByteArray): String {
        val bis = ByteArrayInputStream(compressed)
        // Construction reads the GZIP header and throws an IOException if the bytes are not GZIP
        // data.
        val gis = GZIPInputStream(bis)
        val reader = BufferedReader(InputStreamReader(gis, StandardCharsets.UTF_8), DEFAULT_BUFFER_SIZE)
        return reader.readText()
    }
}
