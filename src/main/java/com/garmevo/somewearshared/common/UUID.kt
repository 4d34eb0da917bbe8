/*
 * Wraps java.util.UUID so callers get random or parsed ids, the text form and the 16-byte form,
 * with equality by value.
 */
package com.garmevo.somewearshared.common

import java.nio.ByteBuffer

/**
 * A random (version 4) UUID, or one parsed from its text form; toString gives the usual
 * 36-character text, toByteArray its 16 bytes, most significant first.
 */
class UUID private constructor(private val value: java.util.UUID) {

    constructor() : this(java.util.UUID.randomUUID())

    /**
     * @throws IllegalArgumentException if [text] is not a UUID
     */
    constructor(text: String) : this(java.util.UUID.fromString(text))

    /**
     * ByteBuffer is big-endian by default, so the high 64 bits fill bytes 0 to 7 and the low 64
     * bits fill bytes 8 to 15.
     */
    fun toByteArray(): ByteArray =
        ByteBuffer.allocate(16)
            .putLong(value.mostSignificantBits)
            .putLong(value.leastSignificantBits)
            .array()

    override fun toString(): String = value.toString()

    /**
     * Compares the wrapped values, so two instances parsed from the same text are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean = other is UUID && other.value == value

    override fun hashCode(): Int = value.hashCode()
}
