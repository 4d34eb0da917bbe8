/*
 * Holds one mesh report for a user account: next hop, hop count, signal strength, time and whether
 * data can be backhauled.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.core.util.TimeUtil
import kotlinx.datetime.Instant

data class DeviceMeshNetworkUpdate(
    val userAccountId: Int,
    val nextHopUserAccountId: Int?,
    val numberOfHopsAway: Int,
    val signalRssi: Int,
    val timestamp: Instant,
    val canBackhaulData: Boolean,
) {
    companion object {
        /**
         * Placeholder with zero ids and -1 RSSI; isEmpty ignores the timestamp, so any placeholder
         * matches later.
         */
        fun buildEmpty() = DeviceMeshNetworkUpdate(
            userAccountId = 0,
            nextHopUserAccountId = null,
            numberOfHopsAway = 0,
            signalRssi = -1,
            timestamp = TimeUtil.getInstance().now(),
            canBackhaulData = false
        )
    }
}
