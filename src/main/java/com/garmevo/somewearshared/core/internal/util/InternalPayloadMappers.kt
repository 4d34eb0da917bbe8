/*
 * Turns received PayloadContent into InternalPayload records and maps enum values between the wire
 * types and the api types. toInternalPayloads picks a path by package type. Delta-encoded tracking
 * types expand into single locations, and a location collection expands into one location per
 * entry. A package list is decoded, and each child is parsed and fed back into toInternalPayloads,
 * so nested lists flatten. Any other type passes through as one payload. The parcelIdProvider is
 * shared through the whole recursion, so expanded items draw ids from it in the order they are
 * processed.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Package.PackageType
import com.aldanex.wire.PackageList
import com.aldanex.wire.ParcelChannel
import com.aldanex.wire.ParcelRetry
import com.aldanex.wire.ParcelStatus
import com.aldanex.wire.TrackingLocationDto
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadRetry
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.database.DecodedContent
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.internal.service.HotspotParcelReceiver
import com.garmevo.somewearshared.core.internal.service.HttpContentFactory
import com.garmevo.somewearshared.core.internal.service.toPayloadContent as toHttpPayloadContent
import com.garmevo.somewearshared.core.util.IdProvider
import com.garmevo.somewearshared.ext.secondsToInstant
import com.garmevo.somewearshared.util.base64Encode
import com.garmevo.somewearshared.util.LoggerModule

private val log = LoggerModule.logger("InternalPayloadMappers")

/**
 * The result can hold many items or none. A delta with no base location gives none, and so does a
 * list whose children all fail to parse. Only the pass-through branch, and the delta branch when
 * decoding returns null, keep the original parcelId and the given payloadInfo unchanged.
 */
fun PayloadContent.toInternalPayloads(
    payloadInfo: PayloadInfo,
    parcelIdProvider: IdProvider,
): List<InternalPayload> =
    when (type) {
        // All four delta variants share one decoder path, and LocationDecoderAdapter.build chooses
        // per type which optional fields are rebuilt.
        PackageType.TrackingDelta,
        PackageType.TrackingAltitudeDelta,
        PackageType.TrackingSpeedCourseDelta,
        PackageType.TrackingAltitudeSpeedCourseDelta,
        -> locationsFromDelta(this, payloadInfo, parcelIdProvider)

        // The raw data is base64-encoded only inside the isInfoEnabled check, so the encoding cost
        // is paid only when info logging is on.
        PackageType.TrackingLocationCollection -> {
            val payloads = locationsFromMTCollection(this, payloadInfo, parcelIdProvider)
            val logger = LoggerModule.provider(PayloadContent::class.simpleName ?: "")
            if (logger.isInfoEnabled()) {
                logger.info(
                    "toInternalPayloads: parsed location collection; parcelId=${parcelId}; " +
                        "status=${payloadInfo.channelStatus}; channel=${payloadInfo.channel}; " +
                        "size=${payloads.size}; data=${data.base64Encode()}",
                )
            }
            payloads
        }
        // Each child of the list is routed back through this function with its own merged routing
        // info, so the result is the flattened output of every child.
        PackageType.PackageList -> payloadsFromList(this, payloadInfo, parcelIdProvider)
        else -> listOf(InternalPayload(this, payloadInfo))
    }

/**
 * isSampled returns true only for members of this set, so adding a type here changes its result.
 */
private val SampledPackageTypes = setOf(
    PackageType.Message,
    PackageType.SosMessage,
    PackageType.TrackingSession,
    PackageType.Waypoint,
    PackageType.TakMessage,
    PackageType.TakShape,
    PackageType.UserAccount,
    PackageType.UserIdentity,
    PackageType.MessageReaction,
    PackageType.Part,
)
fun PackageType.isSampled(): Boolean = SampledPackageTypes.contains(this)

/**
 * The when has no else branch. Adding a constant to ParcelChannel stops this from compiling until
 * it is mapped here and in toParcelChannel.
 */
