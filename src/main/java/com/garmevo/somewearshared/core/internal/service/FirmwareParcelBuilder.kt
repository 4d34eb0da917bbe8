/*
 * Turns stored hotspot mail content and its send strategy into a firmware Parcel.
 * buildOutboundParcel works out the requested channel set and reformats the payload through
 * modifyIntoOutboundFirmwareFormat. Message payloads get the content timestamp written into the
 * MessageDto, and Part payloads get a composite header prefixed. It then picks the parcel
 * timestamp and packs the flags with createParcelFlag. The object holds no mutable state, so the
 * calls need no particular order.
 */
package com.garmevo.somewearshared.core.internal.service

import okio.ByteString.Companion.toByteString

import com.aldanex.wire.MessageDto
import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelChannel
import com.aldanex.wire.ParcelStatus
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.PackageBuilder
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.extension.toInt
import com.garmevo.somewearshared.core.internal.util.BitmaskHelpers
import com.garmevo.somewearshared.core.internal.util.CompositeMetadata
import com.garmevo.somewearshared.core.internal.util.tryOrNull
import com.garmevo.somewearshared.core.internal.util.toParcelRetry
import com.garmevo.somewearshared.ext.secondsToInstant

object FirmwareParcelBuilder {
    /**
     * In createParcelFlag, allowBackhaul takes bit 0 and this version value is shifted to bit 1
     * (0x2).
     */
    const val PARCEL_VERSION = 0x1
    const val PARCEL_VERSION_BIT_POSITION = 0x1
    /**
     * requiresBackhaulAck is shifted to bit 4, giving 0x10 when set.
     */
    const val BACKHAUL_ACK_BIT_POSITION = 0x4

    /**
     * Only Message and Part payloads are rewritten; other types pass their data through unchanged.
     * A Part with a null child index or null last-index flag throws IllegalArgumentException
     * before any package is built.
     */
    private fun modifyIntoOutboundFirmwareFormat(content: HotspotMailContent): Package {
        val payload = when (content.type) {
            Package.PackageType.Message -> moveTimestampIntoMessageDto(content)
            Package.PackageType.Part -> moveCompositeMetadataIntoDataField(
                content.compositePackageId,
                content.compositeChildIndex?.toInt() ?: throw IllegalArgumentException("compositeChildIndex is null"),
                content.compositeChildIsLastIndex ?: throw IllegalArgumentException("compositeChildIsLastIndex is null"),
                content.data
            )
            else -> content.data
        }
        return PackageBuilder.buildPackage(
            content.type,
            payload.toByteString(),
            content.encrypted,
            content.sourceUserId,
            content.targetUserId,
            content.packageId,
            content.workspaceId,
            content.targetIdentityId,
            content.sentByBackhaul,
            0,
            content.imei
        )
    }

    /*
     * Prefixes the data with the composite header:
     * the composite package id, the child index and whether this child is the last one.
     */
    private fun moveCompositeMetadataIntoDataField(identifier: Int, chunkIndex: Int, maxIndex: Boolean, data: ByteArray): ByteArray {
        // The header is a prefix, so the composite metadata comes before the child's own bytes.
        val headerBytes = CompositeMetadata.headerBytes(identifier, chunkIndex, maxIndex)
        return headerBytes + data
    }

    private fun moveTimestampIntoMessageDto(content: HotspotMailContent): ByteArray {
        // If the data does not decode as a MessageDto, the original bytes are returned unchanged
        // rather than failing the send.
        val decoded = tryOrNull { MessageDto.ADAPTER.decode(content.data) } ?: return content.data

        val newMsg = decoded.copy(
            timestamp = content.timestampSeconds
        )

        return newMsg.encode()
    }

    /**
     * Builds the parcel for one transfer. Because channels go into a set, duplicates collapse. For
     * example, an empty channel list with an empty channelIntent requests radio, satellite and
     * cellular.
     */
    fun buildOutboundParcel(content: HotspotMailContent, channelsForThisTransfer: List<DevicePayloadChannel>, sendStrategy: HotspotMailSendStrategy): Parcel {
        val requestedProtocols = mutableSetOf<ParcelChannel>()

        // no channels given: use both radio & Sat
        if (channelsForThisTransfer.isEmpty()) {
            requestedProtocols.addAll(
                listOf(ParcelChannel.ParcelChannelRadio, ParcelChannel.ParcelChannelSatellite)
            )
        }
        // A non-empty list adds only the channels it names, so a list without Radio or Satellite
        // requests neither.
        if (channelsForThisTransfer.contains(DevicePayloadChannel.Radio)) {
            requestedProtocols.add(ParcelChannel.ParcelChannelRadio)
        }
        if (channelsForThisTransfer.contains(DevicePayloadChannel.Satellite)) {
            requestedProtocols.add(ParcelChannel.ParcelChannelSatellite)
        }
        // Cellular is added independently of the device channel list, whenever the strategy names
        // no intent or asks for cell.
        if (sendStrategy.channelIntent.isEmpty() || sendStrategy.desiredCell) {
            requestedProtocols.add(ParcelChannel.ParcelChannelCellular)
        }

        val channels = BitmaskHelpers.channelsToBitmask(requestedProtocols)

        // Below, the chosen instant is split into whole epoch seconds and the leftover
        // milliseconds. For example, 12.250 s gives timestamp 12 and timestamp_millis 250.
        val formattedContent = modifyIntoOutboundFirmwareFormat(content)

        // sometimes an invalid timestamp is requested for a content. In this case, fall back to the strategy's created date
        val timestamp = content.timestampSeconds.takeIf { it > 0 }?.secondsToInstant() ?: sendStrategy.createdDate

        // The channel field stays None because the allowed channels are carried in
        // requested_channels.
        return Parcel(
            package_ = formattedContent,
            id = content.parcelId,
            status = ParcelStatus.ParcelStatusNone,
            timeout = sendStrategy.timeout,
            collapse_key = sendStrategy.collapseKey,
            priority = sendStrategy.priority,
            timestamp = timestamp.epochSeconds.toInt(),
            retry = sendStrategy.retry.toParcelRetry(),
            channel = ParcelChannel.ParcelChannelNone,
            timestamp_millis = (timestamp.toEpochMilliseconds() % 1000).toInt(),
            flags = createParcelFlag(sendStrategy.allowBackhaul, sendStrategy.requiresBackhaulAck),
            requested_channels = channels
        )
    }

    /**
     * Packs the backhaul permission, the fixed parcel version and the ack request into one Int. If
     * both booleans convert to 1, the result is 1 | 2 | 16 = 19.
     */
    fun createParcelFlag(allowBackhaul: Boolean, requiresBackhaulAck: Boolean): Int {
        var flags = allowBackhaul.toInt()

        // The version bits are set on every call, whatever the two arguments are.
        flags = flags or (PARCEL_VERSION shl PARCEL_VERSION_BIT_POSITION)
        flags = flags or (requiresBackhaulAck.toInt() shl BACKHAUL_ACK_BIT_POSITION)

        return flags
    }
}
