/*
 * Models the outcomes of starting an audio session: either a recording session carrying a codec, a
 * channel of byte-array chunks and a stop-reason holder, or one of two singleton refusal outcomes.
 */
package com.garmevo.somewearcore.bluetoothheadset

import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.common.AtomicVariableFlow

import kotlinx.coroutines.channels.Channel

sealed class StartAudioSessionResult {

    data class AudioRecordingSession(
        val codec: MediaProto.AudioCodec = MediaProto.AudioCodec.AudioCodecTwo3200,
        val channel: Channel<ByteArray>,
    ) : StartAudioSessionResult() {
        /**
         * Starts as null, so a null value means no stop reason has been set.
         */
        val stoppedReason = AtomicVariableFlow<RecordingStoppedResult?>(null)

        enum class RecordingStoppedResult {
            Success,
            MicrophoneStolenByAnotherApp,
            Error,
            TimedOut,
        }
    }

    object BlockedByAudioPlaying: StartAudioSessionResult()

    object PermissionRequired: StartAudioSessionResult()
}
