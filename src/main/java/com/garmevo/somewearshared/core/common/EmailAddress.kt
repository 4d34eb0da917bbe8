/*
 * Wraps an email string that passed the EmailAddressValidator instance, so holding an EmailAddress
 * means the string was validated at construction. Equality and hashing use only the string,
 * compared exactly without case folding or trimming.
 */
package com.garmevo.somewearshared.core.common

class EmailAddress private constructor(
    val value: String,
) {
    companion object {
        @Throws(IllegalArgumentException::class)
        fun build(unvalidated: String): EmailAddress {
            if (EmailAddressValidator.instance.isValid(unvalidated)) {
                return EmailAddress(unvalidated)
            } else {
                throw IllegalArgumentException("Email is invalid")
            }
        }

        /**
         * This catches only the IllegalArgumentException that build throws for invalid input, and
         * returns null in its place.
         */
        fun buildIfValid(unvalidated: String): EmailAddress? {
            return try {
                build(unvalidated)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailAddress) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "EmailAddress(value='$value')"
    }
}
