/*
 * Compresses a string by writing it through a GZIP stream into an in-memory buffer, and
 * decompresses by reading the whole text back.
 */
package com.garmevo.somewearshared.core.util

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Compression strategy that uses GZIP.
 */
class GzipStrategy : CompressionStrategy {

    override fun compress(string: String): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bufferedWriter = GZIPOutputStream(byteArrayOutputStream).writer().buffered()
        bufferedWriter.write(string)
        // Closing the writer flushes its buffer and writes the GZIP trailer, so the bytes must be
        // taken only after this call or the output is incomplete.
        bufferedWriter.close()

        return byteArrayOutputStream.toByteArray().also { byteArrayOutputStream.close() }
    }

    override fun decompress(compressed: ByteArray): String =
        ByteArrayInputStream(compressed).run {
            // Both sides use Kotlin's UTF-8 default for the writer and reader, so non-ASCII text
            // survives a round trip.
            GZIPInputStream(this).bufferedReader().readText()
        }

}
