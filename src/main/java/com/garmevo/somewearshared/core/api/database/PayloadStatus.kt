/*
 * Describes the delivery status of one payload on one channel and converts it to and from
 * HotspotMailUpdate, along with a short text form. The two conversions are not symmetric, because
 * isHttpUpdate has no counterpart in HotspotMailUpdate. A status that goes through an update and
 * back therefore always comes out with isHttpUpdate false.
 */
package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.core.api.HotspotId
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HasHotspotIdPrimitives
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.util.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Builds text such as "(channel, status)". It adds ", nid=..." only for hotspot ids other than
 * Irrelevant and Mine, and adds ", errorReason=..." only when a reason is set.
 */
fun PayloadStatus.getShortString(): String {
    return buildString {
        append("(")
        append(channel)
        append(", ")
        append(status)
        append(")")
        append(
            when (hotspotId) {
                is HotspotId.Irrelevant -> ""
                is HotspotId.Mine -> ""
                else -> ", nid=$hotspotId"
            },
        )
        errorReason?.let { append(", errorReason=$it") }
    }
}

/**
 * isHttpUpdate is dropped here because the update type has no field for it.
 */
fun PayloadStatus.toHotspotMailUpdate() = HotspotMailUpdate(
    uuid = uuid,
    createdDate = createdDate,
    parcelId = parcelId,
    isOutbound = isOutbound,
    channel = channel,
    status = status,
    statusReporter = statusReporter,
    hotspotIdType = hotspotIdType,
    hotspotUserAccountId = hotspotUserAccountId,
    sentCellUpdateToDevice = sentCellUpdateToDevice,
    deviceRequestedAppSend = deviceRequestedAppSend,
    errorReason = errorReason,
)

/**
 * The positional false fills isHttpUpdate, so a status rebuilt from an update never counts as an
 * HTTP update.
 */
fun HotspotMailUpdate.toPayloadStatus() = PayloadStatus(
    uuid = uuid,
    createdDate = createdDate,
    parcelId = parcelId,
    isOutbound = isOutbound,
    channel = channel,
    status = status,
    statusReporter = statusReporter,
    false,
    hotspotIdType = hotspotIdType,
    hotspotUserAccountId = hotspotUserAccountId,
    sentCellUpdateToDevice = sentCellUpdateToDevice,
    deviceRequestedAppSend = deviceRequestedAppSend,
    errorReason = errorReason,
)

/**
 * createdDate goes through InstantSerializer, so that serializer's format must stay stable for
 * stored or sent statuses to decode.
 */
@Serializable
data class PayloadStatus(
    val uuid: String,
    @Serializable(with = InstantSerializer::class)
    val createdDate: Instant,
    val parcelId: Int,
    val isOutbound: Boolean,
    val channel: DevicePayloadChannel,
    val status: DevicePayloadStatus,
    val statusReporter: StatusReporter,
    val isHttpUpdate: Boolean,
    override val hotspotIdType: HotspotIdType,
    override val hotspotUserAccountId: Long,
    val deviceRequestedAppSend: Boolean,
    val sentCellUpdateToDevice: Boolean,
    val errorReason: PayloadErrorReason?,
) : HasHotspotIdPrimitives
