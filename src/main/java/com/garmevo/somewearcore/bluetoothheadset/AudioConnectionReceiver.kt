/*
 * Turns Bluetooth SCO audio state broadcasts into a stream of AudioConnectionStatus values. Each
 * onReceive reads the state extra, logs it and pushes a matching status onto the status subject.
 * Because status is a BehaviorSubject seeded with Disconnected, a new subscriber at once gets the
 * latest state. When SCO reports connected, audio routing is switched to Bluetooth before
 * Connected is emitted.
 */
package com.garmevo.somewearcore.bluetoothheadset

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build

import androidx.annotation.RequiresApi

import io.reactivex.subjects.BehaviorSubject

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

class AudioConnectionReceiver(
    private val audioManager: AudioManager
) : BroadcastReceiver() {

    /**
     * Observe this to get status updates on the bluetooth audio connection.
     */
    val status = BehaviorSubject.createDefault<AudioConnectionStatus>(AudioConnectionStatus.Disconnected(null))

    /**
     * Turns SCO on, turns the speaker off and sets communication mode so audio goes to the
     * headset; only the connected branch calls it.
     */
    private fun routeAudioToBluetoothDevice() {
        audioManager.isBluetoothScoOn = true
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceive(context: Context?, intent: Intent?) {
        // -1 marks a missing extra; a null intent gives null, which falls to the else branch and
        // is only logged.
        val state = intent?.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1)

        LoggerModule.provider(AudioConnectionReceiver::class.simpleName ?: "").debug("new bluetooth SCO audio state; state=${state}")

        // The cases follow AudioManager's SCO states: -1 error, 0 disconnected, 1 connected, 2
        // connecting; no emitted status carries device info.
        when (state) {
            -1 -> {
                // error
                status.onNext(AudioConnectionStatus.Error(null))
            }
            0 -> {
                // disconnected
                status.onNext(AudioConnectionStatus.Disconnected(null))
            }
            2 -> {
                // connecting
                status.onNext(AudioConnectionStatus.Connecting(null))
            }
            1 -> {
                // connected
                LoggerModule.provider(AudioConnectionReceiver::class.simpleName ?: "").debug("bluetooth SCO audio state is connected. routing audio to bluetooth device.")
                // Routing runs first so subscribers reacting to Connected find audio already on
                // the headset.
                routeAudioToBluetoothDevice()
                status.onNext(AudioConnectionStatus.Connected(null))
            }
            else -> LoggerModule.provider(AudioConnectionReceiver::class.simpleName ?: "").debug("unknown audio connection state: ${state}")
        }
    }

    companion object : Log()
}
