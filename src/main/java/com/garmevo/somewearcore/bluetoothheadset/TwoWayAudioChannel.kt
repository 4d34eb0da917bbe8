/*
 * Declares the headset audio contract. Callers start outgoing recording with a codec and suspend
 * for a StartAudioSessionResult, stop it later, and push incoming parts or whole messages. The two
 * state flows are mutable, so holders can set them as well as observe them. recordingEvent is a
 * shared flow of events with no current value.
 */
package com.garmevo.somewearcore.bluetoothheadset

import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.api.MediaPayloadPart
import com.garmevo.somewearcore.audio.AudioFile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Audio link to a headset: starts and stops outgoing recording, takes incoming parts and messages,
 * and exposes recording and playback state as flows.
 */
interface TwoWayAudioChannel {
    val isRecordingInProgress: MutableStateFlow<Boolean>

    val recordingEvent: MutableSharedFlow<RecordingEvent>

    val isStreamPlaying: MutableStateFlow<Boolean>

    /**
     * Suspends until the session starts.
     */
    suspend fun startOutgoingAudioRecording(recordingCodec: MediaProto.AudioCodec): StartAudioSessionResult

    fun stopOutgoingAudioRecording()

    fun incomingAudioPart(mediaPayloadPart: MediaPayloadPart)

    fun incomingAudioMessage(audioFile: AudioFile)
}
