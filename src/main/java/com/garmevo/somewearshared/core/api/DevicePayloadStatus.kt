/*
 * Declaration order differs from the progress order, so compare statuses through progress or
 * successScore, not ordinal.
 */
package com.garmevo.somewearshared.core.api

enum class DevicePayloadStatus {

    None,
    Queued,
    Connecting,
    Sending,
    Delivered,
    Error,
    Collapsed,
    Canceled,

    PendingTransfer,
    Transferring,
    ;

    companion object {
        fun build(value: String): DevicePayloadStatus {
            return valueOf(value)
        }
    }
}
