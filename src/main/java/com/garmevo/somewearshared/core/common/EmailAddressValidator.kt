package com.garmevo.somewearshared.core.common

import com.garmevo.somewearshared.util.Singleton

interface EmailAddressValidator {
    companion object : Singleton<EmailAddressValidator>() {
        /**
         * The default validator is used unless the provider is replaced, for example with a test
         * double.
         */
        override var instanceProvider: () -> EmailAddressValidator = { DefaultEmailAddressValidator() }
    }

    fun isValid(email: String): Boolean
}

/**
 * This is *not* RFC-compliant. It is more aggressive than RFC about the nature of the parts of an email address.
 */
private class DefaultEmailAddressValidator : EmailAddressValidator {
    override fun isValid(email: String): Boolean {
        // Splitting on "@" gives one more part than there are '@' signs, so two parts means
        // exactly one '@'.
        val split = email.split("@")

        // must have exactly 1 '@' sign
        if (split.size != 2) {
            return false
        } else {
            val localPart = split[0]
            val domainPart = split[1]

            // local part cannot be blank
            if (localPart.isBlank()) {
                return false
            }

            // domain part cannot be blank
            if (domainPart.isBlank()) {
                return false
            }

            // domain part needs to contain at least 1 '.'
            val domainParts = domainPart.split(".")
            // "a@b" fails this check, while "a@b." and "a@.b" pass because an empty part still
            // counts.
            if (domainParts.size < 2) {
                return false
            }
        }

        return true
    }
}
