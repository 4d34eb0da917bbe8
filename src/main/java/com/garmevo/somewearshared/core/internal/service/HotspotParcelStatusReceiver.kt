/*
 * Turns a hotspot Parcel status report into a HotspotMailUpdate. convertToMailUpdate decides
 * direction from the parcel id: 0 means inbound, and that parcel is copied with the caller's id;
 * any other id is outbound. createMailUpdate then resolves which user backhauled the parcel,
 * whether the device asked the app to send it, and the mapped channel, status and error reason.
 * Each update gets a fresh UUID and the current time, and is attributed to the firmware.
 */
package com.garmevo.somewearshared.core.internal.service

import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelChannel
import com.aldanex.wire.ParcelErrorCode
import com.aldanex.wire.ParcelStatus
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.HotspotId
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.api.database.HotspotMailUpdate
import com.garmevo.somewearshared.core.api.database.StatusReporter
import com.garmevo.somewearshared.core.extension.eligible_for_backhaul
import com.garmevo.somewearshared.core.internal.util.BitmaskHelpers
import com.garmevo.somewearshared.core.internal.util.toDevicePayloadChannel
import com.garmevo.somewearshared.core.internal.util.toDevicePayloadStatus
import com.garmevo.somewearshared.core.util.TimeUtil

/**
 * Bridges Hotspot Parcel into ContentStore status updates
 */
internal object HotspotParcelStatusReceiver {
    /**
     * True only for a satellite parcel that ended in error with a backhaul timeout code.
     */
    private fun backhaulNotFound(parcel: Parcel): Boolean =
        parcel.channel == ParcelChannel.ParcelChannelSatellite &&
            parcel.status == ParcelStatus.ParcelStatusError &&
            parcel.error_code == ParcelErrorCode.ParcelErrorCodeBackhaulTimeout

    private fun createMailUpdate(
        parcel: Parcel,
        isOutbound: Boolean,
    ): HotspotMailUpdate {
        // The timeout check runs first, so a timed-out satellite parcel with backhaul_id 0 becomes
        // UnknownUser rather than Mine. Otherwise backhaul_id 0 means Mine, and for example
        // backhaul_id 17 gives OtherUser with userId "17".
        val user: HotspotId =
            if (backhaulNotFound(parcel)) {
                HotspotId.UnknownUser
            } else if (parcel.backhaul_id == 0L) {
                HotspotId.Mine
            } else {
                HotspotId.OtherUser(userId = parcel.backhaul_id.toString())
            }
        val requestedChannels = BitmaskHelpers.bitmaskToPayloadChannels(parcel.requested_channels)
        // Outbound is eligible when no channels were requested, when Cellular was requested, or
        // when eligible_for_backhaul is set; for example, a request for Radio only with the flag
        // false gives false. Inbound is eligible only when it arrived by radio with Cellular
        // requested.
        val backhaulEligible =
            if (isOutbound) {
                requestedChannels.isEmpty() ||
                    requestedChannels.contains(DevicePayloadChannel.Cellular) ||
                    parcel.eligible_for_backhaul
            } else {
                parcel.channel == ParcelChannel.ParcelChannelRadio &&
                    requestedChannels.contains(DevicePayloadChannel.Cellular)
            }
        return HotspotMailUpdate(
            uuid = UUID().toString(),
            createdDate = TimeUtil.getInstance().now(),
            parcelId = parcel.id,
            isOutbound = isOutbound,
            channel = parcel.channel.toDevicePayloadChannel(),
            status = parcel.status.toDevicePayloadStatus(),
            statusReporter = StatusReporter.Firmware,
            hotspotIdType = user.type,
            hotspotUserAccountId = user.hotspotUserAccountId,
            sentCellUpdateToDevice = false,
            deviceRequestedAppSend = backhaulEligible,
            errorReason = parcel.error_code.toPayloadErrorReason(),
        )
    }

    /**
     * The when has no else branch, so it must cover every ParcelErrorCode constant;
     * ParcelErrorCodeNone maps to a null errorReason.
     */
    private fun ParcelErrorCode.toPayloadErrorReason(): PayloadErrorReason? =
        when (this) {
            ParcelErrorCode.ParcelErrorCodeBackhaulTimeout -> PayloadErrorReason.BackhaulNotFound
            ParcelErrorCode.ParcelErrorCodeNone -> null
            ParcelErrorCode.ParcelErrorCodeTimeout -> PayloadErrorReason.ChannelTimedOut
            ParcelErrorCode.ParcelErrorCodeNoMemory -> PayloadErrorReason.HotspotQueueFull
            ParcelErrorCode.ParcelErrorCodeDisabled -> PayloadErrorReason.ChannelDisabled
        }

    /**
     * Converts Parcel received from the hotspot into a MailUpdate entity used to mark the status of
     * existing outbound content and the delivery status of all received content.
     *
     * A parcel with id 0 is treated as inbound and is given [parcelId]; any other id marks an
     * outbound parcel.
     */
    fun convertToMailUpdate(
        parcelId: Int,
        parcel: Parcel,
    ): HotspotMailUpdate =
        if (parcel.id == 0) {
            // Inbound Parcel
            createMailUpdate(parcel.copy(id = parcelId), isOutbound = false)
        } else {
            // Outbound Parcel
            createMailUpdate(parcel, isOutbound = true)
        }

    /**
     * Uses the same rule as convertToMailUpdate: any nonzero id is outbound.
     */
    fun isOutboundUpdate(parcel: Parcel): Boolean = parcel.id != 0

}
