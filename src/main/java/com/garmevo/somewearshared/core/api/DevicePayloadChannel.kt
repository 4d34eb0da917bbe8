/*
 * Enumerates channels a payload may use; build parses an exact constant name and throws
 * IllegalArgumentException otherwise.
 */
package com.garmevo.somewearshared.core.api

enum class DevicePayloadChannel {
    None,
    Satellite,
    Radio,
    Cellular,
    Mesh,
    Auto,
    Broadcast,
    EndUserDevice,
    ;

    companion object {
        fun build(value: String): DevicePayloadChannel {
            return valueOf(value)
        }
    }
}
