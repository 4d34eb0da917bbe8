package com.garmevo.somewearcore.common

import kotlin.jvm.JvmStatic

/**
 * Represents a structurally valid email address.
 *
 * Instances can only be created through [build] or [buildIfValid],
 * which check the address with [EmailAddressModule.validator].
 */
class EmailAddress private constructor(val value: String) {

    companion object {
        /** @see [buildIfValid] */
        @JvmStatic
        fun build(unvalidated: String): EmailAddress {
            // Throws IllegalArgumentException when the validator rejects the address. buildIfValid
            // depends on that exception type to return null.
            require(EmailAddressModule.validator.isValid(unvalidated)) { "Email is invalid" }
            return EmailAddress(unvalidated)
        }

        /** @see [build] */
        @JvmStatic
        fun buildIfValid(unvalidated: String): EmailAddress? =
            try {
                build(unvalidated)
            } catch (_: IllegalArgumentException) {
                null
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass, not using is, means only an exact EmailAddress can be equal.
        if (other == null || javaClass != other.javaClass) return false

        other as EmailAddress

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "EmailAddress(value='$value')"
    }
}