fun ParcelChannel.toDevicePayloadChannel(): DevicePayloadChannel {
    return when (this) {
        ParcelChannel.ParcelChannelNone -> DevicePayloadChannel.None
        ParcelChannel.ParcelChannelRadio -> DevicePayloadChannel.Radio
        ParcelChannel.ParcelChannelSatellite -> DevicePayloadChannel.Satellite
        ParcelChannel.ParcelChannelMesh -> DevicePayloadChannel.Mesh
        ParcelChannel.ParcelChannelAuto -> DevicePayloadChannel.Auto
        ParcelChannel.ParcelChannelBroadcast -> DevicePayloadChannel.Broadcast
        ParcelChannel.ParcelChannelCellular -> DevicePayloadChannel.Cellular
        ParcelChannel.ParcelChannelEndUserDevice -> DevicePayloadChannel.EndUserDevice
    }
}

/**
 * This is the inverse of toDevicePayloadChannel, so converting a value there and back returns the
 * same value.
 */
fun DevicePayloadChannel.toParcelChannel(): ParcelChannel {
    return when (this) {
        DevicePayloadChannel.None -> ParcelChannel.ParcelChannelNone
        DevicePayloadChannel.Radio -> ParcelChannel.ParcelChannelRadio
        DevicePayloadChannel.Mesh -> ParcelChannel.ParcelChannelMesh
        DevicePayloadChannel.Satellite -> ParcelChannel.ParcelChannelSatellite
        DevicePayloadChannel.Auto -> ParcelChannel.ParcelChannelAuto
        DevicePayloadChannel.Broadcast -> ParcelChannel.ParcelChannelBroadcast
        DevicePayloadChannel.Cellular -> ParcelChannel.ParcelChannelCellular
        DevicePayloadChannel.EndUserDevice -> ParcelChannel.ParcelChannelEndUserDevice
    }
}

/**
 * This is exhaustive over ParcelStatus, and toParcelStatus is its inverse, so a status survives a
 * round trip unchanged.
 */
fun ParcelStatus.toDevicePayloadStatus(): DevicePayloadStatus {
    return when (this) {
        ParcelStatus.ParcelStatusQueued -> DevicePayloadStatus.Queued
        ParcelStatus.ParcelStatusConnecting -> DevicePayloadStatus.Connecting
        ParcelStatus.ParcelStatusSending -> DevicePayloadStatus.Sending
        ParcelStatus.ParcelStatusDelivered -> DevicePayloadStatus.Delivered
        ParcelStatus.ParcelStatusError -> DevicePayloadStatus.Error
        ParcelStatus.ParcelStatusCanceled -> DevicePayloadStatus.Canceled
        ParcelStatus.ParcelStatusCollapsed -> DevicePayloadStatus.Collapsed
        ParcelStatus.ParcelStatusPendingTransfer -> DevicePayloadStatus.PendingTransfer
        ParcelStatus.ParcelStatusTransferring -> DevicePayloadStatus.Transferring
        ParcelStatus.ParcelStatusNone -> DevicePayloadStatus.None
    }
}

fun DevicePayloadStatus.toParcelStatus(): ParcelStatus {
    return when (this) {
        DevicePayloadStatus.Queued -> ParcelStatus.ParcelStatusQueued
        DevicePayloadStatus.Connecting -> ParcelStatus.ParcelStatusConnecting
        DevicePayloadStatus.Sending -> ParcelStatus.ParcelStatusSending
        DevicePayloadStatus.Delivered -> ParcelStatus.ParcelStatusDelivered
        DevicePayloadStatus.Error -> ParcelStatus.ParcelStatusError
        DevicePayloadStatus.Canceled -> ParcelStatus.ParcelStatusCanceled
        DevicePayloadStatus.Collapsed -> ParcelStatus.ParcelStatusCollapsed
        DevicePayloadStatus.PendingTransfer -> ParcelStatus.ParcelStatusPendingTransfer
        DevicePayloadStatus.Transferring -> ParcelStatus.ParcelStatusTransferring
        DevicePayloadStatus.None -> ParcelStatus.ParcelStatusNone
    }
}

/**
 * Only two retry modes exist on each side, and toPayloadRetry maps them back one to one.
 */
fun DevicePayloadRetry.toParcelRetry(): ParcelRetry {
    return when (this) {
        DevicePayloadRetry.Never -> ParcelRetry.ParcelRetryNever
        DevicePayloadRetry.AfterTimeout -> ParcelRetry.ParcelRetryAfterTimeout
    }
}

