package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.ext.secondsToInstant

/**
 * Converts stored epoch seconds to an Instant; every other field is copied across unchanged and in
 * order.
 */
fun HotspotMailContent.toPayloadContent(): PayloadContent {
    return PayloadContent(
        this.parcelId,
        this.type,
        this.data,
        this.compositePackageId,
        this.compositeChildIndex,
        this.compositeChildIsLastIndex,
        this.timestampSeconds.secondsToInstant(),
        this.sourceUserId,
        this.workspaceId,
        this.targetUserId,
        this.targetIdentityId,
        this.sentByBackhaul,
        this.imei,
        this.encrypted,
        this.packageId,
        this.traceId,
    )
}
