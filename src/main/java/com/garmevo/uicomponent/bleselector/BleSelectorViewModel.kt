/*
 * Drives a Bluetooth LE device picker: it merges scan results, connection state and scanning
 * status into one list of headers and device rows in viewState, and turns bonding and connection
 * failures into DialogEvent emissions. The init block starts three observers on viewModelScope
 * that keep viewState, isConnectingToDevice and the dialog stream in step. connectDevice claims
 * isConnectingToDevice atomically, marks the chosen row, disconnects or records the most recent
 * bond, cancels the scan and hands off to bondAndConnect. targetBleDevice, set there, is what
 * forgetDevice, selectedDeviceName and storePendingBondDeviceAddress later act on.
 */
package com.garmevo.uicomponent.bleselector

import android.bluetooth.BluetoothDevice
import android.content.Context

import android.annotation.SuppressLint as Jp0

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.internal.util.getDisplayNameForBleSelector
import com.garmevo.somewearcore.internal.util.ble.BleConnectionContext
import com.garmevo.somewearcore.internal.util.ble.BluetoothBondUtil
import com.garmevo.somewearcore.internal.util.ble.logBle
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.SerializablePreferenceMapper
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.internal.util.BleDevice
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.ui.device.HasDeviceScanCoordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class BleSelectorViewModel(
    val bleConnectionContext: BleConnectionContext,
    private val viewModelScope: CoroutineScope
) : HasDeviceUtil, HasDeviceScanCoordinator {

    /**
     * Built lazily from the Context passed to connectDevice or forgetDevice; both check
     * isInitialized first, so whichever runs first creates it.
     */
    private lateinit var bluetoothBondUtil: BluetoothBondUtil
    /**
     * Set only by connectDevice; while null, getSelectedBleAddress and selectedDeviceName return
     * empty strings.
     */
    private var targetBleDevice: BleDeviceItem? = null

    val viewState = MutableStateFlow(BleSelectorViewState())

    /**
     * No replay and no buffer: an event emitted while nothing collects is lost, and emit suspends
     * until collectors take it, which is why most emits run in their own launched coroutine.
     */
    private val _dialogEvent: MutableSharedFlow<DialogEvent> = MutableSharedFlow()
    val dialogEvent: SharedFlow<DialogEvent> = _dialogEvent.asSharedFlow()

    /**
     * Guards against overlapping connects: connectDevice sets it with compareAndSet, and
     * connection results, bonding failure, the return from system settings and a system-level
     * refusal clear it.
     */
    val isConnectingToDevice: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Only stopScanning launches on this scope; every other coroutine here runs on viewModelScope.
     */
    private val scope = Scopes.deviceConnection()
    private val forgetDeviceMutex = Mutex()

    init {
        observeScanning()
        observeBondingStatus()
        observeConnectionResults()
    }

    @Jp0("MissingPermission")
    internal fun categorizeDevices(scannedDevices: List<BluetoothDevice>): List<Any> {
        val categorizedDevices = mutableListOf<Any>()
        // Read from the current viewState so a row's connecting flag survives each
        // re-categorization.
        val connectingDevice = findConnectingDevice()

        val bondedDevices = bleBridge.bondedDevices
        // Null unless the state machine reports Connected, and then no bonded device matches
        // below.
        val connectedDeviceAddress =
            if (bleBridge.bleStateMachine.state == BleUtility.BleState.Connected) {
                deviceUtil.connectedBleDeviceAddress
            } else {
                null
            }

        val connectedBondedDevice =
            bondedDevices?.firstOrNull { it.address == connectedDeviceAddress }?.let {
                mapToBleDevice(
                    device = it,
                    connectingDevice = connectingDevice,
                    isBonded = true,
                    isConnected = bleBridge.bleStateMachine.state == BleUtility.BleState.Connected
                )
            }

        // A set, so equal items collapse; the connected device is also filtered out of the scan
        // results by address.
        val savedDevices = mutableSetOf<BleDeviceItem>().apply {
            connectedBondedDevice?.let { add(it) }

            val unsavedDevices = scannedDevices.filter {
                // Anything not BOND_NONE passes, so devices still in BOND_BONDING are listed as
                // saved with isBonded true.
                it.address != connectedDeviceAddress && it.bondState != BluetoothDevice.BOND_NONE
            }
            val unsavedDevicesMapped = unsavedDevices.map {
                mapToBleDevice(
                    device = it,
                    connectingDevice = connectingDevice,
                    isBonded = true
                )
            }
            addAll(unsavedDevicesMapped)
        }

        // Only the unbonded scan results; these never carry the connected address filter because a
        // connected bonded device cannot be BOND_NONE here.
        val otherDevicesFiltered = scannedDevices.filter { it.bondState == BluetoothDevice.BOND_NONE }
        val otherDevices = otherDevicesFiltered.map {
            mapToBleDevice(it, connectingDevice = connectingDevice, isBonded = false)
        }

        // With saved devices, unbonded ones get a separate Other Devices header; without any, they
        // appear under a plain Devices header.
        if (savedDevices.isNotEmpty()) {
            categorizedDevices.add(HeaderItem("Saved Devices"))
            categorizedDevices.addAll(savedDevices)

            if (otherDevices.isNotEmpty()) {
                categorizedDevices.add(HeaderItem("Other Devices"))
                categorizedDevices.addAll(otherDevices)
            }
        } else if (otherDevices.isNotEmpty()) {
            categorizedDevices.add(HeaderItem("Devices"))
            categorizedDevices.addAll(otherDevices)
        }

        LogModule.logger(TAG).debug("$TAG: categorizeDevices: categorizedDevices=$categorizedDevices")

        return categorizedDevices
    }

    /**
     * Returns the first row marked connecting, or null when no row is.
     */
    private fun findConnectingDevice(): BleDeviceItem? {
        return viewState.value.discoveredDevices.filterIsInstance<BleDeviceItem>()
            .find { it.isConnecting }
    }

    /**
     * Clears the preference at the same key and mapper that handleExistingConnections writes.
     */
    private fun forgetMostRecentBond() {
        AppPreference(
            "BleUtility.mostRecentBond.device",
            SerializablePreferenceMapper(Json.serializersModule.serializer<BleDevice>())
        ).value = null
    }

    /**
     * Re-evaluated on every access; the cast throws if deviceUtil's bridge is not a BleUtility.
     */
    private val bleBridge: BleUtility
        get() = deviceUtil.bleBridge as BleUtility

    private fun getSelectedBleAddress(): String = targetBleDevice?.address ?: ""

    /**
     * When already Connected or ConnectedAndScanning it disconnects and clears the stored bond;
     * otherwise it stores the selected device as the most recent bond, so the stored value is only
     * written when nothing is connected.
     */
    internal suspend fun handleExistingConnections(selectedDevice: BleDeviceItem) {
        if (deviceUtil.connectionState.value in
            listOf(
                DeviceConnectionState.Connected,
                DeviceConnectionState.ConnectedAndScanning
            )
        ) {
            val result = deviceUtil.disconnect()

            LogModule.logger(TAG).logBle(
                "$TAG: disconnect: result=$result"
            )

            forgetMostRecentBond()
        } else {
            // remember the selected device as the most recent bond
            AppPreference(
                "BleUtility.mostRecentBond.device",
                SerializablePreferenceMapper(Json.serializersModule.serializer<BleDevice>())
            ).value = BleDevice(
                address = selectedDevice.address,
                name = selectedDevice.name
            )
        }
    }

    /**
     * Besides building the row, each call puts the device into DeviceCache; isConnecting is true
     * only when the address matches the connecting row.
     */
    private fun mapToBleDevice(
        device: BluetoothDevice,
        connectingDevice: BleDeviceItem?,
        isBonded: Boolean,
        isConnected: Boolean = false,
    ): BleDeviceItem {
        BleUtility.Companion.DeviceCache.putDevice(device)

        return BleDeviceItem(
            name = device.getDisplayNameForBleSelector(),
            address = device.address,
            isBondedToUs = isBonded,
            isConnected = isConnected,
            isConnecting = connectingDevice?.address == device.address
        )
    }

    /**
     * Only true emissions act: every row loses its connecting and connected flags, a BONDING_ERROR
     * dialog is requested and the connect guard is released.
     */
    private fun observeBondingStatus() {
        deviceUtil.bondingFailed
            .onEach { hasBondingFailed ->
                if (hasBondingFailed) {
                    val currentList = viewState.value.discoveredDevices
                    val connectingDevice = findConnectingDevice()
                    val updatedList =
                        updateConnectingUIState(currentList, connectingDevice, isConnectionFailed = true)
                    viewState.value = viewState.value.copy(discoveredDevices = updatedList)

                    // Emitted in a separate coroutine so the onEach step does not wait for dialog
                    // collectors.
                    viewModelScope.launch {
                        _dialogEvent.emit(DialogEvent.ShowErrorDialog(ErrorType.BONDING_ERROR))
                    }

                    isConnectingToDevice.value = false
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Every result, success included, releases the connect guard; only errors touch the list or
     * dialogs.
     */
    private fun observeConnectionResults() {
        bleConnectionContext.connectionResultFlow
            .onEach { result ->
                isConnectingToDevice.value = false

                if (result.result is DeviceBridge.ConnectResult.Error) {
                    val error = result.result as DeviceBridge.ConnectResult.Error
                    // Classification: an error code named PreBondingRequired gives
                    // PRE_BONDING_REQUIRED; otherwise a device still bonded at the result address
                    // gives UNSUCCESSFUL, and anything else, including a null bonded list, gives
                    // BONDING_ERROR.
                    val type =
                        if (error.code.name == "PreBondingRequired") {
                            ErrorType.PRE_BONDING_REQUIRED
                        } else {
                            val devices = bleBridge.bondedDevices
                            if (devices?.any { it.address == result.address } == true) {
                                ErrorType.UNSUCCESSFUL
                            } else {
                                ErrorType.BONDING_ERROR
                            }
                        }

                    // For PRE_BONDING_REQUIRED the rows keep their connecting state; every other
                    // error resets all rows like a bonding failure.
                    if (type != ErrorType.PRE_BONDING_REQUIRED) {
                        val currentList = viewState.value.discoveredDevices
                        val connectingDevice = findConnectingDevice()
                        val updatedList =
                            updateConnectingUIState(currentList, connectingDevice, isConnectionFailed = true)
                        viewState.value = viewState.value.copy(discoveredDevices = updatedList)
                    }

                    viewModelScope.launch { _dialogEvent.emit(DialogEvent.ShowErrorDialog(type)) }
                }
            }
            .launchIn(viewModelScope)
    }

    @Jp0("MissingPermission")
    private fun observeScanning() {
        // Seeds the list before any scan emission, so a connected bonded device is visible
        // immediately.
        viewModelScope.launch {
            viewState.value =
                BleSelectorViewState(
                    discoveredDevices = categorizeDevices(emptyList())
                )

            // combine emits once all three flows have a value and then on any change;
            // collectLatest cancels the previous block, including its pending delay.
            combine(
                bleBridge.devicesFoundFlow,
                deviceUtil.connectionState,
                bleBridge.scanner.isScanning
            ) { scannedDevices, connectionState, isScanning ->
                Triple(scannedDevices, connectionState, isScanning)
            }.collectLatest { (scannedDevices, connectionState, isScanning) ->
                if (scannedDevices.isNotEmpty()) {
                    LogModule.logger("CoroutineScope").debug("$TAG: observeScanning has ${scannedDevices.size} devices")

                    val categorizedDevices = categorizeDevices(scannedDevices)

                    viewState.value =
                        viewState.value.copy(
                            discoveredDevices = categorizedDevices,
                            isScanning = bleBridge.isScanning
                        )
                } else if (isScanning && !isConnectingToDevice.value) {
                    // Replaces the whole state, dropping any previous list and tips while an empty
                    // scan runs.
                    viewState.value = BleSelectorViewState(isScanning = true)

                    // scannedDevices is the value captured for this emission. If a newer emission
                    // arrives, collectLatest cancels this wait, so the later check only runs when
                    // no newer result came in.
                    delay(SIMULATED_CONNECTION_CHECK_DELAY)
                    // check to see if any devices were found
                    if (bleBridge.isScanning && scannedDevices.isEmpty()) {
                        // Shown only if the scan is still running and the captured emission was
                        // empty after SIMULATED_CONNECTION_CHECK_DELAY.
                        viewState.value = viewState.value.copy(showTip2 = true, isScanning = true)
                    }
                } else if (
                    connectionState == DeviceConnectionState.Disconnected &&
                    scannedDevices.isEmpty() &&
                    !isConnectingToDevice.value
                ) {
                    // Reached only when not scanning: the earlier branch failed and the guard is
                    // not held, so an idle, disconnected, empty result shows the no-devices state.
                    viewState.value = BleSelectorViewState(noDevicesFound = true)
                } else if (isScanning) {
                    // Reached for an empty scan while a connect is in progress: the list is kept
                    // and only the scanning flag is set.
                    viewState.value = viewState.value.copy(isScanning = true)
                }

                LogModule.logger("CoroutineScope").debug("$TAG: observeScanning: scannedDevices=$scannedDevices, connectionState=$connectionState")
            }
        }
    }

    /**
     * On failure every device row loses both connecting and connected flags; otherwise only the
     * row whose address matches connectingDevice is marked connecting, and a null connectingDevice
     * clears all rows. Header items pass through unchanged.
     */
    private fun updateConnectingUIState(
        discoveredDevices: List<Any>,
        connectingDevice: BleDeviceItem?,
        isConnectionFailed: Boolean = false
    ): List<Any> {
        return discoveredDevices
            .map { item ->
                if (item is BleDeviceItem) {
                    if (isConnectionFailed) {
                        item.copy(isConnecting = false, isConnected = false)
                    } else {
                        if (item.address == connectingDevice?.address) {
                            item.copy(isConnecting = true)
                        } else {
                            item.copy(isConnecting = false)
                        }
                    }
                } else {
                    item
                }
            }
    }

    /**
     * Marks the selected row as connecting and clears the flag on all others.
     */
    internal fun updateScannedDevices(selectedDevice: BleDeviceItem) {
        val updatedList = updateConnectingUIState(viewState.value.discoveredDevices, selectedDevice)
        viewState.value = viewState.value.copy(discoveredDevices = updatedList)
    }

    @Jp0("MissingPermission")
    fun connectDevice(selectedDevice: BleDeviceItem, context: Context) {
        // don't allow additional connects if already connected or currently trying to connect
        viewModelScope.launch {
            // Short-circuit order matters: when already connected to this device compareAndSet
            // never runs, so the guard stays as it was; otherwise the guard is claimed here and a
            // concurrent call finds it true and skips.
            if ((selectedDevice.address == deviceUtil.connectedBleDeviceAddress &&
                    bleBridge.bleStateMachine.state == BleUtility.BleState.Connected) ||
                !isConnectingToDevice.compareAndSet(expect = false, update = true)
            ) {
                LogModule.logger("CoroutineScope").debug(
                    "$TAG: connectDevice: isConnectingToDevice=${isConnectingToDevice.value} skipping"
                )
                return@launch
            }

            // Order: record the target, show progress, settle the existing connection or stored
            // bond, stop scanning, then bond and connect; the guard stays true until an observer
            // or callback clears it.
            targetBleDevice = selectedDevice

            // Update UI immediately to show progress
            updateScannedDevices(selectedDevice)

            handleExistingConnections(selectedDevice)

            bleBridge.cancelScan()

            if (!::bluetoothBondUtil.isInitialized) {
                bluetoothBondUtil = BluetoothBondUtil(context)
                LogModule.logger("CoroutineScope").debug("forgetDevice: init util")
            }

            bleConnectionContext.bondAndConnect(context, selectedDevice.address)
        }
    }

    @Jp0("MissingPermission")
    fun forgetDevice(context: Context) {
        LogModule.logger(TAG).debug("forgetDevice: start")

        val pairedDevices = bleBridge.bondedDevices
        val device = pairedDevices?.firstOrNull { it.address == getSelectedBleAddress() }

        if (device != null) {
            if (!::bluetoothBondUtil.isInitialized) {
                bluetoothBondUtil = BluetoothBondUtil(context)
                LogModule.logger(TAG).debug("forgetDevice: init util")
            }

            viewModelScope.launch {
                // The mutex serializes overlapping forget requests so one bond removal finishes
                // before the next starts.
                forgetDeviceMutex.withLock {
                    try {
                        // Only the first emitted bond state is used: Bonded means removal failed,
                        // BondRemoved clears the stored bond, dismisses the dialog and restarts
                        // scanning.
                        bluetoothBondUtil.removeBond(device).first().let { result ->
                            when (result) {
                                is BluetoothBondUtil.BondState.Bonded -> {
                                    LogModule.logger("CoroutineScope").debug("forgetDevice: failure")

                                    _dialogEvent.emit(DialogEvent.ShowErrorDialog(ErrorType.FAILURE_TO_FORGET_DEVICE))
                                }
                                is BluetoothBondUtil.BondState.BondRemoved -> {
                                    LogModule.logger("CoroutineScope").debug("forgetDevice: success")
                                    forgetMostRecentBond()
                                    resetError()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        LogModule.logger("CoroutineScope").error("forgetDevice: exception $e")
                        _dialogEvent.emit(DialogEvent.ShowErrorDialog(ErrorType.FAILURE_TO_FORGET_DEVICE))
                    }
                }
            }
        } else {
            LogModule.logger(TAG).error("forgetDevice found no devices to forget with $selectedDeviceName")
            viewModelScope.launch { _dialogEvent.emit(DialogEvent.ShowErrorDialog(ErrorType.FAILURE_TO_FORGET_DEVICE)) }
        }
    }

    /**
     * Empty until connectDevice sets a target.
     */
    val selectedDeviceName: String
        get() = targetBleDevice?.name ?: ""

    /**
     * Releases the connect guard and, on every true emission of noDeviceBondedFromSettings, starts
     * a scan; each call launches its own collector.
     */
    fun observerReturnFromSystemBleSettings() {
        isConnectingToDevice.value = false

        bleBridge.let {
            it.observerReturnFromSystemBleSettings()

            viewModelScope.launch {
                it.noDeviceBondedFromSettings.collect { boolean ->
                    if (boolean) startScanning()
                }
            }
        }
    }

    /**
     * Stops any running scan on the separate scope.
     */
    fun onCleared() = stopScanning()

    /**
     * Releases the guard and resets every row as a failed connection, so no spinner remains after
     * the refusal.
     */
    fun onSystemLevelBondingRefused() {
        isConnectingToDevice.value = false
        bleBridge.onSystemLevelBondingRefused()

        val connectingDevice = findConnectingDevice()
        val updatedList =
            updateConnectingUIState(viewState.value.discoveredDevices, connectingDevice, isConnectionFailed = true)

        viewState.value = viewState.value.copy(
            discoveredDevices = updatedList
        )
    }

    // Dialog reset with a new scan
    fun resetError() {
        // The dismiss is emitted before scanning starts, and emit waits for collectors since the
        // flow has no buffer.
        viewModelScope.launch {
            _dialogEvent.emit(DialogEvent.DismissDialog)
            startScanning()
        }
    }

    fun startScanning() {
        viewModelScope.launch {
            // Skips the request when a scan is already running, so repeated calls do not start a
            // second scan.
            if (!bleBridge.isScanning) {
                LogModule.logger("CoroutineScope").debug("$TAG: start Scanning")
                deviceUtil.scanWithoutAutoConnect()
            }
        }
    }

    fun stopScanning() {
        scope.launch {
            // Cancels only when a scan is running.
            if (bleBridge.isScanning) {
                LogModule.logger("CoroutineScope").debug("$TAG: stop Scanning by toggling")
                bleBridge.cancelScan()
            }
        }
    }

    fun storePendingBondDeviceAddress() {
        // Passes the target address, or an empty string when no device was chosen.
        bleBridge.storePendingBondDeviceAddress(getSelectedBleAddress())
    }

    companion object {
        val log: Logger = LogModule.logger(Companion::class.java.simpleName)
        private val TAG = BleSelectorViewModel::class.java.simpleName
        /**
         * 5_000 ms means a scan with no results shows the second tip after five seconds.
         */
        private const val SIMULATED_CONNECTION_CHECK_DELAY = 5_000L
    }
}
