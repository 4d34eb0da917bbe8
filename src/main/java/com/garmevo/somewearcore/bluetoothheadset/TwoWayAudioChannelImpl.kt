package com.garmevo.somewearcore.bluetoothheadset

import android.content.Context
import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.MediaPayloadPart
import com.garmevo.somewearcore.audio.AudioFile
import com.garmevo.somewearcore.audio.AudioPlayerQueue
import com.garmevo.somewearcore.audio.AudioRecorderUtil
import com.garmevo.somewearcore.audio.AudioRecordingStartResult
import com.garmevo.somewearcore.audio.MicrophoneStolenException
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Impl for a two-way audio connection
 */
internal class TwoWayAudioChannelImpl(
    private val context: Context,
    val audioPlayerQueue: AudioPlayerQueue,
) : TwoWayAudioChannel {
    companion object : Log()

    /** Recorder used for outgoing audio */
    private var audioRecorderUtil: AudioRecorderUtil? = null

    /**
     * Timer that keeps the incoming stream marked as playing (blocking outgoing recording) and
     * stops the stream playback 1 second after the last received audio part. It is cancelled
     * and restarted whenever another part arrives in that interval.
     */
    private var streamTimerJob: Job? = null

    override val isStreamPlaying = MutableStateFlow(false)

    override val isRecordingInProgress = MutableStateFlow(false)

    override val recordingEvent: MutableSharedFlow<RecordingEvent> = MutableSharedFlow()

    private fun startStreamPlaybackTimer() {
        val audioPlayerQueue = audioPlayerQueue ?: return

        // Kill the previous stream timer, if still running
        streamTimerJob?.cancel()

        // The timer runs on the serial scope, so the state update and the stop of stream playback
        // stay in order with other serial work, such as the invokeOnClose handler.
        streamTimerJob = Scopes.serial().launch {
            updateIsStreamPlaying(true)
            // Wait to see if we receive any more incoming audio messages
            delay(1000L)
            // This will be reached unless cancelled above
            if (!isActive) {
                LogModule.logger("CoroutineScope").debug("startStreamTimer: did cancel")
                return@launch
            }

            // Clean up and mark the stream as no longer playing
            LogModule.logger("CoroutineScope").debug("startStreamTimer: cleaning up")
            // Playback stops only after a full second with no new part; each new part cancels this
            // job first, so a steady stream is not cut off between parts.
            audioPlayerQueue.stopStreamPlayback()
            updateIsStreamPlaying(false)
        }
    }

    /**
     * Skipping same-value writes keeps repeated parts from logging on every call; a StateFlow
     * already drops equal values, so observers see no change either way.
     */
    private fun updateIsStreamPlaying(isPlaying: Boolean) {
        // Only do work if state is changing
        if (isStreamPlaying.value == isPlaying) return
        LogModule.logger("TwoWayAudioChannelImpl").debug("Update is streaming playing to $isPlaying")
        isStreamPlaying.value = isPlaying
    }

    override fun incomingAudioMessage(incomingAudioFile: AudioFile) {
        LogModule.logger("TwoWayAudioChannelImpl").debug(
            "incomingAudioMessage: start; isRecordingInProgress=${isRecordingInProgress.value}"
        )
        val audioPlayerQueue = audioPlayerQueue ?: return

        // Only resume the player if we're not in the middle of a recording locally
        audioPlayerQueue.enqueue(incomingAudioFile)
        // Whole messages are still enqueued while recording, but the queue is resumed only when no
        // recording is running; stopOutgoingAudioRecording resumes it later.
        if (!isRecordingInProgress.value) {
            LogModule.logger("TwoWayAudioChannelImpl").debug("incomingAudioMessage: resuming player queue")
            audioPlayerQueue.resume()
        }
    }

    override fun incomingAudioPart(incomingAudioPart: MediaPayloadPart) {
        LogModule.logger("TwoWayAudioChannelImpl").trace(
            "incomingAudioPart: start; isRecordingInProgress=${isRecordingInProgress.value}"
        )

        val audioPlayerQueue = audioPlayerQueue ?: return
        // Incoming stream audio wins over local recording: the recorder is stopped before the part
        // is enqueued, and no recording can start while the timer keeps isStreamPlaying true.
        if (isRecordingInProgress.value) {
            stopOutgoingAudioRecording()
        }

        audioPlayerQueue.enqueuePart(context, incomingAudioPart)

        // Always start a new stream playback timer
        startStreamPlaybackTimer()
    }

    override suspend fun startOutgoingAudioRecording(
        codec: MediaProto.AudioCodec,
    ): StartAudioSessionResult {
        // Don't record while incoming audio is playing
        if (isStreamPlaying.value) {
            LogModule.logger("TwoWayAudioChannelImpl").debug(
                "startOutgoingAudioRecording: skip – stream is playing"
            )
            // The blocked attempt is also emitted as an event, so observers of recordingEvent
            // learn about it as well as the caller.
            recordingEvent.emit(RecordingEvent.RecordingBlockedByIncomingAudio)
            return StartAudioSessionResult.BlockedByAudioPlaying
        }

        // Kill recorder if already recording
        audioRecorderUtil?.stopRecording()

        LogModule.logger("TwoWayAudioChannelImpl").debug("startOutgoingAudioRecording: start; codec=$codec")
        // A new recorder replaces the old one on every start, after the old one is stopped above,
        // so two recorders never hold the microphone at once.
        val recorder = AudioRecorderUtil(context, codec)
        audioRecorderUtil = recorder
        // Stop the player until recording ends
        audioPlayerQueue.stop()
        // Start new recording session
        val recordingStartResult = audioRecorderUtil!!.startRecording()
        // A PermissionRequired result returns before isRecordingInProgress is set, so a failed
        // start leaves the channel in its not-recording state; any other result is cast to Success
        // below.
        if (recordingStartResult is AudioRecordingStartResult.PermissionRequired) {
            recordingEvent.emit(RecordingEvent.RecordingErrorPermissionRequired)
            audioPlayerQueue.resume()
            return StartAudioSessionResult.PermissionRequired
        }
        recordingEvent.emit(RecordingEvent.InProgress)
        isRecordingInProgress.value = true

        // Create recording session with codec and encoded audio channel
        val session = StartAudioSessionResult.AudioRecordingSession(
            codec = codec,
            channel = (recordingStartResult as AudioRecordingStartResult.Success).encodedAudioBytesChannel
        )

        // Observe the channel and stop flag when writing has finished (error or normal)
        session.channel.invokeOnClose { error ->
            Scopes.serial().launch {
                // Only the current recorder's channel clears the flag and resumes the player
                if (audioRecorderUtil === recorder && isRecordingInProgress.value) {
                    isRecordingInProgress.value = false
                    audioPlayerQueue.resume()
                }
                // A null error means the channel closed normally; MicrophoneStolenException is
                // split out so the UI can tell another app took the mic from other failures.
                val stopReason = if (error == null) StartAudioSessionResult.AudioRecordingSession.RecordingStoppedResult.Success
                else if (error is MicrophoneStolenException) StartAudioSessionResult.AudioRecordingSession.RecordingStoppedResult.MicrophoneStolenByAnotherApp
                else StartAudioSessionResult.AudioRecordingSession.RecordingStoppedResult.Error

                // compareAndSet makes only the first close report a stop reason, so a second close
                // cannot emit a second terminal RecordingEvent.
                if (session.stoppedReason.compareAndSet(null, stopReason)) {
                    if (stopReason == StartAudioSessionResult.AudioRecordingSession.RecordingStoppedResult.Error) {
                        recordingEvent.emit(RecordingEvent.RecordingErrorOther)
                    } else if (stopReason == StartAudioSessionResult.AudioRecordingSession.RecordingStoppedResult.MicrophoneStolenByAnotherApp) {
                        recordingEvent.emit(RecordingEvent.RecordingErrorMicrophoneStolen)
                    } else {
                        recordingEvent.emit(RecordingEvent.NotRecording)
                    }
                }
            }
        }

        return session
    }

    override fun stopOutgoingAudioRecording() {
        LogModule.logger("TwoWayAudioChannelImpl").debug("stopOutgoingAudioRecording: start.")

        // Resume the audio player
        audioPlayerQueue.resume()

        // Stop recording
        audioRecorderUtil?.stopRecording()
        // The flag is cleared even when no recorder exists, so a later incoming message will
        // resume the queue.
        isRecordingInProgress.value = false
    }
}
