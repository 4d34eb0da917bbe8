package com.garmevo.somewearshared.core.api.database

import com.aldanex.wire.Package
import com.garmevo.somewearshared.core.util.Base64BytesSerializer
import com.garmevo.somewearshared.core.util.InstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Mail content sent to or received from the server over HTTP (gRPC) rather than through the
 * device; the fields mirror [PayloadContent] without the composite-package fields.
 */
@Serializable
data class HttpMailContent(
    val parcelId: Int,
    val type: Package.PackageType,
    @Serializable(with = Base64BytesSerializer::class) val data: ByteArray,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant? = null,
    val sourceUserId: Long,
    val workspaceId: Long,
    val targetUserId: Long,
    val targetIdentityId: Long,
    val sentByBackhaul: Boolean,
    val imei: Long,
    val encrypted: Boolean,
    val packageId: Long,
    val traceId: String,
) {
    /**
     * The server package this content was parsed from; set only on a successful parse and not
     * serialized.
     */
    @Transient
    var originalPackage: Package? = null
}
