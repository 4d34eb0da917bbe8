/*
 * Pairs a satellite vitals session id, held as text, with its success flag.
 */
package com.garmevo.somewearshared.vitals

data class SatVitalViewState(
    val sessionId: String,
    override val success: Boolean,
) : ViewState()
