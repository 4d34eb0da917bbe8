package com.garmevo.somewearcore.internal.util

import android.telephony.PhoneNumberUtils

import com.garmevo.somewearshared.core.internal.util.PhoneNumberFormatter

class PhoneNumberFormatterImpl : PhoneNumberFormatter {
    /**
     * Formats a phone number to E164 format.
     * @param unformatted The phone number to format.
     * @return The formatted phone number.
     * @throws IllegalArgumentException If the phone number is invalid.
     */
    override fun format(unformatted: String): String {
        // Blank input is rejected before the platform call.
        if (unformatted.isBlank()) {
            throw IllegalArgumentException("phoneNumber cannot be blank")
        }

        // Numbers without a country code are read as US numbers; null from the platform means the
        // number could not be parsed.
        val formatted = PhoneNumberUtils.formatNumberToE164(unformatted, "US")
            ?: throw IllegalArgumentException("Invalid phone number format")

        return formatted
    }
}
