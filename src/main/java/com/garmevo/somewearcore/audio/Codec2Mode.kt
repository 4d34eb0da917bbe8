/*
 * Maps each of the four Codec2 codec values to its library mode number; every other codec gives
 * null, which callers must handle.
 */
package com.garmevo.somewearcore.audio

import com.aldanex.gen.MediaProto.AudioCodec

/**
 * The Codec2 library mode of a Codec2 audio codec (3200, 2400, 1300 and 700C bit/s); null for a
 * codec that is not Codec2.
 */
fun toCodecMode(codec: AudioCodec): Int? = when (codec) {
    AudioCodec.AudioCodecTwo3200 -> 0
    AudioCodec.AudioCodecTwo2400 -> 1
    AudioCodec.AudioCodecTwo1300 -> 4
    AudioCodec.AudioCodecTwo700C -> 8
    else -> null
}
