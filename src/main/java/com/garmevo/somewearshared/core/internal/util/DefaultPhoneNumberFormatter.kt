package com.garmevo.somewearshared.core.internal.util

/**
 * Default implementation of [PhoneNumberFormatter] that formats phone numbers in E.164 international format.
 *
 * This implementation:
 * - Strips all non-digit characters from the input
 * - Auto-prepends the US country code (+1) for 10-digit numbers
 * - Adds a + prefix for non-US numbers
 * - Throws for blank input and for numbers longer than 15 digits
 *
 * Examples:
 * - "5551234567" -> "+15551234567"
 * - "(555) 123-4567" -> "+15551234567"
 * - "+1 555 123 4567" -> "+15551234567"
 * - "442079460123" -> "+442079460123"
 */
class DefaultPhoneNumberFormatter : PhoneNumberFormatter {

    override fun format(unformatted: String): String {
        require(unformatted.isNotBlank()) { "PhoneNumber cannot be blank" }

        // This also strips a leading '+', so "+1 555 123 4567" becomes 11 digits and skips the US
        // prefix branch.
        val unwrapped = unformatted.replace(Regex("[^0-9]"), "")

        return if (unwrapped.length == 10) {
            // Prefix 10-digit numbers with US country code by default
            "+1$unwrapped"
        } else {
            // The 15-digit limit applies only to numbers that are not exactly 10 digits.
            require(unwrapped.length <= 15) { "PhoneNumber is too long" }

            "+$unwrapped"
        }
    }
}
