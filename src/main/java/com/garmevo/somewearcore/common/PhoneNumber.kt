/*
 * Wraps a phone number string after it has passed through PhoneNumberFormatter, so equality and
 * hashing compare the formatted text.
 */
package com.garmevo.somewearcore.common

import com.garmevo.somewearshared.core.internal.util.PhoneNumberFormatter
import kotlin.jvm.JvmStatic

/** Represents a phone number as formatted by [PhoneNumberFormatter]. */
class PhoneNumber private constructor(val value: String) {

    companion object {
        @JvmStatic
        fun build(unformatted: String): PhoneNumber {
            // The stored value is the formatter's output and never the raw input, and any
            // exception from format propagates out of build.
            val formatted = PhoneNumberFormatter.getInstance().format(unformatted)
            return PhoneNumber(formatted)
        }

        @JvmStatic
        fun buildIfValid(unformatted: String): PhoneNumber? =
            try {
                // Only an IllegalArgumentException becomes null here, and any other exception
                // still reaches the caller.
                build(unformatted)
            } catch (_: IllegalArgumentException) {
                null
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumber) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PhoneNumber(value='$value')"
    }
}
