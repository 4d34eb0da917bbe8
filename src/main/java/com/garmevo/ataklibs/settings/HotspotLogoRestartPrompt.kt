package com.garmevo.ataklibs.settings

import com.garmevo.ataklibs.view.Dialogs

internal class HotspotLogoRestartPrompt(private val controller: SettingsController) {
    /**
     * Show the restart prompt used when the hotspot logo setting is toggled.
     */
    suspend fun run() {
        // This only presents the prompt; the setting change takes effect after a restart.
        Dialogs.presentRestartToToggleHotspotLogo(controller.fullContext)
    }
}
