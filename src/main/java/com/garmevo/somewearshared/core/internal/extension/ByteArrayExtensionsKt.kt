/*
 * Converts each Int to a byte, keeping only its low eight bits.
 */
package com.garmevo.somewearshared.core.internal.extension

fun List<Int>.toByteArray(): ByteArray = map { it.toByte() }.toByteArray()
