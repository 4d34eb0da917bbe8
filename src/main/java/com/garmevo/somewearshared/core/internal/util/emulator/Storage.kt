package com.garmevo.somewearshared.core.internal.util.emulator

import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.util.IdentityStore
import com.garmevo.somewearshared.util.StoreFlow
import com.garmevo.somewearshared.util.WireSettingsMapper
import com.garmevo.somewearshared.util.toFlow

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class Storage {
    companion object {
        // The device protocol has no lockout or keep-alive fields; the status interval is the
        // tracking interval, with one GPS fix per send (Tracking divides by gpsInterval).
        val defaultSettings = SettingsCommand(
            connection_mode = SettingsCommand.ConnectionMode.LineIn,
            trackingInterval = 60,
            gpsInterval = 60,
        )
    }

    /**
     * Settings are kept under the "DeviceEmulator.settings" key and decoded from wire bytes, with
     * defaultSettings as the starting value when nothing is stored.
     */
    private var _settings: StoreFlow<SettingsCommand, IdentityStore<SettingsCommand>> = IdentityStore(
        "DeviceEmulator.settings",
        WireSettingsMapper { bytes: ByteArray -> SettingsCommand.ADAPTER.decode(bytes) },
        AuthUtil.instance
    ).toFlow(defaultSettings)

    /**
     * Read-only view, so outside code can change settings only through saveSettings.
     */
    val settings: StateFlow<SettingsCommand> = _settings.asStateFlow()

    fun saveSettings(settingsCommand: SettingsCommand) {
        // Replaces the whole command rather than merging fields, so any unset field takes the
        // value given here.
        _settings.value = settingsCommand
    }
}
