/*
 * An in-memory value for one queued outbound transfer: its parcel, creation time, priority and
 * device payload channel.
 */
package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.core.api.DevicePayloadChannel

import kotlinx.datetime.Instant

data class OutboundTransferItem(
    val uuid: String,
    val parcelId: Int,
    val createdDate: Instant,
    val priority: Int,
    val channel: DevicePayloadChannel
)
