// Stand-in for the Opus JNI wrapper (com.theeasiestway.opus.Opus): the native Opus codec is not
// served by any registry. This plain stand-in does NOT compress: encode passes one frame of 16-bit
// PCM through unchanged and decode returns the PCM it is given, so audio survives a round trip
// (and any split into even-sized parts) loss-free, at PCM size.
package com.theeasiestway.opus

class Opus {
    private var encoderChannels: Int = 0
    private var decoderChannels: Int = 0

    /**
     * Only the channel count is kept: the sample rate and application are ignored here, as are the
     * bitrate and complexity below, though all of them configure the native encoder.
     */
    fun encoderInit(sampleRate: Constants.SampleRate, channels: Constants.Channels, application: Constants.Application): Int {
        encoderChannels = channels.v
        return 0
    }

    fun encoderSetBitrate(bitrate: Constants.Bitrate): Int = checkInit(encoderChannels)

    fun encoderSetComplexity(complexity: Constants.Complexity): Int = checkInit(encoderChannels)

    /** One frame: frameSize samples per channel, two bytes each; null when [bytes] holds less. */
    fun encode(bytes: ByteArray, frameSize: Constants.FrameSize): ByteArray? {
        if (encoderChannels == 0) return null
        val frameBytes = frameSize.v * encoderChannels * 2
        return if (bytes.size < frameBytes) null else bytes.copyOf(frameBytes)
    }

    fun encoderRelease() {
        encoderChannels = 0
    }

    fun decoderInit(sampleRate: Constants.SampleRate, channels: Constants.Channels): Int {
        decoderChannels = channels.v
        return 0
    }

    /** Returns the PCM carried by [bytes]; null before decoderInit or for an odd byte count. */
    fun decode(bytes: ByteArray, frameSize: Constants.FrameSize): ByteArray? {
        if (decoderChannels == 0 || bytes.size % 2 != 0) return null
        return bytes.copyOf()
    }

    fun decoderRelease() {
        decoderChannels = 0
    }

    private fun checkInit(channels: Int): Int = if (channels == 0) -1 else 0
}
