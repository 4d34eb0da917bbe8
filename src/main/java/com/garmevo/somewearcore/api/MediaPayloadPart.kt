package com.garmevo.somewearcore.api

import com.aldanex.gen.MediaProto.MediaPartDto
import com.aldanex.gen.PackageProto.Package.PackageType
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearshared.core.api.PayloadInfo

/**
 * Specialized DevicePayload for parts of media dumps
 */
class MediaPayloadPart private constructor(
    val mediaDto: MediaPartDto,
    info: PayloadInfo
) : DevicePayload(info, PackageType.MediaPart) {
    /**
     * An outbound part is addressed to one user in one workspace.
     */
    constructor(
        mediaDto: MediaPartDto,
        targetUserId: Long,
        workspaceId: Long,
    ) : this(mediaDto, PayloadInfo.buildOutbound(
        targetUserId = targetUserId,
        workspaceId = workspaceId
    ))

    /**
     * The serialized form of the MediaPartDto wrapped by this payload
     */
    override val serializedData: ByteArray
        get() = mediaDto.toByteArray()

    companion object {
        /**
         * Parse a MediaPayloadPart from received data
         * @param mediaPayloadData the serialized MediaPartDto remaining unparsed
         * @param info the parent PayloadInfo
         */
        fun parse(mediaPayloadData: ByteArray, info: PayloadInfo): MediaPayloadPart? = tryOrNull {
            // Malformed bytes give null through tryOrNull instead of an exception.
            MediaPartDto.parseFrom(mediaPayloadData)
        }?.let { MediaPayloadPart(it, info) }
    }
}
