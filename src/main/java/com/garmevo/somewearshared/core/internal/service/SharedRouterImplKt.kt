/*
 * Converts values between the router's types: HTTP mail updates and HTTP statuses become device
 * payload statuses, stored payload content becomes hotspot mail content, and HTTP mail content
 * becomes payload content. Each converter maps field by field and stands alone. The one exception
 * is the update converter, which creates a new status record with a fresh id and the current time.
 * A logger helper for skipped steps sits alongside them.
 */
@file:JvmName("SharedRouterImplKt")

package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotIdType
import com.garmevo.somewearshared.core.api.HttpStatus
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.HttpMailContent
import com.garmevo.somewearshared.core.api.database.HttpMailUpdate
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.core.api.database.StatusReporter
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.util.ConnectivityState
import com.garmevo.somewearshared.util.Logger

/**
 * Each call creates a new status record with a fresh UUID and the current time, so converting the
 * same update twice gives two distinct records.
 */
fun HttpMailUpdate.toPayloadStatus(): PayloadStatus {
    val update = this
    // Example: Error with connectivity None gives the reason ChannelDisabled, while Error with any
    // other connectivity, or any other status, gives a null reason.
    val status = update.status.toPayloadStatus()

    // An error while there is no connectivity is reported as a disabled channel
    val errorReason = if (status == DevicePayloadStatus.Error
        && update.connectivityState == ConnectivityState.None
    ) PayloadErrorReason.ChannelDisabled
    else null

    // The arguments are positional, so the fixed true, HotspotIdType.Irrelevant, 0L and the two
    // false values depend on PayloadStatus's parameter order and must keep this order.
    return PayloadStatus(
        UUID().toString(),
        TimeUtil.instance.now(),
        update.parcelId,
        update.isOutbound,
        DevicePayloadChannel.Cellular,
        status,
        StatusReporter.App,
        true,
        HotspotIdType.Irrelevant,
        0L,
        false,
        false,
        errorReason,
    )
}

/**
 * The when is exhaustive, so a new HttpStatus value needs a branch here. Requesting maps to
 * Connecting, and Success maps to Delivered.
 */
fun HttpStatus.toPayloadStatus(): DevicePayloadStatus {
    return when (this) {
        HttpStatus.None -> DevicePayloadStatus.None
        HttpStatus.Requesting -> DevicePayloadStatus.Connecting
        HttpStatus.Success -> DevicePayloadStatus.Delivered
        HttpStatus.Canceled -> DevicePayloadStatus.Canceled
        HttpStatus.Error -> DevicePayloadStatus.Error
    }
}

/**
 * Returns the value unchanged, or throws IllegalArgumentException naming varName when it is null.
 */
private fun programmerErrorIfNull(value: Long?, varName: String): Long =
    value ?: throw IllegalArgumentException(
        "Programmer Error; Expected $varName to be non-null"
    )

/**
 * Copies fields one to one, except that a null timestamp becomes 0 epoch seconds. The three
 * composite fields are carried across here too.
 */
fun PayloadContent.toHotspotMailContent(): HotspotMailContent {
    return HotspotMailContent(
        parcelId = parcelId,
        type = type,
        data = data,
        timestampSeconds = timestamp?.epochSeconds ?: 0L,
        sourceUserId = sourceUserId,
        workspaceId = workspaceId,
        targetUserId = targetUserId,
        targetIdentityId = targetIdentityId,
        sentByBackhaul = sentByBackhaul,
        imei = imei,
        encrypted = encrypted,
        packageId = packageId,
        traceId = traceId,

        compositePackageId = compositePackageId,
        compositeChildIndex = compositeChildIndex,
        compositeChildIsLastIndex = compositeChildIsLastIndex,
    )
}

/**
 * The composite package fields are not passed here, unlike in toHotspotMailContent, so they are
 * not carried over from the HTTP mail content.
 */
fun HttpMailContent.toPayloadContent(): PayloadContent {
    return PayloadContent(
        parcelId = parcelId,
        type = type,
        data = data,
        timestamp = timestamp,
        sourceUserId = sourceUserId,
        workspaceId = workspaceId,
        targetUserId = targetUserId,
        targetIdentityId = targetIdentityId,
        sentByBackhaul = sentByBackhaul,
        imei = imei,
        encrypted = encrypted,
        packageId = packageId,
        traceId = traceId,
    )
}

/**
 * Logs why a routing step was skipped; skips are routine, so they go out at debug level.
 */
internal fun Logger.skipDebug(message: String) = debug(message)
