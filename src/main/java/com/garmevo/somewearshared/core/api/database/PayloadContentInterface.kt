/*
 * A read-only contract for a stored payload. It holds the bytes and their encryption flag, the ids
 * that route the payload between users, identities, workspaces and a device, and its place in a
 * composite package.
 */
package com.garmevo.somewearshared.core.api.database

import kotlinx.datetime.Instant

/**
 * Read view of a stored payload and the ids that route it.
 */
interface PayloadContentInterface {
    val encrypted: Boolean

    val data: ByteArray

    val traceId: String

    val parcelId: Int

    val packageId: Long

    val type: com.aldanex.wire.Package.PackageType

    /**
     * May be null, so callers must not assume a timestamp exists.
     */
    val timestamp: Instant?

    val sourceUserId: Long

    val targetUserId: Long

    val targetIdentityId: Long

    val workspaceId: Long

    val imei: Long

    val sentByBackhaul: Boolean

    /**
     * Unlike compositeChildIndex it is not nullable, so every payload reports a value here.
     */
    val compositePackageId: Int

    /**
     * Null when the payload is not a child of a composite package.
     */
    val compositeChildIndex: Int?
}
