/*
 * Declares a playback queue. Callers drive playback with resume, pause, stop and clear, and add
 * whole files or streamed parts. They watch visualizerFlow for the last played PCM and its sender.
 * trackWritteFlow is mutable, so holders can both read and set it.
 */
package com.garmevo.somewearcore.audio

import android.content.Context
import com.garmevo.somewearcore.api.MediaPayloadPart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Playback queue for audio, fed both whole files and streamed parts; the visualizer flow reports
 * playback state.
 */
interface AudioPlayerQueue {
    fun resume()

    fun pause()

    fun stop()

    fun clear()

    fun enqueue(audioFile: AudioFile)

    /**
     * Parts arrive one at a time from a stream.
     */
    fun enqueuePart(context: Context, audioPayloadPart: MediaPayloadPart)

    // State flow to query the current playback state
    val visualizerFlow: StateFlow<AudioPlayerViewState>

    val trackWritteFlow: MutableStateFlow<TrackInfo?>

    fun stopStreamPlayback()
}
