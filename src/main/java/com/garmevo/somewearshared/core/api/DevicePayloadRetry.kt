/*
 * Retry policy for a payload; build parses an exact constant name via valueOf.
 */
package com.garmevo.somewearshared.core.api

enum class DevicePayloadRetry {
    Never,
    AfterTimeout,
    ;

    companion object {
        fun build(value: String): DevicePayloadRetry {
            return valueOf(value)
        }
    }
}
