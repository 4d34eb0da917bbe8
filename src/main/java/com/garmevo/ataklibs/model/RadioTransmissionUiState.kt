/*
 * Either Hidden, or Visible with mode, audio bytes, elapsed time, an optional sender name and an
 * incoming-label flag.
 */
package com.garmevo.ataklibs.model

sealed class RadioTransmissionUiState {
    object Hidden : RadioTransmissionUiState()
    data class Visible(
        val mode: RadioMode,
        val audioData: ByteArray,
        val elapsedTime: Long?,
        val senderName: String? = null,
        val showIncomingLabel: Boolean
    ) : RadioTransmissionUiState()
}
