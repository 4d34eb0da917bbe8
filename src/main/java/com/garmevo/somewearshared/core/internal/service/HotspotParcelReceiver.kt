/*
 * Turns parcels reported by the hotspot device into HotspotMailContent records, one per contained
 * package. convertToMailContent unwraps a PackageList or takes the single package. createContent
 * then routes on the parcel id: a nonzero id is parsed as outbound in the source-id-only layout,
 * while id 0 gets a new id from the IdProvider and is parsed as inbound, split by delivery
 * channel. Both layouts dispatch on package type: Message and TakMessage payloads are decoded, and
 * any other type is mapped field by field. A decode failure yields null, and convertToMailContent
 * drops that entry from its result.
 */
package com.garmevo.somewearshared.core.internal.service

import com.aldanex.tak.wire.TakMessage
import com.aldanex.wire.MessageDto
import com.aldanex.wire.Package
import com.aldanex.wire.Package.PackageType
import com.aldanex.wire.PackageList
import com.aldanex.wire.Parcel
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.extension.payloadTraceId
import com.garmevo.somewearshared.core.extension.takeIfValidId
import com.garmevo.somewearshared.core.internal.util.CompositeMetadata
import com.garmevo.somewearshared.core.internal.util.toDevicePayloadChannel
import com.garmevo.somewearshared.core.internal.util.tryOrNull
import com.garmevo.somewearshared.core.util.IdProvider
import com.garmevo.somewearshared.core.util.RandomIdProvider
import com.garmevo.somewearshared.util.LoggerModule

/**
 * Responsible for receiving Parcels from the Hotspot Device.
 */
internal object HotspotParcelReceiver {
    /**
     * Two layouts an inbound radio package can arrive in; getInboundRadioPackageFormat picks one,
     * and only the radio path uses it.
     */
    private enum class HotspotPackageFormat {
        SourceOnly,
        LegacyServer,
    }

    /**
     * A package with a source user and no timestamp is SourceOnly. For example, source_user_id=42
     * with timestamp=0 gives SourceOnly; source_user_id=42 with timestamp=5, or source_user_id=0
     * with any timestamp, gives LegacyServer.
     */
    private fun getInboundRadioPackageFormat(
        pkg: Package,
    ): HotspotPackageFormat =
        if (pkg.source_user_id != 0L &&
            pkg.timestamp == 0
        ) {
            HotspotPackageFormat.SourceOnly
        } else {
            HotspotPackageFormat.LegacyServer
        }

    /**
     * Outbound packages are read only in the source-id-only layout. That parser returns null only
     * when a Message or TakMessage payload fails to decode, because other types always map
     * naively, so this warning and null are reached only in that case.
     */
    private fun parseOutboundParcel(
        parcelId: Int,
        pkg: Package,
    ): HotspotMailContent? =
        parseSourceIdOnlyFormat(parcelId, pkg) ?: run {
            LoggerModule
                .provider(HotspotParcelReceiver::class.simpleName.orEmpty())
                .warn("Unrecognized format for type=${pkg.type}; defaulting to a direct mapping")
            null
        }

    /**
     * Satellite and every other non-radio channel skip format detection and are always read in the
     * legacy server layout.
     */
    private fun parseInboundSatelliteParcel(
        parcelId: Int,
        pkg: Package,
    ): HotspotMailContent? = parseLegacyServerResponse(parcelId, pkg)

    private fun parseInboundRadioParcel(
        parcelId: Int,
        pkg: Package,
    ): HotspotMailContent? {
        val packageFormat = getInboundRadioPackageFormat(pkg)
        // Whichever parser is chosen, a null result means its payload failed to decode; it is
        // logged here and returned as null.
        return when (packageFormat) {
            HotspotPackageFormat.SourceOnly -> parseSourceIdOnlyFormat(parcelId, pkg)
            HotspotPackageFormat.LegacyServer -> parseLegacyServerResponse(parcelId, pkg)
        } ?: run {
            LoggerModule
                .provider(HotspotParcelReceiver::class.simpleName.orEmpty())
                .warn("Failed to create HotspotMailContent from device package. Unrecognized format for type=${pkg.type}")
            null
        }
    }

    /**
     * Inbound entry point, reached from createContent for parcels whose id was 0 and has just been
     * replaced. Only Radio gets format detection; every other channel goes to the satellite
     * parser.
     */
    fun parseInboundParcel(
        parcelId: Int,
        response: Package,
        channel: DevicePayloadChannel,
    ): HotspotMailContent? =
        when (channel) {
            DevicePayloadChannel.Radio ->
                parseInboundRadioParcel(
                    parcelId = parcelId,
                    pkg = response,
                )
            else ->
                parseInboundSatelliteParcel(
                    parcelId = parcelId,
                    pkg = response,
                )
        }

