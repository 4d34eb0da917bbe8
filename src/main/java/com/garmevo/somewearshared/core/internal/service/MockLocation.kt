/*
 * Builds a made-up tracking-location payload and converts payloads into mail content.
 * randomLocationPayload fills a PayloadContent with a fresh parcel id, fixed data bytes and user
 * id, zeroed targets, and the current time as packageId. Its traceId is one character picked at
 * random from a fixed string.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.database.HttpMailContent
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.util.RandomIdProvider
import com.garmevo.somewearshared.core.util.TimeUtil

object MockLocation {
    /**
     * The opt-in lets the hexToByteArray call compile where that stdlib function is marked
     * experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun randomLocationPayload(): PayloadContent {
        return PayloadContent(
            parcelId = RandomIdProvider.getInstance().nextId(),
            type = com.aldanex.wire.Package.PackageType.TrackingLocation,
            data = "089df9d77310acefa82b1d74deea67".hexToByteArray(),
            sourceUserId = 268927L,
            workspaceId = 0L,
            targetUserId = 0L,
            targetIdentityId = 0L,
            sentByBackhaul = false,
            imei = 0L,
            encrypted = false,
            packageId = TimeUtil.getInstance().nowInMillis(),
            traceId = "f9d77310acefa82b1d74deea67".random().toString()
        )
    }

    /**
     * Copies every listed field across one to one without conversion. Being a member extension of
     * this object, it is only callable with MockLocation in scope, for example through an import
     * or with(MockLocation).
     */
    fun PayloadContent.toHttpMailContent(): HttpMailContent {
        return HttpMailContent(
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
}
