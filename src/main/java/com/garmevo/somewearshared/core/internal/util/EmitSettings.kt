package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.CommonStateFlow

/**
 * Suspends until the state flow accepts the update; consecutive equal settings may be conflated by
 * the state flow.
 */
internal suspend fun emitSettings(
    command: SettingsCommand,
    flow: CommonStateFlow<SharedDevice.Settings>
) {
    // A default command maps to settings with every field left at its default
    val update = if (command.isDefault) {
        // A default command yields a fresh Settings() instead of being converted field by field.
        SharedDevice.Settings()
    } else {
        command.toSettings()
    }

    flow.emit(update)
}
