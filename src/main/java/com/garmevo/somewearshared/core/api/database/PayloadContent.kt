/*
 * Holds the contents of one payload in a form kotlinx.serialization can encode, and converts
 * HotspotMailContent into it. The conversion copies each field across and turns the seconds
 * timestamp into an Instant. The byte data is written as Base64 through its custom serializer.
 */
package com.garmevo.somewearshared.core.api.database

import com.garmevo.somewearshared.ext.secondsToInstant
import com.garmevo.somewearshared.core.util.Base64BytesSerializer
import com.garmevo.somewearshared.core.util.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * The arguments are positional, so their order must match the PayloadContent constructor; swapping
 * two fields of the same type would still compile but mix up the values.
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

@Serializable
data class PayloadContent(
    override val parcelId: Int,
    override val type: com.aldanex.wire.Package.PackageType,
    @Serializable(with = Base64BytesSerializer::class) override val data: ByteArray,
    override val compositePackageId: Int = 0,
    override val compositeChildIndex: Int? = null,
    val compositeChildIsLastIndex: Boolean? = null,
    @Serializable(with = InstantSerializer::class) override val timestamp: Instant? = null,
    override val sourceUserId: Long,
    override val workspaceId: Long,
    override val targetUserId: Long,
    override val targetIdentityId: Long,
    override val sentByBackhaul: Boolean,
    override val imei: Long,
    override val encrypted: Boolean,
    override val packageId: Long,
    override val traceId: String
) : PayloadContentInterface {
    /**
     * A composite parent has a nonzero package id and no child index. For example,
     * compositePackageId 7 with compositeChildIndex null is a parent, and the same id with index 0
     * is a child. A package id of 0 is never a parent.
     */
    fun isCompositeParent(): Boolean {
        return compositePackageId != 0 && compositeChildIndex == null
    }
}
