package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.SystemKeyMaterial
import com.aldanex.wire.TrafficKeyMaterial
import com.aldanex.wire.UpdateSystemKeyCommand
import com.aldanex.wire.UpdateTrafficKeyCommand
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.MotionSensorDataRequest
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.database.HotspotSendStrategySource
import com.garmevo.somewearshared.core.api.database.OutboundTransferItemRepositoryInterface
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.source.PayloadSource
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.MetricUtil
import com.garmevo.somewearshared.core.util.ProtoTransform
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.core.util.genericMetric
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.meshkey.SystemKey
import com.garmevo.somewearshared.workspace.meshkey.TrafficKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DeviceUtilImpl(
    scopeProvider: ScopeProvider,
    bleBridgeFactory: (DeviceUtilImpl) -> DeviceBridge?,
    usbBridgeFactory: (DeviceUtilImpl) -> DeviceBridge?,
    deviceEmulatorFactory: (DeviceUtilImpl) -> DeviceBridge?,
    payloadSource: PayloadSource,
    hotspotSendStrategySource: HotspotSendStrategySource,
    outboundTransferItemRepository: OutboundTransferItemRepositoryInterface,
    timeUtil: TimeUtil,
    featureFlagSource: FeatureFlagSource,
    metricUtil: MetricUtil,
    connectionQualityHeuristic: ConnectionQualityHeuristic = ConnectionQualityHeuristicImpl(scopeProvider, timeUtil)
) : DeviceUtil, CommandParserDelegateImpl.Delegate, DeviceQueueDelegate, DeviceBridge.Delegate, HasMetricUtil, HasTrackingUtil, HotspotCapabilityChecker, DeviceOutboundMailQueue.QueueSizeChecker {

    private var activeBridge: DeviceBridge? = null

    private val scope: CoroutineScope = scopeProvider.getIOScopeWithSupervisor(this::class)

    /**
     * This starts with an empty SettingsCommand, which counts as default until the device reports
     * its settings. updateSettings relies on that to know the settings are still unknown.
     */
    private val _settingsCommand: CommonStateFlow<SettingsCommand> = CommonStateFlow(MutableStateFlow(SettingsCommand()))

    /**
     * The logger is fetched from LoggerModule on every access instead of being cached.
     */
    private val logger: Logger
        get() = LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")

    /**
     * The bridge is built on first use and gets this instance as its delegate. A factory returning
     * null leaves the property null for the lifetime of the instance.
     */
    private val bleBridge: DeviceBridge? by lazy {
        bleBridgeFactory(this)?.also { it.delegate = this }
    }

    private val deviceEmulator: DeviceBridge? by lazy {
        deviceEmulatorFactory(this)?.also { it.delegate = this }
    }

    private val bleCommandParser by lazy { CommandParser.build(this, false) }

    override val deviceForwardConfirmation = MutableSharedFlow<SharedCommand.DeviceForwardConfirm>()
    override val motionSensorDataRequest = MutableSharedFlow<MotionSensorDataRequest>()
    override val onUnexpectedBleDisconnect = MutableSharedFlow<DeviceBridge.ErrorCode>()
    override val onUnexpectedUsbDisconnect = MutableSharedFlow<DeviceBridge.ErrorCode>()
    override val userSettingsUpdateFlow = MutableSharedFlow<SharedDevice.Settings>()

    override suspend fun toggleUsbConnect(devicePath: String): DeviceBridge.ConnectResult? = toggleUsbConnect(secure = false, devicePath)

    // Disconnects when a device is already connected; otherwise connects over USB and
    // falls back to the device emulator on any error other than a denied USB permission.
    private suspend fun toggleUsbConnect(secure: Boolean, devicePath: String?): DeviceBridge.ConnectResult {
        // Any state other than Disconnected, including Scanning, makes this call act as a
        // disconnect and report Success without connecting.
        if (connectionState.value != DeviceConnectionState.Disconnected) {
            disconnect()
            logger.debug("toggleUsbConnect: disconnect success")
            return DeviceBridge.ConnectResult.Success
        }

        // The bridge state is reset before the USB bridge is made active. The USB parser is then
        // enabled before connecting, so data that arrives during the connect is parsed.
        resetBridgeState()
        val bridge = requireUsbBridge()
        activeBridge = bridge
        usbCommandParser.enable()
        updateConnectionState(DeviceConnectionState.Scanning)
        logBle("toggleUsbConnect: start devicePath=$devicePath")
        // Without a path the bridge picks the device itself through connect(secure). With a path,
        // the secure flag is not passed on.
        val result = if (devicePath == null) {
            bridge.connect(secure)
        } else {
            bridge.connectToDevice(devicePath)
        }
        // The result is handled before the emulator fallback, so a failed USB attempt is still
        // applied to the connection state first.
        handleConnectionResult(result)

        val connectError = result as? DeviceBridge.ConnectResult.Error
        // A denied USB permission is returned directly with no emulator fallback. Success is
        // returned as is, and every other error tries the emulator.
        if (connectError == null || connectError.code.value == "UsbPermissionDenied") {
            return result
        }
        return tryDeviceEmulator(secure)
    }

    /**
     * Returns null when no bridge is active or the write yields null. On success it returns the
     * caller's unprepared command, not the prepared one.
     */
    override suspend fun updateSettings(command: SettingsCommand): SettingsCommand? {
        val activeDevice: DeviceBridge = activeBridge ?: run {
            logger.warn(
                "updateSettings: skip - cannot update with invalid state; " +
                        "activeBridge=$activeBridge; settings=$command"
            )
            return null
        }

        logger.debug("updateSettings: start; applying=$command")

        // Prepare command for write
        val preparedCommand = command.prepareForWrite()

        return activeDevice.writeData(preparedCommand)?.let {
            logger.debug("updateSettings: success")
            command
        } ?: run {
            logger.debug("updateSettings: error")
            null
        }
    }

    /**
     * Refuses to write when the cached settings are still at their proto defaults, since nothing
     * has been read from the device yet and the merge would write default values. It also skips a
     * write when the merge changes nothing, and returns null in both cases.
     */
    override suspend fun updateSettings(device: SharedDevice.Settings): SharedDevice.Settings? {
        val currentSettings = _settingsCommand.value
        val updatedSettings = currentSettings.applySettings(device)

        if (currentSettings.isDefault()) {
            logger.warn("updateSettings: skipping update since device settings are unknown")
            return null
        }

        if (currentSettings == updatedSettings) {
            logger.warn("updateSettings: skipping update since device settings have not changed")
            return null
        }

        logger.debug("updateSettings: current=$currentSettings, updated=$updatedSettings")
        genericMetric("UpdateDeviceSettings") {
        }

        val success = updateSettings(updatedSettings) != null

        // Tracking is toggled and listeners are notified only after the device accepted the write.
        // Callers get the partial settings they passed in, not the merged command.
        if (success) {
            device.trackingEnabled?.let { trackingEnabled ->
                // Update tracking service toggle based on settings change
                trackingUtil.toggleTrackingWithoutCommandSend(trackingEnabled)
            }
            // The emit runs in a launched coroutine, so this function does not suspend waiting for
            // subscribers. Emission happens after the function has returned.
            scope.launch {
                userSettingsUpdateFlow.emit(device)
            }
            return device
        } else {
            logger.warn("updateSettings: failed to update device settings")
            return null
        }
    }
}

/**
 * A null key produces a command with no material.
 */
private fun ProtoTransform.workspaceSystemKeyCommand(
    systemKey: SystemKey?
): UpdateSystemKeyCommand {
    val material = systemKey?.let {
        SystemKeyMaterial(
            it.key.byteString,
            asProtoTimeSeconds(it.createdTime)
        )
    }
    return UpdateSystemKeyCommand(material)
}

/**
 * A null trafficKey produces a command with no material. A missing stampCreatedBy is sent as 0.
 */
private fun ProtoTransform.workspaceTrafficKeyCommand(
    trafficKey: TrafficKey?
): UpdateTrafficKeyCommand {
    val material = trafficKey?.let {
        TrafficKeyMaterial(
            it.stamp.byteString,
            asProtoTimeSeconds(it.stampCreatedTime),
            it.stampCreatedBy?.toLong() ?: 0L,
            it.baseKey.byteString,
            asProtoTimeSeconds(it.baseKeyCreatedTime)
        )
    }
    return UpdateTrafficKeyCommand(material)
}
