/*
 * Declares a typed value that encodes itself to bytes, given the value before it.
 */
package com.garmevo.somewearcore.cot

interface SerializableValue<T> {
    val value: T

    /**
     * The argument may be null; the result is never null.
     */
    fun serialize(previousValue: T?): ByteArray
}
