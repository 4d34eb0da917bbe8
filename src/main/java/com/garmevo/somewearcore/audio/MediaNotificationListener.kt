package com.garmevo.somewearcore.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

import com.garmevo.somewearcore.api.Log

/**
 * Listens for events which originate from the actions of the media player notification.
 * @property didToggleOn Fired when the toggle record action is received. [Boolean] represents the state of the button after the toggle.
 * @property tappedCustomVolumeButton Fired when the custom volume buttons are tapped within the notification. [Boolean] is true if volume is up, false if down
 */
class MediaNotificationListener: BroadcastReceiver() {
    companion object: Log() {
        const val ACTION = "com.somewewar.medianotification"
        const val VOLUME_UP = "$ACTION.volumeup"
        const val VOLUME_DOWN = "$ACTION.volumedown"
        const val TOGGLE_RECORD = "$ACTION.togglerecord"
    }

    /**
     * Held per receiver instance; starts false and flips on every toggle action.
     */
    private var isOn = false
    var didToggleOn: ((Boolean) -> Unit)? = null

    var tappedCustomVolumeButton: ((Boolean) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // The action name arrives as a string extra under the key-event key, not as the intent
        // action; intents without that extra are ignored.
        val keyEvent = intent?.getStringExtra("android.intent.extra.KEY_EVENT") ?: return
        logger.debug("keyEvent=$keyEvent; isOn=$isOn; callback=${didToggleOn}")

        // Without an AudioManager the whole event is dropped, toggle actions included.
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return

        when (keyEvent) {
            TOGGLE_RECORD -> {
                isOn = !isOn
                didToggleOn?.invoke(isOn)
            }
            VOLUME_UP -> {
                // Flags of 0 change the media stream volume without showing the system volume UI.
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    0
                )
                tappedCustomVolumeButton?.invoke(true)
            }
            VOLUME_DOWN -> {
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER,
                    0
                )
                tappedCustomVolumeButton?.invoke(false)
            }
        }
    }
}
