/*
 * Holds one encoded recording chunk and turns it into a MediaPayloadPart addressed to a user and a
 * workspace.
 */
package com.garmevo.somewearcore.audio

import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.api.MediaPayloadPart
import com.google.protobuf.ByteString

/**
 * One encoded chunk of a recording, numbered from 0 in the order it was recorded.
 */
class AudioRecordPart(
    val byteArray: ByteArray,
    val codec: MediaProto.AudioCodec,
    val index: Int,
) {
    /**
     * ByteString.copyFrom copies the bytes, so later changes to byteArray do not alter the built
     * message. Codec and index pass through unchanged.
     */
    fun toMediaPayloadPart(targetUserId: Long, workspaceId: Long): MediaPayloadPart =
        MediaPayloadPart(
            mediaDto = MediaProto.MediaPartDto.newBuilder()
                .setAudioCodec(codec)
                .setContent(ByteString.copyFrom(byteArray))
                .setIndex(index)
                .build(),
            targetUserId = targetUserId,
            workspaceId = workspaceId,
        )
}
