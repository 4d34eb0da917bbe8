/*
 * Pairs a decoded Wire protobuf message with the payload metadata that PayloadContentInterface
 * requires, so a decoded message can be used wherever payload content is expected; raw bytes come
 * from re-encoding the message.
 */
package com.garmevo.somewearshared.core.api.database

import com.aldanex.wire.Package.PackageType
import com.squareup.wire.Message
import kotlinx.datetime.Instant

/**
 * A class encapsulating all the data we expect to use when handling a payload.
 */
class DecodedContent<M : Message<M, *>>(
    val proto: M,
    override val parcelId: Int,
    override val type: PackageType,
    override val compositePackageId: Int = 0,
    override val compositeChildIndex: Int? = null,
    override val timestamp: Instant? = null,
    override val sourceUserId: Long,
    override val workspaceId: Long,
    override val targetUserId: Long,
    override val targetIdentityId: Long,
    override val sentByBackhaul: Boolean,
    override val imei: Long,
    override val encrypted: Boolean,
    override val packageId: Long,
    override val traceId: String,
) : PayloadContentInterface {
    /**
     * Encoded from proto on first read and then cached by lazy, so encoding runs at most once.
     */
    override val data: ByteArray by lazy {
        proto.encode()
    }
}
