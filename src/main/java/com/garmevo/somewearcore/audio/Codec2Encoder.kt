/*
 * Turns 16-bit little-endian PCM bytes into Codec2 frames. encodeByteArray calls encodeFrame until
 * a full frame of sampleSize bytes can no longer be read, so a trailing partial frame is dropped.
 * Each frame's bytes become shorts, pass through the native encoder and come out as
 * bytesPerEncFrame bytes. The handle is made lazily and freed by destroy.
 */
package com.garmevo.somewearcore.audio

import com.garmevo.codec2.Codec2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

// NOTE: Uses "com.garmevo.codec2.*"
class Codec2Encoder(mode: Int = 8) {
    private val codec2: Long by lazy { Codec2.create(mode) }
    private val samplesPerFrame: Int by lazy { Codec2.getSamplesPerFrame(codec2) }
    private val bytesPerEncFrame: Int by lazy { Codec2.getBitsSize(codec2) }

    val sampleRate: Int = 8_000
    /**
     * This is the number of input bytes per frame, two per sample; for example, a 160-sample frame
     * needs 320 bytes.
     */
    val sampleSize: Int by lazy { samplesPerFrame * 2 }

    fun destroy() = Codec2.destroy(codec2)

    fun encodeByteArray(input: ByteArray): ByteArray {
        ByteArrayInputStream(input).use { byteArrayInputStream ->
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                while (encodeFrame(inputStream = byteArrayInputStream, outputStream = byteArrayOutputStream)) {}
                return byteArrayOutputStream.toByteArray()
            }
        }
    }

    fun encodeFrame(inputStream: InputStream, outputStream: OutputStream): Boolean {
        val bytesRead = ByteArray(size = sampleSize)
        val read = inputStream.read(bytesRead)
        val success = (read == sampleSize)
        if (!success) {
            return success
        }
        val shortArray = ShortArray(size = samplesPerFrame)
        // order() changes the buffer in place, so each absolute getShort reads a byte pair low
        // byte first: 0x34, 0x12 gives 0x1234.
        ByteBuffer.wrap(bytesRead).also { it.order(ByteOrder.LITTLE_ENDIAN) }.let { buffer ->
            for (index in 0 until samplesPerFrame) {
                shortArray[index] = buffer.getShort(index * 2)
            }
        }

        val captureBytes = ByteArray(size = bytesPerEncFrame)
        Codec2.encode(codec2, shortArray, captureBytes)

        outputStream.write(captureBytes)

        return success
    }
}