fun ParcelRetry.toPayloadRetry(): DevicePayloadRetry {
    return when (this) {
        ParcelRetry.ParcelRetryNever -> DevicePayloadRetry.Never
        ParcelRetry.ParcelRetryAfterTimeout -> DevicePayloadRetry.AfterTimeout
    }
}

/**
 * Each decoded entry becomes a TrackingLocation payload with a fresh parcelId. A missing altitude,
 * speed or course becomes 0. The routing sourceUserId is replaced by that entry's userId, while
 * the traceId uses the content's sourceUserId. Ids are drawn in decode order, before sorting, so
 * the newest-first output need not follow id order.
 */
private fun locationsFromMTCollection(
    content: PayloadContent,
    info: PayloadInfo,
    parcelIdProvider: IdProvider,
): List<InternalPayload> {
    return UserTrackingDeltaSerializer
        .getInstance()
        .deserializeDeltaCollection(content.data)
        .asSequence()
        .map { loc ->
            val location = TrackingLocationDto(
                longitude = loc.longitude,
                latitude = loc.latitude,
                timestamp = loc.timestamp,
                altitude = loc.altitude ?: 0,
                speedOverGround = loc.speedOverGround ?: 0,
                courseOverGround = loc.courseOverGround ?: 0,
            )
            InternalPayload(
                content = DecodedContent(
                    proto = location,
                    parcelId = parcelIdProvider.nextId(),
                    type = PackageType.TrackingLocation,
                    timestamp = loc.timestamp.secondsToInstant(),
                    sourceUserId = loc.userId,
                    workspaceId = content.workspaceId,
                    targetUserId = content.targetUserId,
                    targetIdentityId = content.targetIdentityId,
                    sentByBackhaul = content.sentByBackhaul,
                    imei = content.imei,
                    encrypted = false,
                    packageId = 0,
                    traceId = location.payloadTraceId(content.sourceUserId),
                ),
                routingInfo = info.copy(
                    sourceUserId = loc.userId,
                ),
            )
        }
        .sortedByDescending { it.content.timestamp }
        .toList()
}

/**
 * PackageList.ADAPTER.decode is the Wire decoder, so malformed bytes throw and no payloads come
 * back from this call. Every child gets a new parcelId. Source, target and workspace come from the
 * child package, while channel, status, hotspot, timestamps and errorReason come from the parent.
 * wrapsEmptyDto is true when the child's data_ is empty.
 */
private fun payloadsFromList(
    content: PayloadContent,
    info: PayloadInfo,
    parcelIdProvider: IdProvider,
): List<InternalPayload> {
    return PackageList.ADAPTER.decode(content.data).packages
        .flatMap { package_ ->
            val parcelId = parcelIdProvider.nextId()
            val subInfo = PayloadInfo(
                parcelId = parcelId,
                isOutbound = info.isOutbound,
                sourceUserId = package_.source_user_id,
                sourceUserIsSelf = info.sourceUserIsSelf,
                targetUserId = package_.target_user_id,
                workspaceId = package_.workspace_id,
                channel = info.channel,
                channelStatus = info.channelStatus,
                hotspotId = info.hotspotId,
                statusTimestamp = info.statusTimestamp,
                wrapsEmptyDto = package_.data_.size == 0,
                errorReason = info.errorReason,
            )
            // The parent's channel picks the parser. Cellular children are read as server
            // responses, and every other channel goes through the hotspot receiver with that
            // channel.
            val payloadContent = when {
                info.channel == DevicePayloadChannel.Cellular -> HttpContentFactory
                    .parseServerResponse(parcelId, package_)
                    ?.toHttpPayloadContent()
                else -> HotspotParcelReceiver.parseInboundParcel(parcelId, package_, info.channel)
                    ?.toPayloadContent()
            }
            // The log records both the old and new parcelId, because the parent's id is not kept
            // on any child.
            LoggerModule.provider(PayloadContent::class.simpleName ?: "").debug(
                "createInboundPayload: Merging routing info from parent list and the subpackage. Reassigned parcelId from ${info.parcelId} to $parcelId; subpackage.type=${package_.type}; mergedInfo=$subInfo;",
            )
            // A child that either parser returns as null is dropped without an error. Any other
            // child recurses and may expand further, for example a delta child into several
            // locations.
            if (payloadContent == null) emptyList() else payloadContent.toInternalPayloads(subInfo, parcelIdProvider)
        }
}

