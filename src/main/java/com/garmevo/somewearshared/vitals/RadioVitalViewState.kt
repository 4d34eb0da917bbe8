/*
 * Holds the overall success flag plus separate high-speed and low-speed radio results.
 */
package com.garmevo.somewearshared.vitals

data class RadioVitalViewState(
    override val success: Boolean,
    val highSpeedRadioSuccess: Boolean,
    val lowSpeedRadioSuccess: Boolean,
) : ViewState()
