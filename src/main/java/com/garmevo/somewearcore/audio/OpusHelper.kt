/*
 * Wraps one Opus encoder and one decoder whose settings depend on which Opus codec variant is
 * passed in. Both are built lazily on first use and share the same sample rate, so data this
 * helper encodes is decoded with matching settings.
 */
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
        val OpusSampleRate = ff.SampleRate._8000()
        val OpusChannels = ff.Channels.mono()
        val OpusApplication = ff.Application.voip()
        val OpusFrameSize = ff.FrameSize._960()
        val OpusBitRate = ff.Bitrate.instance(6000)
        val OpusComplexity = ff.Complexity.instance(10)
    }

    /**
     * AudioCodecOpus uses the 8000 constant; any other codec value falls back to 12000. The
     * encoder and decoder both read this value.
     */
    val sampleRate: ff.SampleRate =
        if (codec == MediaProto.AudioCodec.AudioCodecOpus) {OpusSampleRate} else {ff.SampleRate._12000()}

    /**
     * Created on the first encode or encoderRelease call. Calling encoderRelease before any encode
     * builds an encoder only to release it.
     */
    private val opusEncoder by lazy {
        Opus().apply {
            val bitrate = if (codec == MediaProto.AudioCodec.AudioCodecOpus) {
                OpusBitRate
            } else {
                // Non-AudioCodecOpus codecs get this higher bitrate instead of OpusBitRate.
                ff.Bitrate.instance(10000)
            }
            encoderInit(sampleRate, OpusChannels, OpusApplication)
            encoderSetBitrate(bitrate)
            encoderSetComplexity(OpusComplexity)
        }
    }

    /**
     * A separate Opus instance from the encoder, so decoderRelease leaves encoding untouched.
     */
    private val opusDecoder by lazy {
        Opus().apply {
            decoderInit(sampleRate, OpusChannels)
        }
    }

    override fun encode(byteArray: ByteArray): ByteArray? =
        opusEncoder.encode(byteArray, OpusFrameSize)

    override fun encoderRelease() = opusEncoder.encoderRelease()

    override fun decode(byteArray: ByteArray): ByteArray? =
        opusDecoder.decode(byteArray, OpusFrameSize)

    override fun decoderRelease() = opusDecoder.decoderRelease()

}
