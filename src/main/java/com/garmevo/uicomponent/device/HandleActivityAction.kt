/*
 * Turns a settings tap into a SharedDevice.Settings change that sets only the tapped feature,
 * flipping it from the current view state. The change goes first to the UI state, then onto the
 * settings queue. Taps not matched here produce no change.
 */
package com.garmevo.uicomponent.device

import com.aldanex.wire.RadioMode
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.core.internal.util.toBoolean
import com.garmevo.somewearshared.core.internal.util.toOptionalBool
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.uicomponent.device.FeatureSettingsViewState.FeatureRowState
import com.garmevo.uicomponent.device.HardwareSettingsViewModel.SettingsAction

internal suspend fun HardwareSettingsViewModel.handleAction(action: SettingsAction) {
    LogModule.logger("CoroutineScope").debug("handleAction: $action")
    // One snapshot of the view state is taken here, and every branch reads it.
    val currentState = this.settingsViewState.value
    val settingsChange: SharedDevice.Settings? = when (action) {
        // Asks for enabled only when the row is SwitchOff. For example, SwitchOff gives
        // isLongRangeEnabled true, and SwitchOn, DefaultOn or Hidden give false.
        SettingsAction.DidTapBackhaul -> { SharedDevice.Settings(isLongRangeEnabled = (currentState.backhaulState == FeatureRowState.SwitchOff).toOptionalBool().toBoolean()) }
        // Radio takes a RadioMode, not a boolean: SwitchOff maps to RadioModeEnabled and any other
        // state to RadioModeDisabled.
        SettingsAction.DidTapRadio -> { SharedDevice.Settings(radioStatus = if (currentState.radioState == FeatureRowState.SwitchOff) RadioMode.RadioModeEnabled else RadioMode.RadioModeDisabled) }
        SettingsAction.DidTapSatellite -> { SharedDevice.Settings(isSatelliteEnabled = (currentState.satelliteState == FeatureRowState.SwitchOff).toOptionalBool().toBoolean())}
        SettingsAction.DidTapLed -> { SharedDevice.Settings(isLedEnabled = (currentState.ledState == FeatureRowState.SwitchOff).toOptionalBool().toBoolean())}
        SettingsAction.DidTapVibration -> { SharedDevice.Settings(isVibrationEnabled = (currentState.vibrationState == FeatureRowState.SwitchOff).toOptionalBool().toBoolean())}
        else -> null
    }
    // A null change leaves both the UI state and the queue untouched.
    if (settingsChange != null) {
        // The same settings object updates the UI state before it is added to the queue.
        this.updateUIStateForSettings(settingsChange)
        this.addSettingsChangeToQueue(settingsChange)
    }
}
