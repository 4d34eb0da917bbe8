/*
 * Enumerates device activity states; build needs an exact constant name, else valueOf throws
 * IllegalArgumentException.
 */
package com.garmevo.somewearshared.core.api

enum class DeviceActivityState {
    Disconnected,
    Sending,
    Listening,
    Sleeping,
    ;

    companion object {
        fun build(value: String): DeviceActivityState {
            return valueOf(value)
        }
    }
}
