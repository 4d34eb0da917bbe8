/*
 * Wraps a TakShape message as a device payload tagged with the TakShape package type. Instances
 * come only from the companion factories: one pairs a shape with fresh outbound routing info, and
 * the other decodes an anonymous payload's bytes and keeps its routing info. The shape is encoded
 * once, at construction, into serializedData.
 */
package com.garmevo.ataklibs.model

import com.aldanex.tak.wire.TakShape
import com.aldanex.wire.Package
import com.garmevo.somewearcore.api.AnonymousPayload
import com.garmevo.somewearcore.api.DevicePayload
import com.garmevo.somewearcore.extension.mapToProto
import com.garmevo.somewearcore.util.protoTransform
import com.garmevo.somewearshared.core.api.PayloadInfo
import java.util.Date
import java.util.UUID

class TakShapePayload private constructor(
    val takShape: TakShape,
    val info: PayloadInfo
) : DevicePayload(
    info,
    Package.PackageType.TakShape.mapToProto()
) {
    override val serializedData: ByteArray = takShape.encode()

    override val timestamp: Date =
        protoTransform { protoTimeSecondsAsDateElseNow(takShape.timestamp) }

    val uidString: String by lazy {
        // When both halves of the uid are zero, a random UUID is made instead. Lazy caches it, so
        // one instance always reports the same uid.
        if (takShape.uid_lsb == 0L && takShape.uid_msb == 0L) {
            UUID.randomUUID().toString()
        } else {
            UUID(takShape.uid_msb, takShape.uid_lsb).toString()
        }
    }

    override fun toString(): String {
        return "uid=$uidString; workspaceId=${takShape.workspace_id}"
    }

    companion object {
        fun buildOutbound(takShape: TakShape): TakShapePayload =
            TakShapePayload(takShape, PayloadInfo.buildOutbound())

        fun parseFromAnonymousPayload(anonymousPayload: AnonymousPayload): TakShapePayload =
            TakShapePayload(
                TakShape.ADAPTER.decode(anonymousPayload.data),
                anonymousPayload.routingInfo
            )
    }
}
