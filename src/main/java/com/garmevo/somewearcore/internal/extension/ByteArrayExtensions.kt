/*
 * Converts between hex strings and byte arrays, two hex digits per byte, for example "0aff" to
 * bytes 10 and -1.
 */
package com.garmevo.somewearcore.internal.extension

internal fun String.decodeHex(): ByteArray {
    check(length % 2 == 0) { "Must have an even length" }

    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}

internal fun List<Int>.toByteArray() = map { it.toByte() }.toByteArray()

internal fun ByteArray.toHex() = joinToString(separator = "") { "%02x".format(it) }
