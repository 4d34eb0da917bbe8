package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.ButtonEventCommand
import com.aldanex.wire.CellularStatusCommand
import com.aldanex.wire.ChargeStatus
import com.aldanex.wire.Parcel
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.MemfaultDataChunk
import com.garmevo.somewearshared.core.internal.extension.FactoryDefaultSettingsCommand
import com.garmevo.somewearshared.core.internal.extension.FactoryResetCommand
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.util.ConnectionModeState
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.util.CommonMutableStateFlow
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DeviceUtilImpl(
    override val connectionQuality: ConnectionQualityHeuristic,
    private val bleParser: CommandParser,
    private val usbParser: CommandParser,
    wireApi: WireApi,
    private val postOffice: PostOffice,
    private val prefsUtil: PrefsUtil,
    private val trackingUtil: TrackingUtil,
    platformWifiActionsFactoryProvider: () -> PlatformWifiActionsFactory,
    private val scope: CoroutineScope,
    bleScanner: BleScanner,
    android32FeatureEnablement: Android32FeatureEnablement,
    usbPermissionUtil: UsbPermissionUtil,
    uuidGenerator: UuidGenerator,
    existingDeviceEmailChecker: ExistingDeviceEmailChecker,
    emailMetricTracker: EmailMetricTracker,
    commandValidator: DeviceCommandValidator,
    private val lifecycleMonitor: ApplicationLifecycleMonitor
) : DeviceUtil, CommandParserDelegateImpl.Delegate, DeviceQueueDelegate,
    DeviceBridge.Delegate, HasMetricUtil, HasTrackingUtil, HotspotCapabilityChecker, DeviceOutboundMailQueue.QueueSizeChecker {

    /**
     * The bridges are created on first access and may be null. connectToDevice goes through
     * requireBleBridge instead of using this value directly.
     */
    override val bleBridge: DeviceBridge? by lazy { createBleBridge() }

    private val usbBridge: DeviceBridge? by lazy { createUsbBridge() }

    private val deviceOutboundMailQueue =
        DeviceOutboundMailQueue(deviceQueueDelegate = this, lifecycleMonitor = lifecycleMonitor)

    private val _bondingFailed = MutableSharedFlow<Boolean>()
    override val bondingFailed = _bondingFailed

    private val _connectionModeState = CommonMutableStateFlow<ConnectionModeState>(
        initialValue = ConnectionModeState.Paired
    )
    override val connectionModeState = _connectionModeState.asCommonStateFlow()

    /**
     * Battery starts at 100 and charging status starts at CHARGE_STATUS_ERROR until the device
     * reports real values.
     */
    override val battery = CommonMutableStateFlow(100)
    override val chargingStatus =
        CommonMutableStateFlow(com.aldanex.wire.ChargeStatus.CHARGE_STATUS_ERROR)
    override val connectionState = CommonMutableStateFlow<DeviceConnectionState>(
        initialValue = DeviceConnectionState.Disconnected
    )
    override val activityState = CommonMutableStateFlow<DeviceActivityState>(
        initialValue = DeviceActivityState.Inactive
    )
    /**
     * Replay of 1 lets a late subscriber still get the most recent button event.
     */
    override val buttonCommandFlow = MutableSharedFlow<ButtonEventCommand>(replay = 1)
    override val cellStatus = CommonMutableStateFlow<CellularStatusCommand?>(initialValue = null)
    override val dataChunks = CommonMutableStateFlow<MemfaultDataChunk?>(initialValue = null)

    private var activeBridge: DeviceBridge? = null

    override val connectionType: DeviceBridge.ConnectionType
        get() {
            // The property is copied into a local so a concurrent change cannot swap it between
            // the null check and the read.
            val activeBridge = activeBridge

            return activeBridge?.connectionType ?: DeviceBridge.ConnectionType.None
        }

    override val connectedBleDeviceAddress: String?
        get() = (bleBridge as? DeviceAddressAware)?.connectedDeviceAddress

    override val connectedUsbDeviceAddress: String?
        get() = (usbBridge as? DeviceAddressAware)?.connectedDeviceAddress

    override suspend fun connectToDevice(address: String): DeviceBridge.ConnectResult {
        val bleBridge = requireBleBridge()
        // The BLE bridge becomes the active bridge before the connect attempt. Later writes,
        // disconnects and resets use whichever bridge was set last, even if this attempt fails.
        activeBridge = bleBridge
        getBleCommandParser().enable()
        // If a device is already connected, the state stays marked as connected while scanning, so
        // observers do not see a disconnect during the new attempt.
        if (connectionState.value == DeviceConnectionState.Connected) {
            updateConnectionState(DeviceConnectionState.ConnectedAndScanning)
        } else {
            updateConnectionState(DeviceConnectionState.Scanning)
        }
        val result = bleBridge.connectToDevice(address)
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
            .debug("connectToDeviceUtil: connect result=$result")
        // Only Success and Error change the connection state. Any other result is logged and
        // leaves the state as Scanning or ConnectedAndScanning.
        when (result) {
            DeviceBridge.ConnectResult.Success -> {
                updateConnectionState(DeviceConnectionState.Connected)
            }

            is DeviceBridge.ConnectResult.Error -> {
                updateConnectionState(DeviceConnectionState.Disconnected)
            }

            else -> LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .warn("connectToDeviceUtil: unexpected result=$result")
        }
        return result
    }

    override suspend fun disconnect(isErase: Boolean): DeviceBridge.ConnectResult {
        val activeBridge = activeBridge

        // With no active bridge there is nothing to tear down, so Skip is returned and reset() is
        // not called.
        return if (activeBridge == null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .warn("disconnect: skip - active bridge is missing")

            DeviceBridge.ConnectResult.Skip
        } else {
            val result = activeBridge.disconnect(isErase)

            // The bridge is disconnected first, then local state is reset. The bridge's result is
            // returned as it is, so callers see disconnect errors even though the reset always
            // runs.
            reset()
            result
        }
    }

    override suspend fun factoryDefaultSettingsCommand(): Boolean {
        // Without an active bridge nothing can be written, so this reports failure without
        // logging.
        val bridge = activeBridge ?: return false

        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
            .debug("firmwareFactoryDefaultSettings: start")

        val data = FactoryDefaultSettingsCommand.toByteArray()

        // A null result from writeData counts as a failed write. Any non-null value counts as
        // success.
        return if (bridge.writeData(data) != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .debug("firmwareFactoryDefault: success")
            true
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .debug("firmwareFactoryDefault: error")
            false
        }
    }

    override suspend fun firmwareFactoryReset(): Boolean {
        val bridge = activeBridge ?: return false

        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
            .debug("firmwareFactoryReset: start")
        val data = FactoryResetCommand.toByteArray()
        // Pending transfers are dropped before the reset command is sent, so no queued mail is
        // sent to a device whose state is about to be wiped. This happens even when the write
        // below fails.
        postOffice.removeMailPendingTransfer()
        return if (bridge.writeData(data) != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .debug("firmwareFactoryReset: success")
            true
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .debug("firmwareFactoryReset: error")
            false
        }
    }

    override fun destroy() {
        // Cancelling the scope stops every coroutine launched on it. The mail event handler is
        // then cleared so no callback outlives this instance.
        scope.cancel()
        setOnMailEvent(null)
    }

    override suspend fun deviceQueueDidRequestTransfer(parcel: Parcel): Boolean {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
            .trace("deviceQueueDidRequestSend: sending parcel to hotspot; parcelId=${parcel.id}; status=${parcel.status}")
        val transferredParcel = transferParcel(parcel)

        // A null from transferParcel means the hotspot did not take the parcel. Returning false
        // reports the failure to the outbound queue.
        return if (transferredParcel == null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .warn("deviceQueueDidRequestSend: failed to send parcel to hotspot; parcelId=${parcel.id}")
            false
        } else {
            true
        }
    }

    /**
     * An invalid data length is handled the same way as any other parser error for that parser.
     */
    override fun commandParserDidParseInvalidDataLength(parser: CommandParser, length: Int) {
        handleCommandParserError(parser)
    }

}
