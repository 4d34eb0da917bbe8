/*
 * Builds a TwoWayAudioChannel by constructing TwoWayAudioChannelImpl from a context and player
 * queue, so callers only see the interface type.
 */
package com.garmevo.somewearcore.bluetoothheadset

import android.content.Context

import com.garmevo.somewearcore.audio.AudioPlayerQueue

class TwoWayAudioChannelFactory {
    companion object {
        fun create(
            context: Context,
            audioPlayerQueue: AudioPlayerQueue,
        ): TwoWayAudioChannel {
            return TwoWayAudioChannelImpl(context, audioPlayerQueue)
        }
    }
}
