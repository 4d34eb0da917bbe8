/*
 * Ranks satellite signal from strongest to weakest with Disabled last; ordinals follow this order.
 */
package com.garmevo.uicomponent.ui.device

/**
 * Satellite signal quality as the device status bar shows it; Disabled means the satellite
 * radio is off, so no quality is shown.
 */
enum class SignalQuality {
    Strong,
    Medium,
    Weak,
    Disabled,
}
