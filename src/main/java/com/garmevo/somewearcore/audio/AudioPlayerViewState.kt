package com.garmevo.somewearcore.audio

/**
 * The decoded PCM last played and who sent it, for the audio level visualizer.
 */
class AudioPlayerViewState(
    val decodedBytes: ByteArray,
    val sourceUserId: Long,
)