    private fun parseLegacyServerResponse(
        parcelId: Int,
        pkg: Package,
    ): HotspotMailContent? {
        // Message takes user and workspace from the decoded MessageDto, TakMessage shares the
        // device TAK parser with the source-only path, and any other type is mapped directly.
        val parsed: HotspotMailContent? =
            when (pkg.type) {
                PackageType.Message -> parseLegacyMessageServerFormat(parcelId, pkg)
                PackageType.TakMessage -> parseTakMessageFromDevice(parcelId, pkg)
                else -> parseNaively(parcelId, pkg)
            }
        return parsed
    }

    /**
     * Maps a Package's fields directly onto a HotspotMailContent, taking the composite metadata
     * and body out of Part packages.
     */
    private fun parseNaively(
        parcelId: Int,
        pkg: Package,
    ): HotspotMailContent {
        // Composite metadata is parsed only for Part packages. If parsing gives no metadata, data
        // falls back to the full raw bytes and compositePackageId to 0, and the child index and
        // last-index flags stay null, as they do for every non-Part type.
        val metadata =
            if (pkg.type == PackageType.Part) {
                CompositeMetadata.parseCompositeMetadata(pkg.data_.toByteArray())
            } else {
                null
            }
        return HotspotMailContent(
            parcelId = parcelId,
            type = pkg.type,
            data = (if (pkg.type == PackageType.Part) metadata?.body else null) ?: pkg.data_.toByteArray(),
            compositePackageId = metadata?.compositePackageId ?: 0,
            compositeChildIndex = metadata?.index,
            compositeChildIsLastIndex = metadata?.isLastIndex,
            timestampSeconds = pkg.timestamp.toLong(),
            sourceUserId = pkg.source_user_id,
            workspaceId = pkg.workspace_id,
            targetUserId = pkg.target_user_id,
            targetIdentityId = pkg.target_identity_id,
            sentByBackhaul = pkg.sent_by_backhaul,
            imei = pkg.imei,
            encrypted = pkg.encrypted,
            packageId = pkg.id,
            traceId = pkg.payloadTraceId(),
        )
    }

    /**
     * In this layout the source user and workspace come from the package fields, not from the
     * MessageDto, and the target user is always cleared to 0.
     */
    private fun parseSourceIdOnlyFormat(
        parcelId: Int,
        pkg: Package,
    ): HotspotMailContent? =
        when (pkg.type) {
            PackageType.Message -> {
                // A payload that fails to decode makes the whole package yield null, not a naive
                // mapping.
                val message = tryOrNull { MessageDto.ADAPTER.decode(pkg.data_) }
                    ?: return null
                // user_id and workspace_id are zeroed before re-encoding, but the message
                // timestamp stays in the data and is also copied into timestampSeconds.
                HotspotMailContent(
                    parcelId = parcelId,
                    type = pkg.type,
                    data = message.copy(
                        user_id = 0,
                        workspace_id = 0,
                    ).encode(),
                    compositePackageId = 0,
                    compositeChildIndex = null,
                    compositeChildIsLastIndex = null,
                    timestampSeconds = message.timestamp.toLong(),
                    sourceUserId = pkg.source_user_id,
                    workspaceId = pkg.workspace_id,
                    targetUserId = 0,
                    targetIdentityId = pkg.target_identity_id,
                    sentByBackhaul = pkg.sent_by_backhaul,
                    imei = pkg.imei,
                    encrypted = pkg.encrypted,
                    packageId = pkg.id,
                    traceId = pkg.payloadTraceId(),
                )
            }
            PackageType.TakMessage -> {
                parseTakMessageFromDevice(parcelId, pkg)
            }
            else -> {
                parseNaively(parcelId, pkg)
            }
        }

