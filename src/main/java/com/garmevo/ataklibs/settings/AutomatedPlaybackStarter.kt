/*
 * Builds a push-to-talk conversation controller from the settings controller's presenter and the
 * given repository, then immediately starts automated playback on it.
 */
package com.garmevo.ataklibs.settings

import com.garmevo.ataklibs.audio.PttConversationController
import com.garmevo.somewearcore.audio.PTTRepositoryImpl

internal class AutomatedPlaybackStarter(
    private val controller: SettingsController,
    private val pttRepo: PTTRepositoryImpl,
) {
    fun run() {
        // Start up a ptt conversation controller for automated playback
        PttConversationController(
            controller.fullContext.presenter,
            pttRepository = pttRepo
        ).startAutomatedPlayback()
    }
}
