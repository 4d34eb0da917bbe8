/*
 * Turns this app's own broadcasts into callbacks. Raw audio chunks go to `onAudioBytesReceived`.
 * Recording-state updates are parsed into `AudioRecordingService.RecordingState` and passed, with
 * any error text, to the optional second callback. Callers must call `register` before broadcasts
 * can arrive and `unregister` with a `Context` to stop them. `isRegistered` guards both calls, so
 * a repeated call only logs a warning. Bad or missing extras are logged and dropped rather than
 * thrown.
 */
package com.garmevo.somewearcore.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.garmevo.somewearcore.api.LogModule

class AudioBytesReceiver(
    private val onAudioBytesReceived: (ByteArray) -> Unit,
    private val onRecordingStateChanged: ((AudioRecordingService.RecordingState, String?) -> Unit)? = null
) : BroadcastReceiver() {

    /**
     * Only `register` and `unregister` change this. If `unregisterReceiver` throws, it stays true,
     * so a later `unregister` tries again.
     */
    var isRegistered = false
        private set

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "com.garmevo.ataklibs.audio.AUDIO_BYTES" -> {
                // `intent` cannot be null here because its action matched a non-null string, so
                // the safe call never short-circuits.
                val audioBytes = intent?.getByteArrayExtra("audio_bytes")
                if (audioBytes != null) {
                    LogModule.logger("AudioBytesReceiver").trace("AudioBytesReceiver: received ${audioBytes.size} audio bytes")
                    onAudioBytesReceived(audioBytes)
                } else {
                    LogModule.logger("AudioBytesReceiver").warn("AudioBytesReceiver: received null audio bytes")
                }
            }
            "com.garmevo.ataklibs.audio.RECORDING_STATE" -> {
                val stateStr = intent?.getStringExtra("recording_state")
                val errorMessage = intent?.getStringExtra("error_message")
                // A missing state extra is ignored with no log, unlike missing audio bytes, which
                // log a warning.
                if (stateStr != null) {
                    try {
                        // `valueOf` needs the exact enum constant name, case included. Any other
                        // string throws `IllegalArgumentException`, which is caught and logged
                        // below.
                        val state = AudioRecordingService.RecordingState.valueOf(stateStr)
                        LogModule.logger("AudioBytesReceiver").debug("AudioBytesReceiver: recording state changed to $state")
                        // `errorMessage` may be null and is passed through unchanged. If no state
                        // callback was supplied, the parsed state is only logged.
                        onRecordingStateChanged?.invoke(state, errorMessage)
                    } catch (e: IllegalArgumentException) {
                        LogModule.logger("AudioBytesReceiver").error("AudioBytesReceiver: invalid recording state: $stateStr", e)
                    }
                }
            }
        }
    }

    fun register(context: Context) {
        if (isRegistered) {
            LogModule.logger("AudioBytesReceiver").warn("AudioBytesReceiver: already registered, skipping")
            return
        }
        
        val filter = IntentFilter().apply {
            addAction("com.garmevo.ataklibs.audio.AUDIO_BYTES")
            addAction("com.garmevo.ataklibs.audio.RECORDING_STATE")
        }
        // `RECEIVER_NOT_EXPORTED` stops other apps from delivering these two actions to this
        // receiver.
        context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        isRegistered = true
        LogModule.logger("AudioBytesReceiver").debug("AudioBytesReceiver: registered")
    }

    fun unregister(context: Context) {
        if (!isRegistered) {
            LogModule.logger("AudioBytesReceiver").warn("AudioBytesReceiver: not registered, skipping unregister")
            return
        }
        
        // `unregisterReceiver` throws `IllegalArgumentException` when this receiver is not
        // registered with the given `context`. The catch keeps that from propagating.
        try {
            context.unregisterReceiver(this)
            isRegistered = false
            LogModule.logger("AudioBytesReceiver").debug("AudioBytesReceiver: unregistered")
        } catch (e: IllegalArgumentException) {
            LogModule.logger("AudioBytesReceiver").error("AudioBytesReceiver: error unregistering", e)
        }
    }
}
