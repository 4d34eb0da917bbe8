/*
 * Wraps an integer connection mode and compares by value, so an instance built directly equals the
 * matching constant; fromValue maps any value outside 1 to 3 to None.
 */
package com.garmevo.somewearshared.core.util

class ConnectionModeState(val value: Int) {
    override fun equals(other: Any?): Boolean {
        return if (other is ConnectionModeState) {
            other.value == this.value
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * ConnectionModeState(7) prints as None yet does not equal None, because equality compares the
     * raw value.
     */
    override fun toString(): String = when (value) {
        1 -> "Ble"
        2 -> "Usb"
        3 -> "Cellular"
        else -> "None"
    }

    companion object {
        val None = ConnectionModeState(0)
        val Ble = ConnectionModeState(1)
        val Usb = ConnectionModeState(2)
        val Cellular = ConnectionModeState(3)

        fun fromValue(value: Int): ConnectionModeState = when (value) {
            1 -> Ble
            2 -> Usb
            3 -> Cellular
            else -> None
        }
    }
}
