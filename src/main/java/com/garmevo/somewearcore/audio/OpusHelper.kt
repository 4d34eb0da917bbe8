package com.garmevo.somewearcore.audio

import com.theeasiestway.opus.Constants as ff

import com.aldanex.gen.MediaProto
import com.theeasiestway.opus.Opus

/**
 * A wrapper around [Opus] which lazily creates a single encoder and a single decoder
 * used by [encode] and [decode].
 * @param codec The opus [MediaProto.AudioCodec] to be used for encoding/decoding.
 */
class OpusHelper(val codec: MediaProto.AudioCodec): CodecHelper {
    companion object {
        val OpusSampleRate = ff.f.b.e()
        val OpusChannels = ff.c.b.a()
        val OpusApplication = ff.a.b.c()
        val OpusFrameSize = ff.e.b.k()
        val OpusBitRate = ff.b.b.b(6000)
        val OpusComplexity = ff.d.b.a(10)
    }

    /**
     * Only AudioCodecOpus gets OpusSampleRate; every other codec shares one fallback rate, used by
     * both encoder and decoder.
     */
    val sampleRate: ff.f =
        if (codec == MediaProto.AudioCodec.AudioCodecOpus) {OpusSampleRate} else {ff.f.b.a()}

    /**
     * Built on first use; the bitrate is 6000 for AudioCodecOpus and 10000 for any other codec.
     */
    private val opusEncoder by lazy {
        Opus().apply {
            val bitrate = if (codec == MediaProto.AudioCodec.AudioCodecOpus) {
                OpusBitRate
            } else {
                ff.b.b.b(10000)
            }
            g(sampleRate, OpusChannels, OpusApplication)
            h(bitrate)
            i(OpusComplexity)
        }
    }

    private val opusDecoder by lazy {
        Opus().apply {
            d(sampleRate, OpusChannels)
        }
    }

    /**
     * Encode and decode both use the fixed OpusFrameSize.
     */
    override fun encode(byteArray: ByteArray): ByteArray? =
        opusEncoder.e(byteArray, OpusFrameSize)

    /**
     * Releasing before any encode still creates the lazy encoder first, then releases it.
     */
    override fun encoderRelease() = opusEncoder.encoderRelease()

    override fun decode(byteArray: ByteArray): ByteArray? =
        opusDecoder.b(byteArray, OpusFrameSize)

    override fun decoderRelease() = opusDecoder.decoderRelease()

}
