/*
 * Declares common encode, decode and release calls over audio codecs, with a factory that picks
 * the implementation.
 */
package com.garmevo.somewearcore.audio

import com.aldanex.gen.MediaProto.AudioCodec

interface CodecHelper {
    fun encode(byteArray: ByteArray): ByteArray?

    fun encoderRelease()
    fun decode(byteArray: ByteArray): ByteArray?

    fun decoderRelease()

    companion object {
        // Both Opus values get OpusHelper; every other codec falls through to Codec2Helper.
        fun from(codec: AudioCodec): CodecHelper {
            return when (codec) {
                AudioCodec.AudioCodecOpus, AudioCodec.AudioCodecOpusCustom -> OpusHelper(codec)
                else -> Codec2Helper(codec)
            }
        }
    }
}
