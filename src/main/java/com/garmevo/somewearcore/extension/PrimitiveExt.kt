package com.garmevo.somewearcore.extension

/** Returns the id if it is non-zero, or `null` otherwise. */
@Suppress("NOTHING_TO_INLINE")
inline fun Int.takeIfValidId(): Int? = takeIf { it != 0 }

/** Returns the id if it is non-zero, or `null` otherwise. */
@Suppress("NOTHING_TO_INLINE")
inline fun Long.takeIfValidId(): Long? = takeIf { it != 0L }

/** Parses the string as a [Long]; returns `null` for empty or unparsable strings. */
fun String.takeIfValidId(): Long? = if (isEmpty()) null else toLongOrNull()

/** Returns the string itself only when it is non-empty, `null` otherwise. */
fun String.takeIfNotEmpty(): String? = takeIf { it.isNotEmpty() }

/**
 * Interprets this [Int] as a 32-bit unsigned value and returns its decimal string.
 */
fun Int.toUnsignedString(): String = (toLong() and 0xFFFFFFFFL).toString()
