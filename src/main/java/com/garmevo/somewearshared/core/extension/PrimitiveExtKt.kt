/*
 * Small helpers that turn zero or empty values into null, strip whitespace, and print an Int as if
 * it were unsigned.
 */
package com.garmevo.somewearshared.core.extension

fun Int.takeIfValidId(): Int? = takeIf { it != 0 }

fun Long.takeIfValidId(): Long? = takeIf { it != 0L }

fun String.takeIfValidId(): Long? = if (isEmpty()) {
    null
} else {
    toLongOrNull()
}

fun String.removeWhiteSpaces(): String {
	return this.replace("\\s".toRegex(), "")
}

fun String.takeIfNotEmpty(): String? = takeIf { isNotEmpty() }

fun Int.toUnsignedString(): String {
	// Masking with 0xffffffffL keeps only the low 32 bits, so -1 prints as 4294967295 instead of
	// -1.
	return toLong().and(0xffffffffL).toString()
}
