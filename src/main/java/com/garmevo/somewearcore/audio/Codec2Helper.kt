/*
 * Implements CodecHelper for Codec2 by handing each call to an encoder or decoder built lazily
 * from the codec's mode.
 */
package com.garmevo.somewearcore.audio

import com.aldanex.gen.MediaProto.AudioCodec

class Codec2Helper(
    codec: AudioCodec
) : CodecHelper {
    override fun decode(byteArray: ByteArray): ByteArray {
        return codec2Decoder.decodeByteArray(byteArray)
    }

    override fun decoderRelease() = codec2Decoder.destroy()

    override fun encode(byteArray: ByteArray): ByteArray {
        return codec2Encoder.encodeByteArray(byteArray)
    }

    override fun encoderRelease() = codec2Encoder.destroy()

    /**
     * The !! throws when toCodecMode gives null for this codec, at first use rather than at
     * construction.
     */
    private val codec2Encoder: Codec2Encoder by lazy {
        Codec2Encoder(mode = toCodecMode(codec)!!)
    }

    private val codec2Decoder: Codec2Decoder by lazy {
        Codec2Decoder(mode = toCodecMode(codec)!!)
    }
}