/**
 * This copies field for field. The only conversion is timestampSeconds, which becomes an Instant
 * through secondsToInstant.
 */
fun HotspotMailContent.toPayloadContent(): PayloadContent {
    return PayloadContent(
        parcelId = parcelId,
        type = type,
        data = data,
        sourceUserId = sourceUserId,
        workspaceId = workspaceId,
        targetUserId = targetUserId,
        targetIdentityId = targetIdentityId,
        sentByBackhaul = sentByBackhaul,
        imei = imei,
        encrypted = encrypted,
        packageId = packageId,
        compositePackageId = compositePackageId,
        compositeChildIndex = compositeChildIndex,
        compositeChildIsLastIndex = compositeChildIsLastIndex,
        timestamp = timestampSeconds.secondsToInstant(),
        traceId = traceId,
    )
}

/**
 * When decoding returns null, the content passes through untouched as one payload. When decoding
 * works, the base location is the first output, and each delta is added to it. For example, a base
 * latitude 1000 and timestamp 500 with a delta of 5 and 30 gives latitude 1005 and timestamp 530.
 * All deltas are relative to the base, not to the previous point.
 */
private fun locationsFromDelta(
    content: PayloadContent,
    info: PayloadInfo,
    parcelIdProvider: IdProvider,
): List<InternalPayload> {
    val deltaDecoderAdapter = LocationDecoderAdapter.build(content.type)
    val decodedLocations = deltaDecoderAdapter.decodeLocationDeltas(content.data)

    return if (decodedLocations == null) {
        listOf(
            InternalPayload(content, info),
        )
    } else {
        // This return exits locationsFromDelta, not the lambda, so decoded deltas with no base
        // give an empty list.
        val baseLocation = decodedLocations.baseLocation
            ?: return emptyList()
        val deltaLocations = decodedLocations.deltas
        // Each delta is relative to the base location; fields the adapter doesn't carry are zeroed.
        val locations = (listOf(baseLocation) + deltaLocations.map { delta ->
            TrackingLocationDto(
                longitude = baseLocation.longitude + delta.longitudeDelta,
                latitude = baseLocation.latitude + delta.latitudeDelta,
                timestamp = baseLocation.timestamp + delta.timestampDelta,
                altitude = if (deltaDecoderAdapter.hasAltitude) baseLocation.altitude + delta.altitudeDelta else 0,
                speedOverGround = if (deltaDecoderAdapter.hasSpeedAndCourse) baseLocation.speedOverGround + delta.speedOverGroundDelta else 0,
                courseOverGround = if (deltaDecoderAdapter.hasSpeedAndCourse) baseLocation.courseOverGround + delta.courseOverGroundDelta else 0,
            )
        })

        // Outbound locations use their own timestamp as the parcelId and do not touch the
        // provider. Inbound locations draw a new id each. A base at 500 with a delta at 530,
        // outbound, gets parcelIds 500 and 530. Output is sorted newest first, and every item
        // keeps the same info.
        locations
            .asSequence()
            .map { location ->
                InternalPayload(
                    DecodedContent(
                        proto = location,
                        parcelId = if (info.isOutbound) location.timestamp else parcelIdProvider.nextId(),
                        type = PackageType.TrackingLocation,
                        timestamp = location.timestamp.secondsToInstant(),
                        sourceUserId = content.sourceUserId,
                        workspaceId = content.workspaceId,
                        targetUserId = content.targetUserId,
                        targetIdentityId = content.targetIdentityId,
                        sentByBackhaul = content.sentByBackhaul,
                        imei = content.imei,
                        encrypted = false,
                        packageId = 0,
                        traceId = location.payloadTraceId(content.sourceUserId),
                    ),
                    info,
                )
            }
            .sortedByDescending { it.content.timestamp }
            .toList()
    }
}

/**
 * The format is timestamp, type value and sender, joined by underscores. Two locations from the
 * same user with the same timestamp in seconds therefore share a traceId.
 */
private fun TrackingLocationDto.payloadTraceId(sourceUserId: Long): String {
    return "${this.timestamp}_${PackageType.TrackingLocation.value}_$sourceUserId"
}
