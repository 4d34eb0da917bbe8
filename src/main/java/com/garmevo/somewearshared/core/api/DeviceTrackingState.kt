/*
 * Enumerates tracking states; build parses an exact constant name via valueOf.
 */
package com.garmevo.somewearshared.core.api

enum class DeviceTrackingState {
    Disconnected,
    Disabled,
    Enabled,
    ;

    companion object {
        fun build(value: String): DeviceTrackingState {
            return valueOf(value)
        }
    }
}
