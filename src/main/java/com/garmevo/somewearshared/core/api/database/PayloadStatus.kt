package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.core.api.HotspotId

fun PayloadStatus.getShortString(): String {
    return buildString {
        append("(")
        append(channel)
        append(", ")
        append(status)
        append(")")
        // Only hotspot ids other than Irrelevant and Mine are shown, for example "(Cell, Sent),
        // nid=...".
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
 * The unnamed positional false fills the PayloadStatus parameter after statusReporter; this
 * conversion always sets it to false.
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
