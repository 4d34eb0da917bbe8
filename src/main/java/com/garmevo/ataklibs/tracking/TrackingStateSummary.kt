/*
 * Merges device tracking state and the cell tracking flag into one effective on/off value.
 */
package com.garmevo.ataklibs.tracking

import com.garmevo.somewearshared.core.api.DeviceTrackingState

data class TrackingStateSummary(
    val deviceState: DeviceTrackingState = DeviceTrackingState.Disconnected,
    val cellTrackingEnabled: Boolean = false
) {
    /**
     * Only a Disconnected device defers to the cell flag; any other state counts just Enabled,
     * even when cell tracking is on.
     */
    val summaryTrackingEnabled: Boolean
        get() = if (deviceState == DeviceTrackingState.Disconnected) {
            cellTrackingEnabled
        } else {
            deviceState == DeviceTrackingState.Enabled
        }
}
