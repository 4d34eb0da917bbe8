/*
 * Pairs a device payload with its delivery channel and a deprecated summary status. It exposes the
 * payload's routing info and a one-line text summary for logs.
 */
package com.garmevo.somewearcore.api

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotId
import com.garmevo.somewearshared.core.api.PayloadInfo
import java.util.UUID

data class RouterPayload(
    val payload: DevicePayload,
    @Deprecated(message = "Use `routingInfo.status` instead")
    val summaryStatus: DevicePayloadStatus,
    val deliveredDeviceChannel: DevicePayloadChannel,
) {
    /**
     * Not a constructor property, so it takes no part in equals or hashCode, and copy() produces a
     * new UUID.
     */
    val instanceId = UUID.randomUUID().toString()
    val routingInfo: PayloadInfo
        get() = payload.routingInfo

    /**
     * Joins parcel id, channel and status, hotspot, error reason, direction, package type, and the
     * first six characters of both instance ids.
     */
    val secureString: String
        get() {
            val parcelIdStr = "parcelId=${routingInfo.parcelId}"
            val channelTypeStatus = "(${payload.channel}, ${payload.status})"
            // The hotspot is left out for Irrelevant and Mine, so only other hotspots add ",
            // nid=…".
            val hotspotIdStr = if (routingInfo.hotspotId is HotspotId.Irrelevant || routingInfo.hotspotId is HotspotId.Mine) {
                ""
            } else {
                ", nid=${routingInfo.hotspotId}"
            }
            // The error reason appears only when routingInfo has one.
            val errorReasonStr = if (routingInfo.errorReason == null) {
                ""
            } else {
                ", errorReason=${routingInfo.errorReason}"
            }
            val isOutboundStr =
                "), outbound=${payload.routingInfo.isOutbound}"
            val packageTypeStr = "${payload.packageType})"
            val payloadInstanceIdShort = "uuid=${instanceId.subSequence(0, 6)}"
            val payloadInfoInstanceIdShort = "infoUuid=${routingInfo.instanceId.subSequence(0, 6)}"

            return "$parcelIdStr; $channelTypeStatus$hotspotIdStr$errorReasonStr" +
                    "$isOutboundStr, $packageTypeStr; $payloadInstanceIdShort; $payloadInfoInstanceIdShort;"
        }
}