    /**
     * TAK_MESSAGE from the Hotspot device: the source user comes from the package, and the workspace
     * falls back to the message's own when the package carries no valid one.
     */
    private fun parseTakMessageFromDevice(
        parcelId: Int,
        pkg: Package,
    ): HotspotMailContent? {
        // Decode failure returns null. Decoding is needed only to read the timestamp, the fallback
        // workspace and the trace id, because data keeps the original raw bytes.
        val message = tryOrNull { TakMessage.ADAPTER.decode(pkg.data_) }
            ?: return null
        val userId = pkg.source_user_id
        // The package workspace is used unless takeIfValidId returns null for it; in that case the
        // workspace id inside the TakMessage is used.
        val workspaceId = pkg.workspace_id.takeIfValidId() ?: message.workspace_id
        return HotspotMailContent(
            parcelId = parcelId,
            type = pkg.type,
            data = pkg.data_.toByteArray(),
            compositePackageId = 0,
            compositeChildIndex = null,
            compositeChildIsLastIndex = false,
            timestampSeconds = message.timestamp.toLong(),
            sourceUserId = userId,
            workspaceId = workspaceId,
            targetUserId = 0L,
            targetIdentityId = pkg.target_identity_id,
            sentByBackhaul = pkg.sent_by_backhaul,
            imei = pkg.imei,
            encrypted = pkg.encrypted,
            packageId = pkg.id,
            traceId = message.payloadTraceId(userId),
        )
    }

    /**
     * Parses a message whose user and workspace ids are carried in the MessageDto; both are taken
     * from it and cleared in the encoded data.
     */
    private fun parseLegacyMessageServerFormat(
        parcelId: Int,
        pkg: Package,
    ): HotspotMailContent? {
        // A MessageDto that fails to decode yields null for this package.
        val message = tryOrNull { MessageDto.ADAPTER.decode(pkg.data_) }
            ?: return null

        // Unlike the source-only layout, sourceUserId and workspaceId come from the MessageDto, so
        // the package's own source_user_id and workspace_id are ignored for messages.
        return HotspotMailContent(
            parcelId = parcelId,
            type = pkg.type,
            data = message.copy(
                user_id = 0,
                workspace_id = 0,
            ).encode(),
            compositePackageId = 0,
            compositeChildIndex = null,
            compositeChildIsLastIndex = null,
            timestampSeconds = message.timestamp.toLong(),
            sourceUserId = message.user_id,
            workspaceId = message.workspace_id,
            targetUserId = 0,
            targetIdentityId = pkg.target_identity_id,
            sentByBackhaul = pkg.sent_by_backhaul,
            imei = pkg.imei,
            encrypted = pkg.encrypted,
            packageId = pkg.id,
            traceId = message.payloadTraceId(),
        )
    }

    /**
     * Converts a parcel from the Hotspot Device into mail content, unpacking package lists into
     * one entry per package.
     */
    fun convertToMailContent(
        parcel: Parcel,
        parcelIdProvider: IdProvider = RandomIdProvider.getInstance(),
    ): List<HotspotMailContent> {
        // A parcel with no package produces an empty list rather than null.
        val response = parcel.package_ ?: return emptyList()
        // The delivery channel is resolved once and shared by every package inside a list.
        val deliveredOnChannel: DevicePayloadChannel = parcel.channel.toDevicePayloadChannel()
        val parcelId = parcel.id

        return when (response.type) {
            PackageType.PackageList -> {
                // If the list payload cannot be decoded, the whole parcel yields nothing; no
                // partial list is returned.
                val list = tryOrNull { PackageList.ADAPTER.decode(response.data_) }
                if (list == null) {
                    LoggerModule.provider(HotspotParcelReceiver::class.simpleName.orEmpty())
                        .error("failed to parse package list; parcelId=$parcelId")
                    return emptyList()
                }
                // Every inner package gets the same parcel id. When that id is 0, createContent
                // calls nextId once per package, so each package in the list gets its own new id.
                list.packages.mapNotNull { pkg -> createContent(pkg, parcelId, deliveredOnChannel, parcelIdProvider) }
            }
            else -> {
                listOfNotNull(createContent(response, parcelId, deliveredOnChannel, parcelIdProvider))
            }
        }
    }

    /**
     * A nonzero parcelId marks an outbound package and keeps its id. Zero marks an inbound
     * package, which needs a new id before parsing.
     */
    private fun createContent(pkg: Package, parcelId: Int, deliveredOnChannel: DevicePayloadChannel, parcelIdProvider: IdProvider): HotspotMailContent? {
        return if (parcelId != 0) {
            parseOutboundParcel(
                parcelId = parcelId,
                pkg = pkg,
            )
        } else {
            // A fresh id is drawn from parcelIdProvider on every call, so repeated calls for the
            // same parcel receive different ids.
            parcelIdProvider.nextId().let {
                LoggerModule.provider(HotspotParcelReceiver::class.simpleName.orEmpty())
                    .debug("createContent: reassigning parcelId from 0 to $it")
                parseInboundParcel(
                    parcelId = it,
                    response = pkg,
                    channel = deliveredOnChannel,
                )
            }
        }
    }
}
