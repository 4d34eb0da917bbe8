/*
 * Describes a device by type, address, name and connection state; empty() builds an all-Unknown
 * value with blank strings, which isEmpty() detects.
 */
package com.garmevo.somewearshared.core.util

data class Peripheral(
    val type: Peripheral.Type,
    val address: String,
    val name: String,
    val connectionState: Peripheral.ConnectionState
) {
    /**
     * All four fields must match, so an Unknown type with a non-blank address is not empty.
     */
    fun isEmpty(): Boolean = type == Type.Unknown && address.isEmpty() && name.isEmpty() && connectionState == ConnectionState.Unknown

    companion object {
        fun empty(): Peripheral = Peripheral(Type.Unknown, "", "", ConnectionState.Unknown)
    }

    enum class ConnectionState {
        Connecting,
        Disconnecting,
        Disconnected,
        Connected,
        Unknown
    }

    enum class Type {
        Zephyr, Whoop, Polar, Unknown
    }
}
