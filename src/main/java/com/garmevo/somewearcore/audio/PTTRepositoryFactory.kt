/*
 * Builds the [PTTRepository] from its three collaborators, passing each one by name into
 * PTTRepositoryImpl, which stays hidden behind this factory.
 */
package com.garmevo.somewearcore.audio

import com.garmevo.somewearcore.api.SoundPlayer

/**
 * Factory for creating a [PTTRepository] instance.
 */
class PTTRepositoryFactory {
    companion object {
        fun create(mediaSource: MediaSource, soundPlayer: SoundPlayer, hidHandler: HIDHandler) : PTTRepository {
            return PTTRepositoryImpl(
                mediaSource = mediaSource,
                soundPlayer = soundPlayer,
                hidHandler = hidHandler
            )
        }
    }
}
