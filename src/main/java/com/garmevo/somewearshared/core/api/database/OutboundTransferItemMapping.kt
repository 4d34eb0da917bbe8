/*
 * Maps generated SQL rows onto the shared OutboundTransferItem model. The JvmName annotation fixes
 * the Java-facing class name of these top-level functions.
 */
@file:JvmName("OutboundTransferItemKt")

package com.garmevo.somewearshared.core.api.database

import com.garmevo.db.sql.OutboundTransferItemRow
import com.garmevo.somewearshared.core.api.DevicePayloadChannel

import kotlinx.datetime.Instant

/**
 * Narrows parcel_id and priority with toInt and reads created_date as epoch milliseconds. valueOf
 * throws IllegalArgumentException when the stored channel text matches no enum constant.
 */
fun OutboundTransferItemRow.toShared() = OutboundTransferItem(
    uuid = uuid,
    parcelId = parcel_id.toInt(),
    createdDate = Instant.fromEpochMilliseconds(created_date),
    priority = priority.toInt(),
    channel = DevicePayloadChannel.valueOf(channel)
)
