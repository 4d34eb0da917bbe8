package com.garmevo.ataklibs.usb

import com.aldanex.wire.PowerStatus
import com.aldanex.wire.SettingsCommand
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.CreateUsbLinkResult
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.ble.logUsb
import com.garmevo.somewearcore.internal.util.ble.logUsbE
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.util.ConnectionModeState
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.uicomponent.device.ConnectionViewState
import com.garmevo.uicomponent.device.ConsumableState
import com.garmevo.uicomponent.device.UsbConnectionDialogViewState
import com.garmevo.uicomponent.device.UsbConnectionUseCase
import com.garmevo.uicomponent.ui.device.HasDeviceScanCoordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UsbConnectionUseCaseImpl private constructor() :
    UsbConnectionUseCase, HasDeviceScanCoordinator, HasDeviceUtil, HasUserContextUtil, HasAldanexDevice, Source {
    override val connectionViewState: CommonStateFlow<ConnectionViewState>
        get() = _connectionViewState
    override val showUsbConnectionDialogViewState: CommonStateFlow<ConsumableState<UsbConnectionDialogViewState>> =
        CommonStateFlow(ConsumableState(UsbConnectionDialogViewState.Hide))
    private var lineInViewStateJob: Job? = null
    private var connectionJob: Job? = null
    override fun inProgress() = connectionViewState.value.inProgress()
    fun ConnectionViewState.inProgress(): Boolean {
        return this is ConnectionViewState.Configuring ||
                this is ConnectionViewState.Booting ||
                this is ConnectionViewState.Connecting
    }
    // Default scope for use case internal work
    private val useCaseScope = Scopes.default()
    private val mainScope = Scopes.main()
    private val _connectionViewState = CommonStateFlow<ConnectionViewState>(ConnectionViewState.Disconnected)
    private var monitoringJob: Job? = null
    private var powerStatusJob: Job? = null
    var identifierListenerJob: Job? = null
    private val CONNECT_DELAY_MS = 2000L // Delay before retrying the USB connection
    private val BOOTUP_DELAY_MS = 6000L
    @Volatile
    private var isBootingNode = false
    // Listen for device connection state changes until the first Connected state
    private fun listenForNextConnectionState() {
        identifierListenerJob?.cancel()
        identifierListenerJob = aldanexDevice.connectionState.dropWhile { it == DeviceConnectionState.Connected }.onEach { state ->
            if (state == DeviceConnectionState.Connected) {
                LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("Node Established Connection")
                _connectionViewState.value = ConnectionViewState.Connected
                // Cancel this listener after handling the first connection
                identifierListenerJob?.cancel()
            }
        }.launchIn(useCaseScope)
    }
    /**
     * Power on the node and attempt USB connection
     * Shows the USB connection dialog if the connection could not be made
     * Protected against duplicate calls
     */
    private suspend fun bootupNode() {
        // Prevent duplicate bootup calls
        if (isBootingNode) {
            LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("Bootup already in progress, skipping duplicate bootupNode call")
            return
        }
        try {
            isBootingNode = true
            LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("Booting up node via USB")
            // Power on the node
            deviceUtil.powerOn()
            // Gives the node time to power up before any USB link is tried; the six seconds are
            // spent before the view state leaves Booting.
            delay(BOOTUP_DELAY_MS)
            _connectionViewState.value = ConnectionViewState.Connecting
            // Wait for connection status event instead of continuous polling
            listenForNextConnectionState()
            var usbCreatedLinkResult = ensureUsbConnection()
            // Exactly one retry is made, after CONNECT_DELAY_MS; a second failure falls through to
            // the error below.
            if (usbCreatedLinkResult != CreateUsbLinkResult.Success) {
                LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("Retrying USB connection after delay")
                delay(CONNECT_DELAY_MS)
                usbCreatedLinkResult = ensureUsbConnection()
            }
            // Check whether the USB link was created
            if (usbCreatedLinkResult != CreateUsbLinkResult.Success) {
                LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("Device not connected after bootup delay, showing error")
                _connectionViewState.value = ConnectionViewState.Error("Could not connect to device")
                showUsbConnectionDialogViewState.value = ConsumableState(UsbConnectionDialogViewState.Show)
            }
        } catch (e: Exception) {
            LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsbE("Error during node bootup", e)
            _connectionViewState.value = ConnectionViewState.Error("Connection failed")
        } finally {
            isBootingNode = false
        }
    }
    /**
     * Cancel the current device connection and attempt a USB connection
     */
    private suspend fun ensureUsbConnection() : CreateUsbLinkResult {
        LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("UsbConnectionUseCase: Ensuring USB connection")
        // Any existing connection, such as BLE, is dropped first so the scan coordinator starts
        // the USB attempt from a disconnected device.
        aldanexDevice.cancelConnection()
        val useCreatedLinkResult = deviceScanCoordinator.tryUsbConnection()
        return useCreatedLinkResult
    }
    /**
     * Handle a power status change for deep sleep scenarios
     */
    internal suspend fun handlePowerStatusChange(powerStatus: PowerStatus, mode: ConnectionModeState) {
        // Deep sleep over USB is handled by powering the node back on. Over BLE the user is asked
        // through the dialog. Any other power status is ignored.
        if (powerStatus == PowerStatus.PowerStatusDeepSleep && mode == ConnectionModeState.Usb) {
            LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("Device in deep sleep with USB connection - attempting bootup")
            bootupNode()
        } else if (powerStatus == PowerStatus.PowerStatusDeepSleep && mode == ConnectionModeState.Ble) {
            LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("Device in deep sleep with BLE connection - showing dialog ${showUsbConnectionDialogViewState.value}")
            showUsbConnectionDialogViewState.value = ConsumableState(UsbConnectionDialogViewState.Show)
        }
    }
    private fun startMonitoringConnectionModeChanges() {
        monitoringJob = useCaseScope.launch {
            deviceUtil.connectionModeState.collect { mode ->
                val powerStatus = deviceUtil.powerStatus.value

                // Check if currently in deep sleep with BLE connection
                if (powerStatus == PowerStatus.PowerStatusDeepSleep && mode == ConnectionModeState.Ble) {
                    LogModule.logger(CoroutineScope::class.java.simpleName).logUsb("Device in deep sleep with BLE connection - showing dialog ${showUsbConnectionDialogViewState.value}")
                    showUsbConnectionDialogViewState.value = ConsumableState(UsbConnectionDialogViewState.Show)
                }
            }
        }
    }
    /**
     * Monitor power status changes to detect deep sleep state
     */
    private fun startPowerStatusMonitoring() {
        powerStatusJob = useCaseScope.launch {
            aldanexDevice.powerStatus
                .distinctUntilChanged { a, b -> a.name == b.name }
                .onEach { powerStatus ->
                    handlePowerStatusChange(powerStatus, deviceUtil.connectionModeState.value)
                }
                .catch { e ->
                    LogModule.logger(FlowCollector::class.java.simpleName).logUsbE("UsbConnectionUseCase: Error monitoring power status", e)
                }
                .launchIn(this)
        }
    }
    override fun OnUsbDetached() {
        // Only reset to Hide if not in the middle of bootup/configuration
        if (showUsbConnectionDialogViewState.value.value is UsbConnectionDialogViewState.Show && !inProgress()) {
            showUsbConnectionDialogViewState.value = ConsumableState(UsbConnectionDialogViewState.Hide)
        }
    }

    override fun attemptUsbConnectionIfNeeded(
        newMode: SettingsCommand.ConnectionMode,
    ) {
        if (newMode == SettingsCommand.ConnectionMode.LineIn) {
            // The log text mentions three seconds, but the wait is BOOTUP_DELAY_MS. The link
            // result is not checked here.
            useCaseScope.launch {
                LogModule.logger(CoroutineScope::class.java.simpleName).logUsb("UsbConnectionUseCase: User requested USB connection mode - attempting connection after 3 second delay; waiting for the node to reboot")
                delay(BOOTUP_DELAY_MS)
                ensureUsbConnection()
            }
        }
    }

    override suspend fun bootSequence() {
        // A short pause before the sequence starts; afterwards the state moves to Configuring,
        // then Booting, then Connecting inside bootupNode.
        delay(1000)
        LogModule.logger(UsbConnectionUseCaseImpl::class.java.simpleName).logUsb("attempting boot sequence")
        // Set initial state: configuring USB connection mode
        _connectionViewState.value = ConnectionViewState.Configuring
        // Dispatcher for device connection operations
        val connectionScope = com.garmevo.somewearshared.util.Scopes.deviceConnectionContext

        // Attempt a connection, then boot up the node
        withContext(connectionScope) {
            LogModule.logger(CoroutineScope::class.java.simpleName).logUsb("connection mode is usb, attempting connection")
            deviceScanCoordinator.tryConnection()
            LogModule.logger(CoroutineScope::class.java.simpleName).logUsb("post connection attempt, ${aldanexDevice.connectionState.value}")
            // Set state: booting up physical node
            _connectionViewState.value = ConnectionViewState.Booting

            bootupNode()
        }
    }
    override fun destroy() {
        stopMonitoring()
    }
    /**
     * The user closed the deep sleep dialog without switching to USB: the dialog stays hidden
     * until the device reports deep sleep again.
     */
    fun deepSleepDialogDismissed() {
        showUsbConnectionDialogViewState.value = ConsumableState(UsbConnectionDialogViewState.Hide)
    }
    fun requestLineInConnectionMode() {
        // drop(1) skips the value already held by the state flow, so only a later Connected state
        // hides the dialog.
        lineInViewStateJob = connectionViewState.drop(1).onEach {
            if (it is ConnectionViewState.Connected) {
                showUsbConnectionDialogViewState.value = ConsumableState(UsbConnectionDialogViewState.Hide)
            }
        }.launchIn(useCaseScope)
        connectionJob = useCaseScope.launch {
            // The mode is switched to LineIn before the boot sequence, so the device side is
            // already in USB mode when the connection is attempted.
            deviceUtil.updateConnectionMode(SettingsCommand.ConnectionMode.LineIn)
            bootSequence()
            connectionJob?.cancel()
        }
    }
    /**
     * Start monitoring connection mode, power status and connection view state
     */
    override fun start() {
        startMonitoring()
    }
    override fun startMonitoring() {
        // Uses monitoringJob as the marker that monitoring is already running, so repeated start
        // calls do not add duplicate collectors.
        if (monitoringJob?.isActive == true) {
            return
        }
        startMonitoringConnectionModeChanges()
        startPowerStatusMonitoring()
        // This collector holds no job reference and stops only when useCaseScope's jobs are cancelled.
        connectionViewState
            .drop(1)  // Skip initial emission
            .onEach { state ->
                if (state is ConnectionViewState.Connected) {
                    // Hide the dialog
                    showUsbConnectionDialogViewState.value = ConsumableState(UsbConnectionDialogViewState.Hide)
                }
            }
            .launchIn(useCaseScope)
    }
    /**
     * Stop monitoring and clean up coroutines
     */
    override fun stopMonitoring() {
        // Cancel the jobs in the coroutine scopes - the scopes stay usable for a later start
        useCaseScope.coroutineContext.cancelChildren()
        mainScope.coroutineContext.cancelChildren()
        // Clear job references
        powerStatusJob?.cancel()
        monitoringJob?.cancel()
        monitoringJob = null
        powerStatusJob = null
    }
    companion object {
        @Volatile
        private var cachedInstance: UsbConnectionUseCaseImpl? = null
        // Named apart from getInstance() on the JVM, where both would otherwise clash.
        val instance: UsbConnectionUseCaseImpl
            @JvmName("instance") get() = getInstance()
        /**
         * Double-checked locking: the volatile read avoids the lock once an instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): UsbConnectionUseCaseImpl {
            return cachedInstance ?: synchronized(this) {
                cachedInstance ?: UsbConnectionUseCaseImpl().also { cachedInstance = it }
            }
        }
    }
}
