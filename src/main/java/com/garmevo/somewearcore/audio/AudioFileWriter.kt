/*
 * Writes a WAV file in three stages. Construction truncates the file and reserves a zeroed 44-byte
 * header. Each writeAudioData call appends raw PCM and adds its length to dataSize. close seeks
 * back to 0, fills in the RIFF and fmt header with the final sizes, and closes the file. The
 * header is only correct after close, and writes after close fail because the file is closed. pack
 * joins byte chunks into one array.
 */
package com.garmevo.somewearcore.audio

import java.io.RandomAccessFile

/**
 * Writes 16-bit PCM into a WAV file; the header's sizes are filled in on close.
 */
class AudioFileWriter(
    filePath: String,
    private val sampleRate: Int,
    private val channels: Int,
) {
    private val file = RandomAccessFile(filePath, "rw").apply {
        setLength(0)
        write(ByteArray(HEADER_SIZE))
    }
    private var dataSize = 0

    fun writeAudioData(pcm: ByteArray) {
        file.write(pcm)
        dataSize += pcm.size
    }

    fun close() {
        // Each 16-bit sample is 2 bytes, so 8000 Hz mono gives 16000 bytes per second.
        val byteRate = sampleRate * channels * 2
        file.seek(0)
        file.writeBytes("RIFF")
        // Counts the bytes after this field: 36 header bytes plus the data, so 1000 data bytes
        // give 1036.
        file.writeIntLe(36 + dataSize)
        file.writeBytes("WAVEfmt ")
        file.writeIntLe(16)
        file.writeShortLe(1)
        file.writeShortLe(channels)
        file.writeIntLe(sampleRate)
        file.writeIntLe(byteRate)
        // The block align is the bytes per sample frame, so stereo gives 4.
        file.writeShortLe(channels * 2)
        file.writeShortLe(16)
        file.writeBytes("data")
        file.writeIntLe(dataSize)
        file.close()
    }

    /**
     * RIFF fields are little-endian, so 0x01020304 is written as 04 03 02 01.
     */
    private fun RandomAccessFile.writeIntLe(value: Int) {
        write(byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte()))
    }

    private fun RandomAccessFile.writeShortLe(value: Int) {
        write(byteArrayOf(value.toByte(), (value shr 8).toByte()))
    }

    private companion object {
        const val HEADER_SIZE = 44
    }
}

/**
 * The parts joined in order into one array; null or empty gives an empty array.
 */
internal fun pack(parts: List<ByteArray>?): ByteArray {
    val out = java.io.ByteArrayOutputStream()
    parts?.forEach { out.write(it) }
    return out.toByteArray()
}
