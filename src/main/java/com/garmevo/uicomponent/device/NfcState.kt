/*
 * Combines the connection flow and the NFC pairing state into one NfcUiState, which is rebuilt
 * each time either flow emits.
 */
package com.garmevo.uicomponent.device

import com.garmevo.uicomponent.device.HardwareSettingsViewModel.NfcUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

val HardwareSettingsViewModel.nfcState: Flow<HardwareSettingsViewModel.NfcUiState>
    get() {
        val connectedFlow = connectedState
        val scanFlow = nfcViewModel.nfcPairState

        // When connected and Paired, isConnected is false while showButton stays true, so the
        // button follows only the connection.
        return combine(connectedFlow, scanFlow) { connected, state ->
            NfcUiState(
                isConnected = connected && state != NfcViewModel.NfcPairState.Paired,
                scanState = state,
                showButton = connected,
            )
        }
    }
