/*
 * Starts and stops a recording session. startRecording clears any earlier state, registers a
 * receiver whose byte callbacks are forwarded in order into a bounded channel, starts
 * AudioRecordingService with the codec, and hands that channel back to the caller. stopRecording
 * and clearState undo this by cancelling the forwarding job, closing the channel and unregistering
 * the receiver.
 */
package com.garmevo.somewearcore.audio

import android.content.Context
import com.aldanex.gen.MediaProto.AudioCodec
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.bluetoothheadset.StartAudioSessionResult
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AudioRecordingServiceHandler(
    private val context: Context,
) {
    private var audioBytesReceiver: AudioBytesReceiver? = null
    private var receiverJob: Job? = null
    private var audioChannel: Channel<ByteArray>? = null
    private var currentCodec: AudioCodec? = null

    /**
     * This works even when nothing is set up, since every step is null-guarded. The receiver is
     * unregistered only if it reports being registered.
     */
    fun clearState() {
        receiverJob?.cancel()
        receiverJob = null
        audioChannel?.close()
        audioChannel = null
        audioBytesReceiver?.let {
            if (it.isRegistered) {
                it.unregister(context)
            }
        }
        audioBytesReceiver = null
        currentCodec = null
    }

    fun startRecording(
        codec: AudioCodec
    ): StartAudioSessionResult {
        LogModule.logger("AudioRecordingServiceHandler").debug("AudioRecordingServiceCoordinator: startRecording; codec=$codec")
        clearState()
        currentCodec = codec
        // The channel holds up to 10 chunks. Once it is full, forwarding coroutines suspend in
        // send until the caller receives.
        audioChannel = Channel<ByteArray>(capacity = 10)
        audioBytesReceiver = AudioBytesReceiver(
            { audioBytes ->
                val previousJob = receiverJob
                receiverJob = Scopes.default().launch {
                    // Waits for the earlier chunk so chunks reach the channel in arrival order.
                    previousJob?.join()
                    LogModule.logger("CoroutineScope").trace("PTTX AudioRecordingServiceCoordinator: forwarding ${audioBytes.size} bytes to channel ${audioChannel?.isClosedForSend}")
                    // Chunks that arrive after the channel is closed or cleared are dropped
                    // instead of sent.
                    audioChannel?.takeIf { !it.isClosedForSend }?.send(audioBytes)
                }
            },
            { _, _ -> },
        )
        audioBytesReceiver?.register(context)
        AudioRecordingService.start(context, codec)
        // The caller reads chunks from the same channel that the forwarding coroutines send into.
        return StartAudioSessionResult.AudioRecordingSession(codec, audioChannel!!)
    }

    fun stopRecording() {
        LogModule.logger("AudioRecordingServiceHandler").debug("AudioRecordingServiceCoordinator: stopRecording")
        AudioRecordingService.stopRecording(context)
        clearState()
    }

    fun stopService(context: Context) {
        LogModule.logger("AudioRecordingServiceHandler").debug("AudioRecordingServiceCoordinator: stopService")
        AudioRecordingService.stopService(context)
    }
}
