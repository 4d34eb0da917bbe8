/*
 * Converts the shared payload models to and from the generated SQL row types, with one pair of
 * extension functions for each of content, status and send strategy. Writes go through toRow and
 * reads go through toShared. Booleans are stored as 0/1 longs using the helpers at the bottom,
 * instants as epoch milliseconds, and enums by their name, so renaming an enum constant stops
 * stored rows from reading back.
 */
package com.garmevo.somewearshared.database.sql

import com.garmevo.db.sql.PayloadContentRow
import com.garmevo.db.sql.PayloadStatusRow
import com.garmevo.db.sql.SendStrategyRow
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadRetry
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.core.api.database.StatusReporter
import com.garmevo.somewearshared.core.extension.takeIfNotEmpty

import com.aldanex.wire.Package.PackageType

import kotlinx.datetime.Instant

/**
 * A fresh UUID is generated for the row id on every call, so converting the same content twice
 * gives two rows with different ids; the reverse mapping does not carry that id back.
 */
internal fun PayloadContent.toRow(): PayloadContentRow {
    return PayloadContentRow(
        UUID().toString(),
        parcelId.toLong(),
        type.value.toLong(),
        data,
        compositePackageId.toLong(),
        compositeChildIndex?.toLong(),
        compositeChildIsLastIndex?.toLong(),
        timestamp?.toEpochMilliseconds(),
        sourceUserId,
        workspaceId,
        targetUserId,
        targetIdentityId,
        sentByBackhaul.toLong(),
        imei,
        encrypted.toLong(),
        packageId,
        traceId,
    )
}

/**
 * When the stored type number matches no PackageType, requireNotNull throws
 * IllegalArgumentException instead of returning a partial model.
 */
internal fun PayloadContentRow.toShared(): PayloadContent {
    return PayloadContent(
        parcelId = parcel_id.toInt(),
        type = requireNotNull(PackageType.fromValue(type.toInt())) { "Invalid package type" },
        data = data_,
        compositePackageId = composite_package_id.toInt(),
        compositeChildIndex = composite_child_index?.toInt(),
        compositeChildIsLastIndex = composite_child_index_is_last?.toBoolean(),
        timestamp = timestamp?.let { Instant.fromEpochMilliseconds(it.toLong()) },
        sourceUserId = source_user_id,
        workspaceId = workspace_id,
        targetUserId = target_user_id,
        targetIdentityId = target_identity_id,
        sentByBackhaul = sent_by_backhaul.toBoolean(),
        imei = imei,
        encrypted = encrypted.toBoolean(),
        packageId = package_id,
        traceId = trace_id,
    )
}

/**
 * The arguments are positional and must follow the row constructor's column order. A null
 * errorReason is written as null rather than as a name.
 */
internal fun PayloadStatus.toRow(): PayloadStatusRow {
    return PayloadStatusRow(
        uuid,
        parcelId.toLong(),
        createdDate.toEpochMilliseconds(),
        isOutbound.toLong(),
        isHttpUpdate.toLong(),
        hotspotIdType.name,
        hotspotUserAccountId,
        channel.name,
        status.name,
        statusReporter.name,
        sentCellUpdateToDevice.toLong(),
        deviceRequestedAppSend.toLong(),
        errorReason?.name,
    )
}

/**
 * The positional arguments follow the PayloadStatus constructor order, which differs from the
 * row's column order. A row with no hotspot id type reads back as HotspotIdType.UnknownUser.
 */
internal fun PayloadStatusRow.toShared(): PayloadStatus {
    return PayloadStatus(
        id,
        Instant.fromEpochMilliseconds(created_date),
        parcel_id.toInt(),
        is_outbound.toBoolean(),
        DevicePayloadChannel.build(channel),
        DevicePayloadStatus.build(status),
        StatusReporter.build(status_reporter),
        is_http_update.toBoolean(),
        hotspot_id_type?.let { HotspotIdType.build(it) } ?: HotspotIdType.UnknownUser,
        hotspot_user_account_id,
        device_requested_app_send.toBoolean(),
        sent_cell_update_to_device.toBoolean(),
        error_reason?.let { PayloadErrorReason.build(it) },
        )
}

/**
 * The channel intent set is flattened into one comma-separated string of names in the set's
 * iteration order, so a two-channel set becomes "X,Y".
 */
internal fun HotspotMailSendStrategy.toRow(): SendStrategyRow {
    return SendStrategyRow(
        uuid,
        parcelId.toLong(),
        createdDate.toEpochMilliseconds(),
        priority.toLong(),
        collapseKey.toLong(),
        timeout.toLong(),
        retry.name,
        allowBackhaul.toLong(),
        channelIntent.joinToString(",") { it.name },
        requiresBackhaulAck.toLong(),
    )
}

internal fun SendStrategyRow.toShared(): HotspotMailSendStrategy {
    // A stored retry name that matches no DevicePayloadRetry constant falls back to Never instead
    // of failing the read.
    val retry = try {
        DevicePayloadRetry.valueOf(this.retry)
    } catch (e: IllegalArgumentException) {
        DevicePayloadRetry.Never
    }

    // Each comma-separated name is looked up on its own and names with no matching channel are
    // dropped, so a value with one known and one unknown name yields a one-element set. Duplicates
    // collapse in toSet, and a null result from the chain gives an empty set.
    val channelIntentSet = channel_intents
        .takeIfNotEmpty()
        ?.split(",")
        ?.mapNotNull { str ->
            try {
                DevicePayloadChannel.valueOf(str)
            } catch (ignore: IllegalArgumentException) {
                null
            }
        }?.toSet() ?: emptySet()

    return HotspotMailSendStrategy(
        parcelId = parcel_id.toInt(),
        createdDate = Instant.fromEpochMilliseconds(created_date),
        timeout = timeout.toInt(),
        collapseKey = collapse_key.toInt(),
        priority = priority.toInt(),
        retry = retry,
        allowBackhaul = allow_backhaul.toBoolean(),
        requiresBackhaulAck = requires_backhaul_ack.toBoolean(),
        channelIntent = channelIntentSet,
        uuid = id
    )
}

/**
 * Any non-zero value reads as true, so 2L maps to true, although the writer below stores only 1L
 * or 0L.
 */
fun Long.toBoolean(): Boolean = this != 0L
fun Boolean.toLong(): Long = if (this) 1L else 0L
