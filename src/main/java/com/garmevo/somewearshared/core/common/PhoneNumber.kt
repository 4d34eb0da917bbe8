package com.garmevo.somewearshared.core.common

import com.garmevo.somewearshared.core.internal.util.PhoneNumberFormatter

/**
 * Represents a phone number
 */
class PhoneNumber private constructor(val value: String) {

    /**
     * Formatting runs before construction, so every instance holds the formatter's output and
     * equality compares formatted strings.
     */
    companion object {
        /**
         * Builds a [PhoneNumber] from a string
         * The string is validated by the formatter.
         * @throws [IllegalArgumentException] if the string is not a valid phone number
         *
         * Consider using [buildIfValid] to get null instead of an exception
         * @see [buildIfValid]
         */
        fun build(unformatted: String): PhoneNumber = PhoneNumber(PhoneNumberFormatter.instance.format(unformatted))

        /**
         * Returns a [PhoneNumber] built from a string or null if the string was malformed
         */
        fun buildIfValid(unformatted: String): PhoneNumber? {
            // Only IllegalArgumentException becomes null; any other exception from the formatter
            // still propagates.
            return try {
                PhoneNumber.build(unformatted)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * Equality depends on the formatted value only, so two inputs that format alike are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is PhoneNumber) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "PhoneNumber(value='$value')"

}
