package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.util.Singleton

interface PhoneNumberFormatter {
    /**
     * Formats the given phone number; throws if it cannot be formatted.
     */
    @Throws(IllegalArgumentException::class)
    fun format(phoneNumber: String): String
    /**
     * The singleton builds DefaultPhoneNumberFormatter unless instanceProvider is replaced, which
     * lets another formatter be swapped in.
     */
    companion object : Singleton<PhoneNumberFormatter>() {
        override var instanceProvider: () -> PhoneNumberFormatter = { DefaultPhoneNumberFormatter() }
    }
}
