package com.garmevo.uicomponent.device

import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.util.NfcUtils
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.NfcBondConnectResult
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.source.FeatureFlagSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for managing NFC device pairing and connection states.
 *
 * This class handles NFC-based pairing (bonding) and connection processes with BLE devices,
 *
 * @param viewModelScope The CoroutineScope that determines the lifetime of the ViewModel
 * @param deviceUtil Utility for managing device interactions and bonding
 * @param source Optional FeatureFlagSource to check NFC-related feature flags
 * @param nfcUtils Utility for checking NFC device capabilities
 */
class NfcViewModel(
    private val viewModelScope: CoroutineScope,
    private val deviceUtil: DeviceUtil,
    source: FeatureFlagSource?,
    nfcUtils: NfcUtils
) {
    /**
     * Read on every access rather than cached, so it follows whatever bridge deviceUtil holds; the
     * cast throws if that bridge is not a BleUtility.
     */
    private val bleBridge: BleUtility
        get() = deviceUtil.bleBridge as BleUtility

    enum class NfcPairState {
        None, Disabled, Pairing, Paired, Error
    }

    private val _nfcPairState = MutableStateFlow(NfcPairState.None)
    val nfcPairState: MutableStateFlow<NfcPairState> = _nfcPairState

    /**
     * Computed once at construction from the flag's current value; later flag changes do not
     * update it, unlike supportsNfc.
     */
    val isNfcSupported: Boolean = source?.supportsNfcConnection?.value == true &&
            nfcUtils.deviceHasNfc()

    /**
     * Falls back to a flow fixed at false when no FeatureFlagSource is given.
     */
    val supportsNfc = source?.supportsNfcConnection ?: MutableStateFlow(false)

    /**
     * Left null, the permission step is skipped and pairing simply returns to None.
     */
    var requestBluetoothConnectPermission: (suspend () -> Boolean)? = null

    init {
        // Connection state overrides the pair state set by nfcPair, so a Connected event marks
        // Paired even mid-pairing; ConnectedAndScanning keeps the current state.
        deviceUtil.connectionState.onEach { state ->
            when (state) {
                DeviceConnectionState.Scanning -> _nfcPairState.value = NfcPairState.Disabled

                DeviceConnectionState.Disconnected -> _nfcPairState.value = NfcPairState.None

                DeviceConnectionState.Connected -> _nfcPairState.value = NfcPairState.Paired

                DeviceConnectionState.ConnectedAndScanning -> { }
            }
        }.launchIn(viewModelScope)
    }

    /**
     *
     * This function handles two main scenarios:
     * 1. Initiating a new NFC pairing process
     * 2. Canceling an ongoing pairing attempt
     *
     * Key behaviors:
     * - Allows cancellation of the pairing process if already in 'Pairing' state
     * - Updates pair state and handles connection permissions
     *
     * @return A Job representing the asynchronous pairing operation
     */
    fun nfcPair(): Job = viewModelScope.launch {
        // Only None starts pairing and only Pairing cancels it; Disabled, Paired and Error make a
        // call do nothing.
        when (_nfcPairState.value) {
            /**
             * Cancel/disconnect pairing if new requested before connected state reached
             */
            NfcPairState.Pairing -> {
                // Reset before disconnecting so the Disconnected event that follows finds the
                // state already None.
                _nfcPairState.value = NfcPairState.None
                deviceUtil.disconnect()
            }

            /**
             * Only NFC pair if no devices are bonded and connected already.
             */
            NfcPairState.None -> {
                // Set before the suspending search so a second call while it runs takes the cancel
                // branch.
                _nfcPairState.value = NfcPairState.Pairing
                when (bleBridge.nfcBondSearchAndConnect()) {
                    NfcBondConnectResult.BondedAndConnected -> _nfcPairState.value = NfcPairState.Paired
                    NfcBondConnectResult.BluetoothConnectPermissionRequired -> {
                        // Disabled while the permission prompt is open blocks a new pair request,
                        // then None allows a retry.
                        _nfcPairState.value = NfcPairState.Disabled
                        requestBluetoothConnectPermission?.invoke()
                        _nfcPairState.value = NfcPairState.None
                    }
                    NfcBondConnectResult.NoDeviceFound -> _nfcPairState.value = NfcPairState.None
                    NfcBondConnectResult.ConnectionError -> _nfcPairState.value = NfcPairState.Error
                }
            }

            else -> { }
        }
    }

    suspend fun stopNfcBondSearch() {
        bleBridge.disconnect()
    }
}
