/*
 * Holds one mail item's routing, identity and composite-package metadata together with its payload
 * bytes, which kotlinx serialization writes as Base64 text. Because a ByteArray compares by
 * reference by default, equals and hashCode are overridden to compare and hash every property,
 * including the payload by its contents, so equal copies match in sets and maps.
 */
package com.garmevo.somewearshared.core.api.database

import com.aldanex.wire.Package.PackageType
import com.garmevo.somewearshared.core.util.Base64BytesSerializer
import kotlinx.serialization.Serializable

@Serializable
data class HotspotMailContent(
    val parcelId: Int,
    val type: PackageType,

    @Serializable(with = Base64BytesSerializer::class)
    val data: ByteArray,

    val compositePackageId: Int,
    val compositeChildIndex: Int?,
    val compositeChildIsLastIndex: Boolean?,

    val timestampSeconds: Long,

    val sourceUserId: Long,
    val workspaceId: Long,

    val targetUserId: Long,
    val targetIdentityId: Long,

    val sentByBackhaul: Boolean,
    val imei: Long,
    val encrypted: Boolean,
    val packageId: Long,
    val traceId: String
) {
    /**
     * True only when a composite package id is set and no child index is present: id 5 with a null
     * index is a parent, while id 5 with index 0 is a child, and id 0 is never a parent.
     */
    fun isCompositeParent(): Boolean =
        compositePackageId != 0 && compositeChildIndex == null

    // data is compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes a null or non-HotspotMailContent argument return false
        // before the cast below.
        if (javaClass != other?.javaClass) return false

        other as HotspotMailContent

        if (parcelId != other.parcelId) return false
        if (type != other.type) return false
        if (!data.contentEquals(other.data)) return false
        if (compositePackageId != other.compositePackageId) return false
        if (compositeChildIndex != other.compositeChildIndex) return false
        if (compositeChildIsLastIndex != other.compositeChildIsLastIndex) return false
        if (timestampSeconds != other.timestampSeconds) return false
        if (sourceUserId != other.sourceUserId) return false
        if (workspaceId != other.workspaceId) return false
        if (targetUserId != other.targetUserId) return false
        if (targetIdentityId != other.targetIdentityId) return false
        if (sentByBackhaul != other.sentByBackhaul) return false
        if (imei != other.imei) return false
        if (encrypted != other.encrypted) return false
        if (packageId != other.packageId) return false
        return traceId == other.traceId
    }

    override fun hashCode(): Int {
        var result = parcelId
        result = 31 * result + type.hashCode()
        // Hashing the payload by contents keeps hashCode consistent with the contentEquals check
        // in equals.
        result = 31 * result + data.contentHashCode()
        result = 31 * result + compositePackageId
        // A null child index hashes the same as index 0; equals still tells those two cases apart.
        result = 31 * result + (compositeChildIndex ?: 0)
        result = 31 * result + (compositeChildIsLastIndex?.hashCode() ?: 0)
        result = 31 * result + timestampSeconds.hashCode()
        result = 31 * result + sourceUserId.hashCode()
        result = 31 * result + workspaceId.hashCode()
        result = 31 * result + targetUserId.hashCode()
        result = 31 * result + targetIdentityId.hashCode()
        result = 31 * result + sentByBackhaul.hashCode()
        result = 31 * result + imei.hashCode()
        result = 31 * result + encrypted.hashCode()
        result = 31 * result + packageId.hashCode()
        result = 31 * result + traceId.hashCode()
        return result
    }
}
