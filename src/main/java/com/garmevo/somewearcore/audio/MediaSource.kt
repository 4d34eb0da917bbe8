/*
 * Declares an audio source built on Source, whose life is bounded by start and stop. startPTT and
 * startWorkspacePTT suspend for a whole push-to-talk session. Observers read streaming, outbound
 * recording and visualizer state. trackWritenToFileFlow is mutable, so holders may also set it.
 */
package com.garmevo.somewearcore.audio

import com.aldanex.gen.MediaProto
import com.garmevo.somewearshared.config.Source
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Source of live and recorded audio; the flows expose streaming, recording and playback state to
 * observers.
 */
interface MediaSource : Source {
    val isStreamingFlow: StateFlow<Boolean>

    val trackWritenToFileFlow: MutableStateFlow<TrackInfo?>

    val outboundAudioState: StateFlow<RecordingState>

    val visualizerFlow: StateFlow<AudioPlayerViewState>

    /**
     * Redeclares Source.start so that it sits beside stop in this contract.
     */
    override fun start()

    fun stop()

    /**
     * Returns once push-to-talk stops, with the reason held in PTTStoppedResult.
     */
    suspend fun startPTT(targetUserId: String?, workspaceId: String?, audioCodec: MediaProto.AudioCodec): PTTStoppedResult

    /**
     * Like startPTT, but takes a single workspace id instead of the nullable user and workspace pair.
     */
    suspend fun startWorkspacePTT(workspaceId: String, audioCodec: MediaProto.AudioCodec): PTTStoppedResult

    fun stopPTT()
}
