package com.garmevo.somewearshared.core.internal.util

import okio.ByteString as ByteData
import com.aldanex.wire.CommandType
import com.aldanex.wire.HardwareFlavor
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.MobileConnectionQualityCommand
import com.aldanex.wire.PowerStatus
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DeviceMeshNetworkUpdate
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.extension.toByteArray
import com.garmevo.somewearshared.core.internal.extension.RegistrationDiff
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.internal.service.HotspotMailEvent
import com.garmevo.somewearshared.core.util.DeviceGpsHealth
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.MetricUtil
import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.somewearshared.core.util.Registration
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

class DeviceUtilImpl(
    val timeUtil: TimeUtil,
    val featureFlags: FeatureFlagSource,
    override val metricUtil: MetricUtil,
    val postOffice: PostOffice = PostOffice(),
    dispatchers: AldaNexDispatchers? = null,
) : DeviceUtil, CommandParserDelegateImpl.Delegate, DeviceQueueDelegate,
    DeviceBridge.Delegate, HasMetricUtil, HasTrackingUtil, HotspotCapabilityChecker,
    DeviceOutboundMailQueue.QueueSizeChecker {
    override var onMailEvent: ((HotspotMailEvent) -> Unit)? = null

    // region properties

    override val gpsHealth = CommonStateFlow<DeviceGpsHealth>(DeviceGpsHealth.Unknown)
    override val registration = MutableSharedFlow<Registration>()
    override val registrationCommand = CommonStateFlow<RegistrationCommand>(RegistrationCommand())

    /**
     * Uses the injected IO dispatcher when given, otherwise a SupervisorJob on Default, so one
     * failed launch does not cancel the other coroutines in this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(
        context = dispatchers?.io ?: SupervisorJob() + Dispatchers.Default,
    )

    private var activeBridge: DeviceBridge? = null

    // region STATE

    override val quality = CommonStateFlow(initialValue = SharedSatQuality.None)
    override val identifiers: CommonStateFlow<SharedDevice.DeviceIdentifiers> =
        CommonStateFlow(initialValue = SharedDevice.DeviceIdentifiers.Undefined)

    override val firmwareVersion = CommonStateFlow<FirmwareVersion>(initialValue = FirmwareVersion.UNKNOWN)
    override val networkVersion = CommonStateFlow<FirmwareVersion>(initialValue = FirmwareVersion.UNKNOWN)

    override val initialTrackingState = CommonStateFlow<DeviceTrackingState>(initialValue = DeviceTrackingState.AnythingButTracking)
    override val powerStatus = CommonStateFlow(initialValue = PowerStatus())

    override val isConnectedFlow: CommonStateFlow<Boolean> = CommonStateFlow(initialValue = false)
    /**
     * Emits Unit each time isConnectedFlow holds true, so collectors can start the command
     * sequence on connect; false values are dropped.
     */
    val startCommandSequenceFlow: Flow<Unit> = isConnectedFlow.filter {
            it
        }.map { }
    
    private val _settingsCommand = CommonStateFlow(initialValue = SettingsCommand(watched_imei = listOf(), contacts = listOf()))

    override val settingsCommand: CommonStateFlow<SettingsCommand> =
        _settingsCommand

    override val settings: CommonStateFlow<SharedDevice.Settings> =
        CommonStateFlow(initialValue = SharedDevice.Settings.startingValue)
    override val factoryDefaultSettingsFlow = MutableSharedFlow<SharedCommand.FactoryDefaultSettings>()

    private val _infoCommand = CommonStateFlow(initialValue = InfoCommand())
    override val infoCommand: CommonStateFlow<InfoCommand> =
        _infoCommand

    override val vitalsUpdates = CommonStateFlow(VitalsCheckUpdateCommand())
    /**
     * DISTANT_PAST marks that no wake date has been recorded yet.
     */
    override var wakeDate: Instant = Instant.DISTANT_PAST
    override val gpsRequest = MutableSharedFlow<Unit>()
    override val inboundRegistrationUpdate = MutableSharedFlow<RegistrationDiff>()
    override val peripheral: CommonStateFlow<Peripheral> =
        CommonStateFlow(initialValue = Peripheral.Zap)
    override val inboundMeshNetworkUpdate = CommonStateFlow(
        initialValue = DeviceMeshNetworkUpdate(
            nodes = listOf(),
            edges = listOf(),
            isSender = false,
            meshId = "",
        ),
    )
    override val logType: MutableStateFlow<Int> = MutableStateFlow(0)
    // endregion STATE

    val bondingFailed = MutableSharedFlow<Boolean>()

    // endregion properties

    // region life cycle

    override fun onBondingFailed() {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("DeviceUtilImpl: onBondingFailed()")

        // The state change and the bondingFailed emit run in order inside one coroutine, so
        // collectors see Disconnected before the failure signal. The emit suspends until
        // subscribers of the shared flow receive it.
        scope.launch {
            updateConnectionState(DeviceConnectionState.Disconnected)
            bondingFailed.emit(true)
        }
    }

    override fun onConnect() {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("onConnect: start")
        updateConnectionState(DeviceConnectionState.Connected)
    }

    override fun onDataReceived(bridge: DeviceBridge, data: ByteArray) {
        // Each bridge gets its own parser, so data from different bridges is never mixed in one
        // parse buffer.
        parserForBridge(bridge).parseData(data)
    }

    // endregion life cycle

    // region DeviceBridge.Delegate

    override fun onBootloaderMode(bridge: DeviceBridge, reason: String?) {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").apply {
            if (isDebugEnabled) {
                debug("onBootloaderMode: start; reason=$reason; isBleBridge=${isBle(bridge)}")
            }
        }

        if (!isBle(bridge)) {
            return
        }

        updateConnectionState(DeviceConnectionState.Scanning)
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("onBootloaderMode: force firmware update")
        // reporting the lowest version makes a firmware update required
        updateFirmwareVersion(FirmwareVersion.build("0.0.1")!!)
    }

    // endregion DeviceBridge.Delegate

    override fun hasLineInCapability(): Boolean {
        return _infoCommand.value.has_line_in_capability
    }

    /**
     * Null while the firmware version is still empty, so the flavor is known only after a version
     * has been reported.
     */
    override val hardwareFlavor: HardwareFlavor?
        get() = firmwareVersion.value.takeUnless { it.isEmpty() }?.hardwareFlavor

    override fun isConnected(): Boolean {
        // True only for Connected; Scanning and Disconnected both count as not connected.
        return connectionState.value == DeviceConnectionState.Connected
    }

    override fun isNode(): Boolean {
        return firmwareVersion.value.isRadioCapable()
    }

    override fun isSatEnabled(): Boolean {
        // While the device is disconnected and the settings are still the default, satellite is
        // reported as disabled rather than trusting the default sat_disabled flag.
        if (_settingsCommand.value.isDefault && !isConnected()) return false
        return !_settingsCommand.value.sat_disabled.toBoolean()
    }

    fun logBle(text: String) {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("MOB_BLE: $text")
    }

    override suspend fun mobileConnectionQuality(quality: Int): MobileConnectionQualityCommand? {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("mobileConnectionQuality: start; quality=$quality")
        // Returns null without writing when there is no active bridge or the connection state is
        // not Connected; the command is returned only after a non-null write result.
        val bridge = activeBridge ?: return null
        if (connectionState.value != DeviceConnectionState.Connected) return null
        val command = MobileConnectionQualityCommand(
            quality,
        )
        val commandRequest = command.prepareForWrite(CommandType.CommandTypeMobileConnectionQuality)
        val result = bridge.writeData(commandRequest)
        if (result != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("mobileConnectionQuality write: success")
            return command
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("mobileConnectionQuality write: failed")
            return null
        }
    }

    override suspend fun getDeviceRegistration(): Boolean {
        val bridge = activeBridge
        if (bridge == null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").apply {
                if (isWarnEnabled) {
                    warn("getDeviceRegistration: failed, activeBridge not found")
                }
            }
            return false
        }

        // The registration request is a bare three-byte frame: the command type followed by two
        // zero bytes, written directly rather than through prepareForWrite.
        val commandRequest = listOf(
            CommandType.CommandTypeGetRegistration.value,
            0,
            0,
        ).toByteArray()

        // The ByteData wrapper is built only to log the request.
        ByteData.of(commandRequest).also { command ->
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("getDeviceRegistration: start; registrationresult command=$command ${commandRequest.contentToString()}")
        }

        // A null result from writeData counts as a failed write; any non-null result counts as
        // success, without inspecting its contents.
        val result = bridge.writeData(commandRequest)
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("getDeviceRegistration: start; registrationresult=${result?.let { ByteData.of(it) }}")

        return if (result != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("getting registerUser: success")
            true
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error("getting registerUser: failed")
            false
        }
    }

    override fun getMaxSatelliteQueueSize(): Int {
        // Radio-capable firmware (isNode) allows a satellite queue of 20 entries; every other
        // device is capped at 6.
        return if (isNode()) {
            20
        } else {
            6
        }
    }
}
