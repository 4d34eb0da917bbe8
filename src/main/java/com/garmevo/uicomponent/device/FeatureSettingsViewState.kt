/*
 * Holds one row state per device feature for the hardware settings screen, plus an optional serial
 * number.
 */
package com.garmevo.uicomponent.device

data class FeatureSettingsViewState(
    var backhaulState: FeatureRowState,
    var satelliteState: FeatureRowState,
    var radioState: FeatureRowState,
    var ledState: FeatureRowState,
    var vibrationState: FeatureRowState,
    var serial: String? = null,
) {
    fun isRadioOff(): Boolean {
        return radioState == FeatureRowState.SwitchOff
    }

    fun isSatelliteOff(): Boolean {
        return satelliteState == FeatureRowState.SwitchOff
    }

    /**
     * The tap handler asks to enable a feature only from SwitchOff, so tapping a DefaultOn or
     * Hidden row asks to disable it.
     */
    enum class FeatureRowState {
        SwitchOn, SwitchOff, DefaultOn, Hidden
    }
}
