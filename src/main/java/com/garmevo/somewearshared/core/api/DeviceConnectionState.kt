/*
 * Enumerates connection states, including connected while scanning; build throws
 * IllegalArgumentException on any non-matching name.
 */
package com.garmevo.somewearshared.core.api

enum class DeviceConnectionState {
    Disconnected,
    Scanning,
    Connected,
    ConnectedAndScanning,
    ;

    companion object {
        fun build(value: String): DeviceConnectionState {
            return valueOf(value)
        }
    }
}
