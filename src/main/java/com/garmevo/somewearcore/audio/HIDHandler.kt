package com.garmevo.somewearcore.audio

import com.garmevo.somewearshared.util.LoggerModule

/**
 * False for an empty array, since firstOrNull returns null.
 */
fun ByteArray.isFirstByteZero(): Boolean = firstOrNull() == 0.toByte()

/**
 * Each byte printed unsigned as eight bits, e.g. -1 becomes 11111111.
 */
fun ByteArray.toBinaryString(): String =
    joinToString(separator = " ") {
        (it.toUByte()).toString(radix = 2).padStart(length = 8, padChar = '0')
    }

private fun ByteArray.printBinary() {
    LoggerModule.provider(ByteArray::class.simpleName ?: "").debug("HID Data (binary): ${toBinaryString()}")
}
