/*
 * Broadcast receiver that turns an integer "state" extra into a connected or disconnected callback
 * registered through onConnectionStateChanged.
 */
package com.garmevo.somewearcore.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garmevo.somewearcore.api.Log

class WiredHeadsetListener : BroadcastReceiver() {
    companion object : Log()

    private var connectionStateChanged: ((Boolean) -> Unit)? = null

    fun onConnectionStateChanged(listener: ((Boolean) -> Unit)?) {
        connectionStateChanged = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val state = intent?.getIntExtra("state", -1)
        // A null intent or a missing extra (read as -1) is ignored. A value of 1 reports true and
        // any other value reports false, so 0 gives false.
        when (state) {
            null, -1 -> {}
            else -> connectionStateChanged?.invoke(state == 1)
        }
    }

}
