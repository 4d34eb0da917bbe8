/*
 * Reports GPS success with the satellites in range and a pdop value that defaults to 0.
 */
package com.garmevo.somewearshared.vitals

data class GpsVitalViewState(
    override val success: Boolean,
    val satellitesInRange: Int,
    val pdop: Int = 0,
) : ViewState()
