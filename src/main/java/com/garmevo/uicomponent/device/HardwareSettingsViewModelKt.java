package com.garmevo.uicomponent.device;

import com.aldanex.wire.RadioMode;
import com.aldanex.wire.SettingsCommand;
import com.garmevo.somewearshared.core.internal.util.DeviceUtilImplKt;

public final class HardwareSettingsViewModelKt {

    /**
     * The backhaul flag is stored as positive, so its boolean value is used as it is.
     */
    static final boolean isBackhaulEnabled(SettingsCommand command) {
        return DeviceUtilImplKt.toBoolean(command.getBackhaul_enabled());
    }

    /**
     * RadioModeNone counts as enabled, so only the other radio modes turn the switch off.
     */
    static final boolean isRadioEnabled(SettingsCommand command) {
        return command.getRadio_mode() == RadioMode.RadioModeEnabled
                || command.getRadio_mode() == RadioMode.RadioModeNone;
    }

    /**
     * The stored field is a "disabled" flag, so it is inverted. A false value means the LED is on.
     */
    static final boolean isLedEnabled(SettingsCommand command) {
        return !DeviceUtilImplKt.toBoolean(command.getLed_disabled());
    }

    /**
     * Haptics are stored as disabled, so the value is inverted the same way as the LED flag.
     */
    static final boolean isVibrationEnabled(SettingsCommand command) {
        return !DeviceUtilImplKt.toBoolean(command.getHaptics_disabled());
    }

    /**
     * Satellite is stored as disabled as well, so the value is inverted to give an enabled switch.
     */
    static final boolean isSatelliteEnabled(SettingsCommand command) {
        return !DeviceUtilImplKt.toBoolean(command.getSat_disabled());
    }

    /**
     * Maps a flag to a two-state switch row. No other row state comes from here.
     */
    static final FeatureSettingsViewState.FeatureRowState toSwitchState(boolean enabled) {
        return enabled
                ? FeatureSettingsViewState.FeatureRowState.SwitchOn
                : FeatureSettingsViewState.FeatureRowState.SwitchOff;
    }

}
