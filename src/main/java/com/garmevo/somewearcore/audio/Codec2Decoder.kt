/*
 * Turns Codec2-encoded bytes into 16-bit little-endian PCM bytes, one fixed-size frame at a time.
 * decodeByteArray feeds decodeFrame until a frame can't be read whole, so trailing bytes short of
 * a frame are dropped. The native handle is made lazily on first use and is released by destroy.
 */
package com.garmevo.somewearcore.audio

import com.garmevo.codec2.Codec2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

// NOTE: Uses "com.garmevo.codec2.*"
class Codec2Decoder(mode: Int = 8) {
    private val codec2: Long by lazy { Codec2.create(mode) }
    private val samplesPerFrame: Int by lazy { Codec2.getSamplesPerFrame(codec2) }
    private val bytesPerEncFrame: Int by lazy { Codec2.getBitsSize(codec2) }

    fun decodeByteArray(input: ByteArray): ByteArray =
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            ByteArrayInputStream(input).use { byteArrayInputStream ->
                while (decodeFrame(inputStream = byteArrayInputStream, outputStream = byteArrayOutputStream)) {}
            }
            byteArrayOutputStream.toByteArray()
        }

    fun decodeFrame(inputStream: InputStream, outputStream: OutputStream): Boolean {
        val bytesRead = ByteArray(size = bytesPerEncFrame)
        val read = inputStream.read(bytesRead)
        val success = (read == bytesPerEncFrame)
        if (!success) {
            return success
        }

        val shortArray = ShortArray(size = samplesPerFrame)
        Codec2.decode(codec2, shortArray, bytesRead)

        // Each sample is written low byte first, so sample 0x1234 becomes bytes 0x34, 0x12.
        shortArray.forEach { short ->
            outputStream.write(short.toInt() and 0xFF)
            outputStream.write((short.toInt() shr 8) and 0xFF)
        }

        return success
    }

    /**
     * Reading codec2 here creates the handle if nothing has used it yet.
     */
    fun destroy() = Codec2.destroy(codec2)
}
