/*
 * Reports power vital success together with an integer percentage value.
 */
package com.garmevo.somewearshared.vitals

data class PowerVitalsViewState(
    override val success: Boolean,
    val percentage: Int
) : ViewState()
