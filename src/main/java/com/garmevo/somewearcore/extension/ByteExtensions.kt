package com.garmevo.somewearcore.extension

/**
 * Splits the [ByteArray] into a list of chunks, each of the specified [size].
 *
 * @param size The size of each chunk.
 * @return A list of [ByteArray] chunks.
 * @throws IllegalArgumentException If the size is less than 1.
 */
fun ByteArray.chunked(size: Int): List<ByteArray> {
    require(size > 0)
    val totalSize = this.size
    // Returns the original array itself, not a copy, when it fits in one chunk; an empty array
    // yields one empty chunk.
    if (size > totalSize) return listOf(this)
    return buildList {
        var startIndex = 0
        while (true) {
            // The last chunk may be shorter, e.g. 10 bytes with size 4 gives 4, 4 and 2.
            val endIndex = minOf(startIndex + size, totalSize)
            val chunk = this@chunked.copyOfRange(startIndex, endIndex)
            add(chunk)
            if (endIndex >= totalSize) break
            startIndex = endIndex
        }
    }
}

/**
 * Converts the [Byte] value to a positive [Int] value.
 *
 * @return The positive [Int] representation of the [Byte] value.
 */
fun Byte.toPositiveInt(): Int {
    // Masks off sign extension, e.g. byte -1 becomes 255.
    return toInt() and 0xFF
}
