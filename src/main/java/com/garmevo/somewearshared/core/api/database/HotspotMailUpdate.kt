/*
 * Holds one serializable status update for a hotspot mail parcel, with its parcel id, direction,
 * channel, status, reporter and hotspot identity. toPayloadStatus copies an update into a
 * PayloadStatus and can swap in a different channel, status or reporter. The companion factory
 * builds outbound updates reported by the app, each stamped with a new uuid and the current time.
 */
package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HasHotspotIdPrimitives
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.util.InstantSerializer
import com.garmevo.somewearshared.core.util.TimeUtil
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * createdDate goes through InstantSerializer so the Instant can be serialized; all fields are
 * immutable, so any change means building a new instance.
 */
@Serializable
data class HotspotMailUpdate(
    val uuid: String,
    @Serializable(with = InstantSerializer::class) val createdDate: Instant,
    val parcelId: Int,
    val isOutbound: Boolean,
    val channel: DevicePayloadChannel,
    val status: DevicePayloadStatus,
    val statusReporter: StatusReporter,
    override val hotspotIdType: HotspotIdType,
    override val hotspotUserAccountId: Long,
    val sentCellUpdateToDevice: Boolean,
    val deviceRequestedAppSend: Boolean,
    val errorReason: PayloadErrorReason?,
) : HasHotspotIdPrimitives {

    /**
     * Arguments are positional, so their order must follow PayloadStatus's constructor; the eighth
     * is always false, and fields without an override are copied unchanged.
     */
    fun toPayloadStatus(
        overrideChannel: DevicePayloadChannel = channel,
        overrideStatus: DevicePayloadStatus = status,
        overrideStatusReporter: StatusReporter = statusReporter,
    ) = PayloadStatus(
        uuid,
        createdDate,
        parcelId,
        isOutbound,
        overrideChannel,
        overrideStatus,
        overrideStatusReporter,
        false,
        hotspotIdType,
        hotspotUserAccountId,
        deviceRequestedAppSend,
        sentCellUpdateToDevice,
        errorReason,
    )

    companion object {
        fun createOutboundAppUpdate(
            parcelId: Int,
            channel: DevicePayloadChannel,
            status: DevicePayloadStatus,
            strategy: HotspotMailSendStrategy? = null,
            sentCellUpdateToDevice: Boolean = false,
        ): HotspotMailUpdate {
            val strategy = strategy ?: HotspotMailSendStrategy.createDefault(parcelId)

            // Two calls with the same arguments still differ in uuid and createdDate; the result
            // is always outbound, reported by App, Mine with account id 0, no device send request
            // and no error.
            return HotspotMailUpdate(
                uuid = UUID().toString(),
                createdDate = TimeUtil.instance.now(),
                parcelId = parcelId,
                isOutbound = true,
                channel = channel,
                status = status,
                statusReporter = StatusReporter.App,
                hotspotIdType = HotspotIdType.Mine,
                hotspotUserAccountId = 0L,
                sentCellUpdateToDevice = sentCellUpdateToDevice,
                deviceRequestedAppSend = false,
                errorReason = null,
            )
        }
    }
}
