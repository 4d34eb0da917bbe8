package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothAdapter

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

import java.util.Locale

internal object BluetoothDeviceAddressUtil : Log() {

    /**
     * Subtracts one from the provided MAC address and returns the result
     *
     * @param address The MAC address to decrement
     * @return a new address that is one less than the provided [address]
     */
    fun decrementAddress(address: String): String {
        // The check requires the six-octet colon-separated form, so the 12 hex digits fit a Long
        // with no overflow.
        require(BluetoothAdapter.checkBluetoothAddress(address)) {
            "decrementAddress: you must provide a valid Bluetooth address. Invalid address was " +
                "$address"
        }

        // Split by :, convert to Long, remove one, and convert back to a string
        val hexString = address
            .split(":")
            .joinToString("")
            .toLong(16)

        // 00:00:00:00:00:00 has no predecessor and is returned unchanged instead of wrapping.
        if (hexString == 0L) {
            LoggerModule.provider(BluetoothDeviceAddressUtil::class.simpleName ?: "").warn(
                "decrementAddress: the address provided cannot be decremented. Please " +
                    "provide a valid address; address=$address."
            )
            return address
        }

        // Keep all 12 hex digits so leading zero octets are not lost
        val result = (hexString - 1).toString(16).padStart(12, '0')

        // Add : back in every two characters
        return buildString {
            // A colon goes before every even index, giving 17 characters from 12 digits; the
            // last-index test never fires because 11 is odd. Example: 0A:00:00:00:00:00 becomes
            // 09:FF:FF:FF:FF:FF.
            val lastIndex = result.length - 1
            result.forEachIndexed { index, char ->
                if (index != 0 && index % 2 == 0 && index != lastIndex) {
                    append(":")
                }
                append(char)
            }
        }.uppercase(Locale.getDefault())
    }
}
