/*
 * Converts between Package and HttpMailContent in both directions for the HTTP path.
 * parseServerResponse dispatches on package type. A Message has its user, workspace and timestamp
 * lifted out of the payload, a TakMessage keeps its raw bytes but is decoded for its timestamp and
 * fallback workspace, and any other type is mapped directly. The response package is then attached
 * to the result. createRequest goes the other way and rebuilds a Package from the content fields
 * through PackageBuilder.
 */
package com.garmevo.somewearshared.core.internal.service

import okio.ByteString.Companion.toByteString
import com.aldanex.tak.wire.TakMessage
import com.aldanex.wire.MessageDto
import com.aldanex.wire.Package
import com.aldanex.wire.Package.PackageType
import com.garmevo.somewearshared.core.api.PackageBuilder
import com.garmevo.somewearshared.core.api.database.HttpMailContent
import com.garmevo.somewearshared.core.extension.payloadTraceId
import com.garmevo.somewearshared.core.extension.takeIfValidId
import com.garmevo.somewearshared.core.internal.util.tryOrNull
import com.garmevo.somewearshared.ext.secondsToInstant

/**
 * Responsible for the creation of [HttpMailContent] from [Package]
 */
internal object HttpContentFactory {
    /**
     * Takes the user and workspace from the MessageDto and clears them, together with its
     * timestamp, in the encoded data.
     */
    private fun parseServerMessageResponse(
        parcelId: Int,
        pkg: Package,
    ): HttpMailContent? {
        // A payload that fails to decode yields null, so parseServerResponse attaches no original
        // package.
        val message = tryOrNull { MessageDto.ADAPTER.decode(pkg.data_) }
        if (message == null) {
            return null
        }

        // Unlike the hotspot message parsers, the timestamp is also zeroed in the re-encoded data;
        // it is kept only as an Instant converted from seconds.
        return HttpMailContent(
            parcelId = parcelId,
            type = pkg.type,
            data = message.copy(
                timestamp = 0,
                user_id = 0,
                workspace_id = 0,
            ).encode(),
            timestamp = message.timestamp.secondsToInstant(),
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

    private fun parseServerTakMessageResponse(
        parcelId: Int,
        pkg: Package,
    ): HttpMailContent? {
        // A failed decode returns null. The source user always comes from the package, never from
        // the TakMessage.
        val message = tryOrNull { TakMessage.ADAPTER.decode(pkg.data_) }
            ?: return null
        val userId = pkg.source_user_id
        // The package workspace wins unless takeIfValidId returns null, in which case the
        // workspace inside the TakMessage is used.
        val workspaceId = pkg.workspace_id.takeIfValidId() ?: message.workspace_id
        // Data keeps the original payload bytes unchanged, and the target user is cleared to 0.
        return HttpMailContent(
            parcelId = parcelId,
            type = pkg.type,
            data = pkg.data_.toByteArray(),
            timestamp = message.timestamp.secondsToInstant(),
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
     * Converts mail content into a request Package; the timestamp is always sent as 0.
     */
    fun createRequest(content: HttpMailContent): Package =
        PackageBuilder.buildPackage(
            type = content.type,
            data = content.data.toByteString(),
            encrypted = content.encrypted,
            sourceUserId = content.sourceUserId,
            targetUserId = content.targetUserId,
            id = content.packageId,
            workspaceId = content.workspaceId,
            targetIdentityId = content.targetIdentityId,
            sentByBackhaul = content.sentByBackhaul,
            timestamp = 0,
            imei = content.imei,
        )

    /**
     * Parses a server response package into [HttpMailContent] and keeps the original package on it.
     */
    fun parseServerResponse(
        parcelId: Int,
        response: Package,
    ): HttpMailContent? {
        // Message and TakMessage can yield null on a decode failure; every other type always
        // produces content.
        val parsedResponse: HttpMailContent? =
            when (response.type) {
                PackageType.Message -> parseServerMessageResponse(parcelId, response)
                PackageType.TakMessage -> parseServerTakMessageResponse(parcelId, response)
                else -> parseServerResponseToContent(parcelId, response)
            }
        // The original package is attached only to a non-null result; a failed parse returns null
        // with nothing attached.
        parsedResponse?.originalPackage = response
        return parsedResponse
    }

    /**
     * Direct mapping with no decoding. Unlike the message parsers, it keeps the package's
     * target_user_id and timestamp as they are.
     */
    private fun parseServerResponseToContent(
        parcelId: Int,
        pkg: Package,
    ): HttpMailContent =
        HttpMailContent(
            parcelId = parcelId,
            type = pkg.type,
            data = pkg.data_.toByteArray(),
            timestamp = pkg.timestamp.secondsToInstant(),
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
