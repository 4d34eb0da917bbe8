/*
 * Byte-level helpers: unsigned reads of single values from an okio source, plus splitting a byte
 * array into fixed-size copies.
 */
package com.garmevo.somewearshared.core.extension

import okio.BufferedSource as ByteReader

/**
 * Masking with 0xFF drops the sign extension, so a byte of -1 becomes 255.
 */
internal fun Byte.toPositiveInt() = toInt() and 0xFF

internal fun ByteReader.readUnsignedByte() = readByte().toInt() and 0xFF

/**
 * okio reads the short big-endian, and going through UShort maps, for example, -2 to 65534.
 */
internal fun ByteReader.readUnsignedShort() = readShort().toUShort().toInt()

internal fun ByteArray.chunked(chunkSize: Int): List<ByteArray> {
    require(chunkSize > 0)
    val count = size
    // When the array fits in one chunk, the array itself is returned, not a copy, and an empty
    // array also ends up here.
    if (chunkSize > count) {
        return listOf(this)
    }
    val result = mutableListOf<ByteArray>()
    var startIndex = 0
    while (true) {
        val endIndex = minOf(startIndex + chunkSize, count)
        result.add(copyOfRange(startIndex, endIndex))
        if (endIndex >= count) break
        startIndex = endIndex
    }
    return result
}

internal fun Boolean.toInt() = if (this) 1 else 0
