/*
 * Reports quality vital success together with an integer quality value.
 */
package com.garmevo.somewearshared.vitals

data class QualityViewState(
    override val success: Boolean,
    val quality: Int
) : ViewState()
