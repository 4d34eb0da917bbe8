/*
 * create returns a new AudioPlayerQueueImpl on every call; nothing is cached.
 */
package com.garmevo.somewearcore.audio

/**
 * Callers get the AudioPlayerQueue interface, never the implementation type.
 */
class AudioPlayerQueueFactory {
    companion object {
        fun create(): AudioPlayerQueue = AudioPlayerQueueImpl()
    }
}
