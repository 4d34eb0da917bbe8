/*
 * Connects the app to a device through one of three bridges (BLE, USB or a device emulator) and
 * hands each byte array a bridge delivers to the parser for that transport. Each parsed command
 * becomes an update of a state flow or an emission on a shared flow. Outbound commands (settings,
 * keys, registration, coordinates, altitude, tracking, power, forwarded packages) are serialized
 * and written through the active bridge, and a write counts as successful only when writeData
 * returns non-null. Mail passes through a PostOffice, whose DeviceQueue calls back here to
 * transfer parcels. start must be called to launch the subscriptions, and destroy cancels the
 * shared scope.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.ButtonEventCommand
import com.aldanex.wire.CellularStatusCommand
import com.aldanex.wire.ChargeStatus
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.Package
import com.aldanex.wire.PowerStatus
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DeviceMeshNetworkUpdate
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.MemfaultDataChunk
import com.garmevo.somewearshared.core.api.MotionSensorDataRequest
import com.garmevo.somewearshared.core.api.OobConnectionState
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.database.HotspotSendStrategySource
import com.garmevo.somewearshared.core.api.database.OutboundTransferItemRepositoryInterface
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.internal.extension.RegistrationDiff
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.internal.service.HotspotMailEvent
import com.garmevo.somewearshared.core.internal.service.HotspotMailUpdateFunnel
import com.garmevo.somewearshared.core.source.PayloadSource
import com.garmevo.somewearshared.core.util.ConnectionModeState
import com.garmevo.somewearshared.core.util.DefaultUuidProvider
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import com.aldanex.wire.SystemKeyMaterial
import com.aldanex.wire.TrafficKeyMaterial
import com.aldanex.wire.UpdateSystemKeyCommand
import com.aldanex.wire.UpdateTrafficKeyCommand
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.util.ProtoTransform
import com.garmevo.somewearshared.core.util.genericMetric
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.meshkey.SystemKey
import com.garmevo.somewearshared.workspace.meshkey.TrafficKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.garmevo.somewearshared.tools.escapeCsv as toCsvValue
import com.aldanex.wire.AltitudeRequestCommand
import com.aldanex.wire.DeviceStatus
import com.aldanex.wire.LogCommandLevel
import com.aldanex.wire.Parcel
import com.garmevo.somewearshared.core.api.toMotionSensorDataRequest
import com.garmevo.somewearshared.core.util.MetricType
import com.garmevo.somewearshared.tools.CSVTools
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.workspace.meshkey.prettyPrintInbound
import kotlinx.datetime.Clock
import com.aldanex.wire.DeviceForward
import com.garmevo.somewearshared.core.internal.extension.prepareForDeviceForward
import com.garmevo.somewearshared.workspace.meshkey.prettyPrint
import kotlinx.coroutines.delay
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.util.GenericMetricBuilder
import com.garmevo.somewearshared.core.util.protoTransform
import kotlinx.serialization.encodeToString
import com.garmevo.somewearshared.tools.escapeCsv
import com.aldanex.wire.ActivityStatus
import com.aldanex.wire.DataChunkCommand
import com.garmevo.somewearshared.core.util.toDeviceGpsHealth
import com.garmevo.somewearshared.core.util.toPeripheral
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import com.garmevo.somewearshared.core.internal.extension.FactoryDefaultSettingsCommand
import com.garmevo.somewearshared.core.internal.extension.FactoryResetCommand
import kotlinx.coroutines.cancel
import okio.ByteString.Companion.toByteString
import com.aldanex.wire.CommandType
import com.aldanex.wire.HardwareFlavor
import com.aldanex.wire.MobileConnectionQualityCommand
import com.garmevo.somewearshared.core.internal.extension.toByteArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.ByteString
import com.aldanex.wire.DevicePowerOnoffCommand
import com.aldanex.wire.DevicePowerOnoffCommand.DevicePowerOnoffType.DevicePowerOnoffOff
import com.aldanex.wire.DevicePowerOnoffCommand.DevicePowerOnoffType.DevicePowerOnoffOn
import com.aldanex.wire.IdentityType
import com.aldanex.wire.RegistrationCommand.ApplicationType.ApplicationTypeAndroid
import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.core.api.toUserProfile
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.DeviceConnectionState.Connected
import com.garmevo.somewearshared.core.api.DeviceConnectionState.ConnectedAndScanning
import com.garmevo.somewearshared.core.api.DeviceConnectionState.Disconnected
import com.garmevo.somewearshared.core.api.DeviceConnectionState.Scanning
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.aldanex.wire.QueueSyncCompleteCommand
import com.aldanex.wire.TrackingLocationDto
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.core.util.toTrackingLocationDto
import kotlinx.coroutines.flow.first
import com.aldanex.wire.AltitudeUpdateCommand
import com.aldanex.wire.SerialNumberCommand
import com.aldanex.wire.TrackingCommand
import com.garmevo.somewearshared.core.util.LocationMapper
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.isActive

/**
 * The three bridge providers are not called here; each is invoked lazily on first access of its
 * bridge property and receives this instance as the bridge delegate. Constructor parameters
 * without val (scopeProvider, payloadSource and the two repositories) are only read by property
 * initializers, so they cannot be reached from member functions.
 */
internal class DeviceUtilImpl(

    scopeProvider: ScopeProvider,

    bleBridgeProvider: (DeviceBridge.Delegate) -> DeviceBridge,
    usbBridgeProvider: (DeviceBridge.Delegate) -> DeviceBridge,
    deviceEmulatorProvider: (DeviceBridge.Delegate) -> DeviceBridge,

    payloadSource: PayloadSource,
    hotspotSendStrategySource: HotspotSendStrategySource,
    outboundTransferItemRepository: OutboundTransferItemRepositoryInterface,

    private val timeUtil: TimeUtil,
    private val featureFlags: FeatureFlagSource,
    override val metricUtil: MetricUtil,
    override val connectionQuality: ConnectionQualityHeuristic,

) : DeviceUtil, CommandParserDelegateImpl.Delegate, DeviceQueueDelegate,
DeviceBridge.Delegate, HasMetricUtil, HasTrackingUtil, HotspotCapabilityChecker, DeviceOutboundMailQueue.QueueSizeChecker {
    /**
     * The post office receives this instance as its hotspot capability checker, device queue
     * delegate and queue size checker, so it calls back into an object whose later properties are
     * not yet initialized during construction; those callbacks must not run synchronously from the
     * constructor.
     */
    private val postOffice: PostOffice =
        PostOffice(
            payloadSource = payloadSource,
            hotspotSendStrategySource = hotspotSendStrategySource,
            deviceQueue = DeviceQueue(
                scopeProvider = scopeProvider,
                payloadSource = payloadSource,
                outboundMailQueue = DeviceOutboundMailQueue(
                    outboundTransferItemRepository = outboundTransferItemRepository,
                    payloadContentSource = payloadSource,
                    payloadStatusSource = payloadSource,
                    sendStrategySource = hotspotSendStrategySource,
                ),
            ),
            scopeProvider = scopeProvider,
            mailUpdateFunnel = HotspotMailUpdateFunnel(
                payloadSource = payloadSource,
                uuidProvider = DefaultUuidProvider.INSTANCE,
                timeUtil = timeUtil,
            ),
            capabilityChecker = this,
            deviceQueueDelegate = this,
            queueSizeChecker = this,
        )

    /**
     * Holds an empty DeviceGpsHealth until the device sends a GPS health command, and returns to
     * it on every reset.
     */
    override val gpsHealth = CommonStateFlow(DeviceGpsHealth())

    /**
     * No replay and no extra buffer, so each emit suspends until current subscribers take the
     * value and is dropped when there are none; emissions are therefore launched in scope rather
     * than made on the parser callback.
     */
    override val registration = MutableSharedFlow<Registration>()

    /**
     * Last registration known for the device: set from an inbound Registration command or after a
     * successful registerUser write, and cleared to an empty command by reset.
     */
    override val registrationCommand = CommonStateFlow(RegistrationCommand())

    override val bondingFailed = MutableSharedFlow<Boolean>()

    /**
     * Every coroutine and collector in this class runs in this scope, so destroy stops all of them
     * at once. It must be initialized before settings below, whose initializer launches a
     * collector in it.
     */
    private val scope = scopeProvider.payload()

    /**
     * Derived only from the connection_mode of inbound Settings commands and set back to None by
     * reset.
     */
    override val connectionModeState = CommonStateFlow(ConnectionModeState.None)

    override val quality = CommonStateFlow(SharedSatQuality.empty())

    /**
     * Holds -1 until the first battery command reports a percentage, and again after every reset.
     */
    override val battery = CommonStateFlow(-1)

    /**
     * Updated from each battery command together with the percentage; reset does not clear it, so
     * it keeps the last reported status after a disconnect.
     */
    override val chargingStatus = CommonStateFlow(ChargeStatus.ChargeStatusNone)

    override val identifiers = CommonStateFlow(SharedDevice.DeviceIdentifiers())

    override val firmwareVersion = CommonStateFlow(FirmwareVersion.buildEmpty())

    /**
     * Unlike firmwareVersion, reset does not clear this one, so it keeps the last network core
     * version after a disconnect.
     */
    override val networkVersion = CommonStateFlow(FirmwareVersion.buildEmpty(FirmwareVersion.SoftwareType.Network))

    override val initialTrackingState = CommonStateFlow(DeviceTrackingState.Disconnected)

    override val powerStatus = CommonStateFlow(PowerStatus.PowerStatusNone)

    /**
     * Written only through updateConnectionState, so that isConnectedFlow stays consistent with
     * it.
     */
    override val connectionState = CommonStateFlow<DeviceConnectionState>(DeviceConnectionState.Disconnected)

    /**
     * True only for Connected; ConnectedAndScanning, Scanning and Disconnected all give false.
     */
    override val isConnectedFlow = CommonStateFlow(false)

    /**
     * Depends on connectionState, which is declared above and so is already initialized. The flow
     * is only built here; it runs once start launches it.
     */
    private val startCommandSequenceFlow: Flow<Unit> =
        StartCommandFlow(connectionState.filter { it != DeviceConnectionState.Disconnected }, this)

    override val activityState = CommonStateFlow(DeviceActivityState.Disconnected)

    /**
     * Last SettingsCommand reported by the device. It starts and resets to a default command, and
     * the updateSettings and isSatEnabled paths treat that default as "settings unknown".
     */
    private val _settingsCommand = CommonStateFlow(SettingsCommand())

    override val settingsCommand = _settingsCommand

    /**
     * Kept in step with settingsCommand by a collector launched at construction. Because the
     * collector runs asynchronously, settings can briefly trail a new settingsCommand value.
     */
    override val settings =
        CommonStateFlow(SharedDevice.Settings()).also { settings ->
            this@DeviceUtilImpl.settingsCommand
                .onEach { command -> settings.value = command.toSettings() }
                .launchIn(scope)
        }

    /**
     * One slot of extra buffer lets emit return without suspending while a subscriber lags by one
     * value.
     */
    override val factoryDefaultSettingsFlow =
        MutableSharedFlow<SharedCommand.FactoryDefaultSettings>(extraBufferCapacity = 1)

    /**
     * Receives the partial settings passed to updateSettings after a successful write, not the
     * merged command that was written.
     */
    override val userSettingsUpdateFlow =
        MutableSharedFlow<SharedDevice.Settings>(extraBufferCapacity = 1)

    override val buttonCommandFlow = MutableSharedFlow<ButtonEventCommand>(extraBufferCapacity = 1)

    /**
     * Until the device sends an Info command this holds the default InfoCommand. writeStartCommand
     * polls that default to decide whether to resend, and the IMEI used for parcels and metrics
     * comes from here.
     */
    private val _infoCommand = CommonStateFlow(InfoCommand())

    override val infoCommand = _infoCommand

    override val cellStatus = CommonStateFlow(CellularStatusCommand())

    override val vitalsUpdates = CommonStateFlow(VitalsCheckUpdateCommand())

    /**
     * Starts at construction time and is moved forward only when the device reports it is
     * sleeping, to now plus the reported seconds.
     */
    private var wakeDate: Instant = timeUtil.now()

    override fun getWakeDate(): Instant = wakeDate

    override val gpsRequest = MutableSharedFlow<Unit>()

    override val inboundRegistrationUpdate = MutableSharedFlow<RegistrationDiff>()

    /**
     * Holds the last device data chunk together with the IMEI it was received under; it is not
     * cleared by reset.
     */
    override val dataChunks = CommonStateFlow(MemfaultDataChunk.buildEmpty())

    override val deviceForwardConfirmation = MutableSharedFlow<SharedCommand.DeviceForwardConfirm>()

    override val peripheral = CommonStateFlow(Peripheral.empty())

    override val motionSensorDataRequest = MutableSharedFlow<MotionSensorDataRequest>()

    override val inboundMeshNetworkUpdate = CommonStateFlow(DeviceMeshNetworkUpdate.buildEmpty())

    /**
     * Mirrors log_type_bitmask of each settings command once start has launched its collector, and
     * stays 0 until then.
     */
    override val logType = MutableStateFlow(0)

    /**
     * The lazy wrappers delay calling the providers until the bridge is first read, so the
     * providers receive this instance only after construction has finished.
     */
    private val bleBridgeDelegate = lazy { bleBridgeProvider(this) }

    /**
     * Routed through a companion helper whose parameter type accepts the constructor's provider,
     * and the result may be null; requireUsbBridge turns a null bridge into an exception.
     */
    private val usbBridgeDelegate = lazy { usbBridgeDelegate(usbBridgeProvider, this) }

    private val deviceEmulatorDelegate = lazy { deviceEmulatorProvider(this) }

    /**
     * The boolean passed to CommandParser.build is false for BLE and true for USB (see the
     * companion), and parserForBridge picks between the two parsers per bridge.
     */
    private val bleCommandParserDelegate = lazy { CommandParser.build(this, false) }

    private val usbCommandParserDelegate = lazy { usbCommandParserDelegate(this) }

    /**
     * Emitted only from onDisconnect when a reason is given and the bridge counts as BLE.
     */
    override val onUnexpectedBleDisconnect = MutableSharedFlow<DeviceBridge.ErrorCode>()

    override val onUnexpectedUsbDisconnect = MutableSharedFlow<DeviceBridge.ErrorCode>()

    /**
     * Tracks the out-of-band (NFC) pairing state. toggleScan waits while it is Connecting, and
     * setupNfcModule forces it back to Disconnected whenever the connection drops.
     */
    private val oobConnectionState = MutableStateFlow<OobConnectionState>(OobConnectionState.Disconnected)

    /**
     * Omits fields equal to their defaults when settings are encoded for the update metric.
     */
    private val json = Json { encodeDefaults = false }

    /**
     * The single transport every write goes through. Null makes each write method return null,
     * false or Skip. It is replaced when a connect path starts and cleared only by
     * resetBridgeState, not by reset.
     */
    private var activeBridge: DeviceBridge? = null

    /**
     * Forwards non-null callbacks to the post office's mail update funnel as well as storing them.
     */
    override var onMailEvent: ((HotspotMailEvent) -> Unit)? = null
        set(onMailEvent) {
            field = onMailEvent
            // Assigning null only clears this property; the funnel keeps the callback it last
            // received.
            if (onMailEvent == null) return
            postOffice.mailUpdateFunnel.onMailEvent = onMailEvent
        }

    /**
     * This init block comes after oobConnectionState and the other fields it reads, so they are
     * initialized when it runs.
     */
    init {
        setupNfcModule()
    }

    /**
     * The connect flag is passed on as the secure argument of the private overload, with no device
     * path, so the bridge's own connect is used rather than connectToDevice.
     */
    override suspend fun toggleUsbConnect(
        connect: Boolean
    ): DeviceBridge.ConnectResult {
        return toggleUsbConnect(connect, null)
    }

    /**
     * Forwarded packages that were not written, or were written but not yet confirmed. The
     * transfer path keeps at most one entry per package type, and a DeviceForwardConfirm removes
     * entries by package id.
     */
    private val cachedDeviceForwardPackages = mutableListOf<Package>()

    /**
     * Looks the logger up again on each access instead of storing it.
     */
    private val logger: Logger
        get() = LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")

    override val bleBridge: DeviceBridge? by bleBridgeDelegate

    private val deviceEmulator: DeviceBridge? by deviceEmulatorDelegate

    private val bleCommandParser: CommandParser by bleCommandParserDelegate

    /**
     * Always connects to the given path with secure set to false.
     */
    override suspend fun toggleUsbConnect(devicePath: String): DeviceBridge.ConnectResult = toggleUsbConnect(secure = false, devicePath)

    // Disconnects when a device is already connected; otherwise connects over USB and
    // falls back to the device emulator on any error other than a denied USB permission.
    private suspend fun toggleUsbConnect(secure: Boolean, devicePath: String?): DeviceBridge.ConnectResult {
        // Any state other than Disconnected, including Scanning and ConnectedAndScanning, makes
        // this call a disconnect; Success is returned whatever disconnect itself returned.
        if (connectionState.value != DeviceConnectionState.Disconnected) {
            disconnect()
            logger.debug("toggleUsbConnect: disconnect success")
            return DeviceBridge.ConnectResult.Success
        }

        // Disables both parsers and clears activeBridge before the USB bridge takes over, so bytes
        // from a previous transport are not parsed by an enabled parser.
        resetBridgeState()
        // Throws IllegalStateException when the USB provider returned null.
        val bridge = requireUsbBridge()
        activeBridge = bridge
        usbCommandParser.enable()
        // Scanning is published before the connect call suspends, so observers see the attempt in
        // progress.
        updateConnectionState(DeviceConnectionState.Scanning)
        logBle("toggleUsbConnect: start devicePath=$devicePath")
        val result = if (devicePath == null) {
            bridge.connect(secure)
        } else {
            bridge.connectToDevice(devicePath)
        }
        // Error runs reset, which publishes Disconnected; Success and Skip publish Connected;
        // MultipleDevicesFound leaves the state at Scanning.
        handleConnectionResult(result)

        val connectError = result as? DeviceBridge.ConnectResult.Error
        // The error code is matched by its name string. Non-error results and a denied USB
        // permission return directly, and every other error code falls through to the emulator.
        if (connectError == null || connectError.code.name == "UsbPermissionDenied") {
            return result
        }
        // The emulator becomes activeBridge and connects with the same secure flag; its result
        // goes through handleConnectionResult again.
        return tryDeviceEmulator(secure)
    }

    /**
     * Writes the command as given and returns it on success. _settingsCommand is not changed here;
     * it only changes when the device itself reports a Settings command.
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

        // A null from writeData means the write failed, and the method returns null.
        return activeDevice.writeData(preparedCommand)?.let {
            logger.debug("updateSettings: success")
            command
        } ?: run {
            logger.debug("updateSettings: error")
            null
        }
    }

    /**
     * Merges the partial settings into the last command the device reported. Example: with
     * reported settings S and device.trackingEnabled = true, applySettings yields S'. If S is
     * still the default, or S' equals S, nothing is written and null is returned.
     */
    override suspend fun updateSettings(device: SharedDevice.Settings): SharedDevice.Settings? {
        val currentSettings = _settingsCommand.value
        val updatedSettings = currentSettings.applySettings(device)

        // The merge is computed first, but this check runs before the comparison, so unknown
        // device settings always stop the update regardless of what was requested.
        if (currentSettings.isDefault) {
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

        // Calls the SettingsCommand overload, which needs an active bridge and returns null on a
        // failed write.
        val success = updateSettings(updatedSettings) != null

        if (success) {
            // The tracking service is toggled only when the partial settings carry a tracking
            // value; a null trackingEnabled leaves it alone.
            device.trackingEnabled?.let { trackingEnabled ->
                // Update tracking service toggle based on settings change
                trackingUtil.toggleTrackingWithoutCommandSend(trackingEnabled)
            }
            // The emit is launched so the caller does not wait on subscribers of
            // userSettingsUpdateFlow.
            scope.launch {
                userSettingsUpdateFlow.emit(device)
            }
            return device
        } else {
            logger.warn("updateSettings: failed to update device settings")
            return null
        }
    }

    private val usbBridge: DeviceBridge? by usbBridgeDelegate

    private val usbCommandParser: CommandParser by usbCommandParserDelegate

    /**
     * Converts the altitude request and emits it from scope, because motionSensorDataRequest has
     * no buffer and emit can suspend until subscribers receive it.
     */
    private fun didReceiveAltitudeRequest(command: AltitudeRequestCommand) {
        val request = command.toMotionSensorDataRequest()
        logger.debug("didReceiveAltitudeRequest: requestTimestamp=${request.timestamp.toEpochMilliseconds()}")
        scope.launch {
            motionSensorDataRequest.emit(request)
        }
    }

    private fun didReceiveParcelFromDevice(parcel: Parcel) {
        val packageData = parcel.package_
        // fill in the device status IMEI from the info command when the device reports none
        val updatedParcel =
            if (packageData != null && packageData.type == Package.PackageType.DeviceStatus) {
                // Only DeviceStatus packages are decoded here; every other package type, or a
                // parcel without a package, is passed on unchanged.
                val deviceStatus = DeviceStatus.ADAPTER.decode(packageData.data_)
                // toLongOrNull yields null for an empty or non-numeric IMEI from the Info command,
                // and in that case the parcel is left unchanged.
                val infoImei = infoCommand.value.imei.toLongOrNull()
                // Example: a status with imei 0 while Info reports "123" is re-encoded with imei
                // 123 into a copy of the parcel; a non-zero status imei is kept as the device sent
                // it.
                if (deviceStatus.imei == 0L && infoImei != null) {
                    parcel.copy(
                        package_ =
                            packageData.copy(
                                data_ = deviceStatus.copy(imei = infoImei).encodeByteString(),
                            ),
                    )
                } else {
                    parcel
                }
            } else {
                parcel
            }

        // trySend does not suspend; when the post office's channel cannot accept the parcel, the
        // parcel is dropped and only logged.
        if (postOffice.parcelStream.trySend(updatedParcel).isFailure) {
            logger.debug(
                "didReceiveParcelFromDevice: failed to emit to parcelStream: ${parcel.hashCode()}; parcelId: ${parcel.id}",
            )
        }
    }

    /**
     * Asks the active bridge how to react to a parse failure. With no active bridge the answer is
     * Disconnect.
     */
    private fun handleCommandParserError(parser: CommandParser) {
        val bridge = activeBridge
        val result =
            bridge?.notifyCommandParserError()
                ?: DeviceBridge.NotifyCommandParserErrorResult.Disconnect
        // With Ignore the parser stays enabled and keeps parsing later data.
        if (result is DeviceBridge.NotifyCommandParserErrorResult.Ignore) {
            logger.debug("handleCommandParserError: bridge ignoring command error")
            return
        }

        // The parser is disabled synchronously so no further bytes are parsed while the disconnect
        // is still pending in the coroutine.
        parser.disable()
        scope.launch {
            logger.debug("MOB_BLE handleCommandParserError. disconnect")
            // Disconnects with isErase set to true. For DisconnectWithError, onDisconnect then
            // runs reset a second time and emits the error code on the unexpected-disconnect flow
            // for the bridge's transport.
            disconnect(true)
            if (bridge != null && result is DeviceBridge.NotifyCommandParserErrorResult.DisconnectWithError) {
                onDisconnect(bridge, result.code)
            }
        }
    }

    /**
     * Shared by the USB and emulator connect paths; the log text mentions toggleUsbConnect for
     * both.
     */
    private fun handleConnectionResult(connectResult: DeviceBridge.ConnectResult) {
        when (connectResult) {
            is DeviceBridge.ConnectResult.Error -> {
                logger.debug("toggleUsbConnect: connect error")
                reset()
            }
            is DeviceBridge.ConnectResult.MultipleDevicesFound -> {
                // no-op
            }
            DeviceBridge.ConnectResult.Skip,
            DeviceBridge.ConnectResult.Success,
            -> {
                logBle("toggleUsbConnect: connect success")
                updateConnectionState(DeviceConnectionState.Connected)
            }
        }
    }

    /**
     * Applies one Info command to power status, info, identifiers, both version flows and the
     * initial tracking state, then retries cached forward packages.
     */
    private fun handleInfoCommand(infoCommand: SharedCommand.Info) {
        powerStatus.value = infoCommand.data.power_status

        val info = infoCommand.data
        _infoCommand.value = info

        identifiers.value =
            SharedDevice.DeviceIdentifiers(
                imei = info.imei,
                serial = info.serial,
            )

        // The global override replaces the firmware version only when the device reported a
        // non-empty one; an empty report stays empty even with an override set.
        val firmwareVersionString =
            if (info.firmwareVersion.isNotEmpty()) {
                DeviceUtil.overrideFirmwareVersion ?: info.firmwareVersion
            } else {
                ""
            }
        val networkCoreVersionString =
            if (info.network_core_version.isNotEmpty()) {
                info.network_core_version
            } else {
                ""
            }
        // Both versions carry the hardware and firmware flavors from the same Info command and
        // differ only in the version string and software type.
        val firmwareVersion =
            FirmwareVersion.buildOrEmpty(
                firmwareVersionString,
                info.hardware_flavor,
                info.firmware_flavor,
                FirmwareVersion.SoftwareType.App,
            )
        val networkCoreVersion =
            FirmwareVersion.buildOrEmpty(
                networkCoreVersionString,
                info.hardware_flavor,
                info.firmware_flavor,
                FirmwareVersion.SoftwareType.Network,
            )
        updateFirmwareVersion(firmwareVersion)
        updateNetworkVersion(networkCoreVersion)

        // Only reports whether tracking was on when Info arrived; reset sets it back to
        // Disconnected.
        initialTrackingState.value =
            if (info.trackingOn) {
                DeviceTrackingState.Enabled
            } else {
                DeviceTrackingState.Disabled
            }
        logger.debug(
            "InfoCommand: device reported identifiers and version; imei=${info.imei}; serial=${info.serial}; firmwareVersion=$firmwareVersionString; networkCoreVersion=${info.network_core_version}; hardwareFlavor=${info.hardware_flavor}; firmwareFlavor=${info.firmware_flavor}; trackingOn=${info.trackingOn}}; hasLineInCapability=${info.has_line_in_capability} power status=${info.power_status};",
        )
        logger.debug("PowerStatus ${info.power_status};")

        // A CSV row is appended only while CSVTools.lifecycleCsv is non-null. Its timestamp comes
        // from the system clock, not from timeUtil.
        CSVTools.lifecycleCsv?.append(
            "${Clock.System.now().toEpochMilliseconds()},${MetricType.INFO_COMMAND},${info.toString().toCsvValue()}",
        )
        // The arrival of an Info command is the point at which cached device-forward packages are
        // sent again.
        transferDeviceForwardPackageIfCached()
    }

    /**
     * A bridge that does not need sync bytes counts as BLE. This decides which parser is used,
     * whether bootloader mode is handled, which unexpected-disconnect flow is used and whether
     * RequestDisconnect is acted on.
     */
    private fun isBle(deviceBridge: DeviceBridge) = !deviceBridge.requiresSyncBytes

    private fun logFirmwareEvent(
        level: LogCommandLevel,
        text: String,
    ) {
        // The "fir| " prefix marks lines that came from the device's own log, so they can be told
        // apart from app log lines.
        val finalText = "fir| $text"
        when (level) {
            LogCommandLevel.LogCommandLevelTrace -> logger.trace(finalText)
            LogCommandLevel.LogCommandLevelDebug -> logger.debug(finalText)
            LogCommandLevel.LogCommandLevelWarn -> logger.warn(finalText)
            LogCommandLevel.LogCommandLevelError -> logger.error(finalText)
            LogCommandLevel.LogCommandLevelInfo -> logger.info(finalText)
        }
    }

    private fun logParcelCommand(parcel: Parcel) = logger.debug(parcel.prettyPrintInbound())

    /**
     * Chosen per call from the bridge passed in, not from activeBridge.
     */
    private fun parserForBridge(bridge: DeviceBridge): CommandParser =
        when {
            isBle(bridge) -> bleCommandParser
            else -> usbCommandParser
        }

    /**
     * Reading bleBridge here runs the lazy provider on first use; a null result throws
     * IllegalStateException.
     */
    private fun requireBleBridge() = bleBridge ?: throw IllegalStateException("BleBridge not provided")

    private fun requireUsbBridge() = usbBridge ?: throw IllegalStateException("UsbBridge not provided")

    private fun requireDeviceEmulator() =
        deviceEmulator
            ?: throw IllegalStateException("DeviceEmulator not provided")

    /**
     * Publishes Disconnected first, tells the post office the hotspot is gone, then clears
     * device-derived state. activeBridge, the parsers, networkVersion, chargingStatus, cellStatus,
     * vitalsUpdates, dataChunks and wakeDate are left unchanged.
     */
    private fun reset() {
      LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("reset: start")
      updateConnectionState(DeviceConnectionState.Disconnected)
      postOffice.onHotspotDisconnected()
      activityState.value = DeviceActivityState.Disconnected
      quality.value = SharedSatQuality.empty()
      // Clearing the firmware version also makes hardwareFlavor return null and isNode return
      // whatever the empty version reports.
      updateFirmwareVersion(FirmwareVersion.buildEmpty())
      initialTrackingState.value = DeviceTrackingState.Disconnected
      battery.value = -1
      identifiers.value = SharedDevice.DeviceIdentifiers()
      _settingsCommand.value = SettingsCommand()
      registrationCommand.value = RegistrationCommand()
      _infoCommand.value = InfoCommand()
      gpsHealth.value = DeviceGpsHealth()
      peripheral.value = Peripheral.empty()
      powerStatus.value = PowerStatus.PowerStatusNone
      connectionModeState.value = ConnectionModeState.None
    }

    /**
     * Touching both parsers here creates any that are still lazy. Afterwards neither parser is
     * enabled and no bridge is active until a connect path sets one.
     */
    private fun resetBridgeState() {
      LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("resetBridgeState: start")
      bleCommandParser.disable()
      usbCommandParser.disable()
      activeBridge = null
      LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("resetBridgeState: completed")
    }

    /**
     * Called when the device reports a Failure command.
     */
    private suspend fun resetConnection() {
      LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("resetConnection: start.")
      // If a bridge is active, the disconnect resets state to Disconnected, so toggleScan takes
      // its connect path. With no active bridge the state is unchanged, and toggleScan disconnects
      // instead when the state is Connected or Scanning.
      disconnect()
      delay(100)
      toggleScan()
    }

    private fun setupNfcModule() {
      // The feature flag is read only once, at construction; enabling it later does not install
      // this watcher.
      if (!supportsNfcConnection()) return
      // StateFlow delivers its current value first, so if the state is already Disconnected the
      // OOB state is reset right after the collector starts, and again on each later disconnect.
      connectionState
        .filter { it == DeviceConnectionState.Disconnected }
        .onEach { oobConnectionState.value = OobConnectionState.Disconnected }
        .launchIn(scope)
    }

    private fun supportsNfcConnection(): Boolean =
      featureFlags.supportsNfcConnection.value

    /**
     * Wraps the package in a DeviceForward and writes it. It returns the package on success and
     * null with no bridge or on a failed write. The cache is not touched here; entries leave it
     * only on a matching confirmation or through replacement by type.
     */
    private suspend fun transferDeviceForwardCommand(packet: Package): Package? {
      val bridge = activeBridge
      return if (bridge != null) {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug(
          "transferDeviceForwardCommand: start; " +
            "packageId=${packet.id}; packageType=${packet.type}; packImei=${packet.imei}; " +
            "pairedImei=${infoCommand.value.imei}",
        )
        // The metric records both the package's IMEI and the paired device's IMEI, so mismatches
        // can be seen in the extras.
        genericMetric("TransferDeviceForward") {
          extras =
            mapOf(
              "packImei" to packet.imei,
              "pairedImei" to infoCommand.value.imei,
              "packageId" to packet.id,
              "packageType" to packet.type.toString(),
            )
        }
        val deviceForward = DeviceForward(packet)
        val data = deviceForward.prepareForDeviceForward()
        val writeResult = bridge.writeData(data)
        if (writeResult != null) {
          LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug(
            "transferDeviceForwardCommand: success; " +
              "packageId=${packet.id}; packageType=${packet.type}",
          )
          packet
        } else {
          LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug(
            "transferDeviceForwardCommand: error; packageId=${packet.id}",
          )
          null
        }
      } else {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").warn(
          "transferDeviceForwardCommand: skip - no active bridge",
        )
        null
      }
    }

    /**
     * Runs in scope so the Info handler does not wait on the writes. Every cached package is
     * written again, and packages stay cached even after a successful write until the device
     * confirms them.
     */
    private fun transferDeviceForwardPackageIfCached() {
      scope.launch {
        if (cachedDeviceForwardPackages.isNotEmpty()) {
          // Iterates over a copy, so entries removed by a confirmation meanwhile do not disturb
          // the loop.
          cachedDeviceForwardPackages.toList().forEach { transferDeviceForwardCommand(it) }
        } else {
          val logger: Logger = LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
          if (logger.isDebugEnabled) {
            logger.debug("transferDeviceForwardPackageIfCached: skip - none cached")
          }
        }
      }
    }

    /**
     * Called by deviceQueueDidRequestTransfer for each parcel the device queue sends. It returns
     * the parcel only when the bridge write succeeds.
     */
    private suspend fun transferParcel(parcel: Parcel): Parcel? {
      val parcelId = parcel.id
      val bridge = activeBridge
      return if (bridge != null) {
        // The parcel is serialized before logging and writing, so the logged form is the parcel,
        // not the bytes.
        val data = parcel.prepareForWrite()
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").info("transferParcel: " + parcel.prettyPrint())
        val writeResult = bridge.writeData(data)
        if (writeResult != null) {
          LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("transferParcel: success; parcelId=${parcel.id}")
          parcel
        } else {
          LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("transferParcel: failed; parcelId=${parcel.id}")
          null
        }
      } else {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error(
          "transferParcel: failed; no hotspot connection; $parcelId",
        )
        null
      }
    }

    /**
     * The flag is passed straight to the emulator's connect as its first argument.
     */
    private suspend fun tryDeviceEmulator(deviceMac: Boolean): DeviceBridge.ConnectResult =
      requireDeviceEmulator()
        .also { activeBridge = it }
        .connect(deviceMac)
        .also { handleConnectionResult(it) }

    /**
     * The only writer of connectionState and isConnectedFlow; keeping both writes here stops them
     * from drifting apart.
     */
    private fun updateConnectionState(state: DeviceConnectionState) {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("updateConnectionState: state=$state")
        connectionState.value = state
        isConnectedFlow.value = state == DeviceConnectionState.Connected
    }

    private fun updateFirmwareVersion(version: FirmwareVersion) {
        firmwareVersion.value = version
    }

    private fun updateNetworkVersion(version: FirmwareVersion) {
        networkVersion.value = version
    }

    /**
     * Writes workspace settings even when the device has not reported any: unknown settings fall
     * back to a base that only carries the current send timestamp. Unlike updateSettings(Settings)
     * there is no unchanged check, so an identical command is still written.
     */
    override suspend fun applyWorkspaceSettings(settings: SharedDevice.Settings): SharedDevice.Settings? {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceSettings: start; settings=$settings")
        // swVersion is stamped with the current epoch seconds truncated to Int, which is what
        // distinguishes each workspace write.
        val adjustedSettings = settings.copy(
            swVersion = timeUtil.now().epochSeconds.toInt()
        )

        var base = _settingsCommand.value
        if (base.isDefault) {
            // No known device settings - fall back to a minimal valid base.
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .info("applyWorkspaceSettings: device settings unknown, creating minimal base settings")
            base = SettingsCommand(
                sent_timestamp = timeUtil.now().epochSeconds.toInt()
            )
        }

        val updatedSettings = base.applySettings(adjustedSettings)
        val result = updateSettings(updatedSettings)
        return if (result != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .debug("applyWorkspaceSettings: successfully applied workspace settings")
            // Returns the settings as passed in, without the swVersion stamp that was written.
            settings // Return the applied workspace settings
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .warn("applyWorkspaceSettings: failed to apply workspace settings")
            null
        }
    }

    /**
     * Returns false without a bridge or when the write fails. A null key is encoded as a command
     * without key material.
     */
    override suspend fun applyWorkspaceSystemKey(key: SystemKey?): Boolean =
        activeBridge?.let { bridge ->
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceSystemKey: start;")

            // protoTransform supplies the receiver that the private builder at the end of the file
            // needs for asProtoTimeSeconds.
            val command = protoTransform {
                workspaceSystemKeyCommand(key)
            }

            val data = command.prepareForWrite()

            val result = bridge.writeData(data)

            if (result != null) {
                LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceSystemKey: success")
                true
            } else {
                LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error("applyWorkspaceSystemKey: failed")
                false
            }
        } ?: false

    /**
     * Same flow as the system key: no bridge or a failed write gives false, and a null key sends a
     * command with no material.
     */
    override suspend fun applyWorkspaceTrafficKey(key: TrafficKey?): Boolean =
        activeBridge?.let { bridge ->
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceTrafficKey: start;")

            val command = protoTransform {
                workspaceTrafficKeyCommand(key)
            }

            val data = command.prepareForWrite()

            val result = bridge.writeData(data)

            if (result != null) {
                LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceTrafficKey: success")
                true
            } else {
                LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error("applyWorkspaceTrafficKey: failed")
                false
            }
        } ?: false

    /**
     * Delegates to the post office and returns its result unchanged.
     */
    override fun cancel(tid: Int, allTid: Boolean, channel: DevicePayloadChannel?) =
        postOffice.cancel(tid, allTid, channel)

    /**
     * Only publishes Disconnected; no bridge is told, reset does not run and activeBridge stays as
     * it is.
     */
    override fun cancelConnection() =
        updateConnectionState(DeviceConnectionState.Disconnected)

    /**
     * Any exception from the parser is handled the same way as an invalid data length, through
     * handleCommandParserError.
     */
    override fun commandParserDidError(
        parser: CommandParser,
        exception: Exception,
    ) = handleCommandParserError(parser)

    /**
     * The usbBridgeDelegate helper takes a (DeviceUtilImpl) -> DeviceBridge? function. The
     * constructor's (DeviceBridge.Delegate) -> DeviceBridge provider fits it because Kotlin
     * function types accept a supertype parameter and a non-null return in place of a nullable
     * one.
     */
    companion object {
        // Extras of the metric sent when device settings are updated
        private fun updateSettingsMetric(
            impl: DeviceUtilImpl,
            settingsCommand: SettingsCommand,
            metric: GenericMetricBuilder,
        ) {
            // Builds metric extras from the paired IMEI and the JSON form of the settings,
            // omitting default-valued fields.
            metric.extras = mapOf(
                "imei" to impl.infoCommand.value.imei,
                "settings" to impl.json.encodeToString(settingsCommand.toSettings()),
            )
        }

        // Builds the USB parser with true as the flag, where the BLE parser at the top of the
        // class passes false.
        private fun usbCommandParserDelegate(impl: DeviceUtilImpl): CommandParser =
            CommandParser.build(impl, true)

        // Creates the USB bridge with the given instance as its delegate
        private fun usbBridgeDelegate(
            createBridge: (DeviceUtilImpl) -> DeviceBridge?,
            impl: DeviceUtilImpl,
        ): DeviceBridge? =
            createBridge(impl)
    }

    // Routes each command parsed from the device to its flow, logger or handler.
    override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
        // Every parsed command, including Ignored, None and Unknown, is reported to the active
        // bridge before it is dispatched.
        activeBridge?.notifyCommandParserSuccess()
        when (command) {
            is SharedCommand.Log -> {
                logFirmwareEvent(command.data.level, command.data.message)
            }

            is SharedCommand.Parcel -> {
                val parcel = command.data
                logParcelCommand(parcel)
                didReceiveParcelFromDevice(parcel)
            }

            is SharedCommand.Quality -> {
                val quality = command.data
                // Only the level is kept, wrapped in a new SharedSatQuality; reset sets it back to
                // empty.
                this.quality.value = SharedSatQuality(quality = quality.level)
                Logger<DeviceUtilImpl>().apply {
                    trace("QualityCommand: device reported satellite signal strength (5 is best); ${quality.level}")
                }
            }

            is SharedCommand.Battery -> {
                val percentage = command.data.percentage
                // Percentage and charge status are stored separately, but only the percentage is
                // cleared by reset.
                battery.value = percentage
                val chargeStatus = command.data.charge_status
                chargingStatus.value = chargeStatus
                Logger<DeviceUtilImpl>().apply {
                    trace("BatteryCommand: device reported battery; $percentage%")
                }
            }

            is SharedCommand.CellStatus -> {
                val cellStatus = command.data
                this.cellStatus.value = cellStatus
                Logger<DeviceUtilImpl>().apply {
                    debug("CellStatusCommand: received from device; $cellStatus")
                }
            }

            is SharedCommand.VitalsUpdate -> {
                val vitalsUpdate = command.data
                Logger<DeviceUtilImpl>().apply {
                    debug("VitalsUpdateCommand: received from device; $vitalsUpdate")
                }
                vitalsUpdates.value = vitalsUpdate
            }

            is SharedCommand.Info -> {
                handleInfoCommand(command)
            }

            is SharedCommand.Activity -> {
                val activity = command.data
                // Receiving and Online collapse into Listening, so observers cannot tell them
                // apart; None maps to Disconnected even while the bridge is still connected.
                val state = when (activity.status) {
                    ActivityStatus.ActivityStatusSending -> {
                        DeviceActivityState.Sending
                    }

                    ActivityStatus.ActivityStatusListening -> {
                        DeviceActivityState.Listening
                    }

                    ActivityStatus.ActivityStatusReceiving -> {
                        DeviceActivityState.Listening
                    }

                    ActivityStatus.ActivityStatusOnline -> {
                        DeviceActivityState.Listening
                    }

                    ActivityStatus.ActivityStatusSleeping -> {
                        // Example: secondsTillWake = 90 sets wakeDate to now plus 90 seconds,
                        // which getWakeDate then returns until the next Sleeping report.
                        wakeDate = timeUtil.now().plus(activity.secondsTillWake, DateTimeUnit.SECOND)
                        DeviceActivityState.Sleeping
                    }

                    ActivityStatus.ActivityStatusNone -> {
                        DeviceActivityState.Disconnected
                    }
                }

                activityState.value = state
                Logger<DeviceUtilImpl>().apply {
                    trace("ActivityCommand: device reported; status=${activity.status}; secondsTillWake=${activity.secondsTillWake}; updated observable with${activityState.value}")
                }
            }

            is SharedCommand.QueueSyncComplete -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("QueueSyncCompleteCommand: device reported parcel IDs in it's sending queue; ${command.data}")
                }
                // Delegates to the post office's sync, not to this class's own
                // syncDeviceMailStatuses, which does nothing.
                scope.launch {
                    postOffice.syncDeviceMailStatuses(command.data)
                }
            }

            is SharedCommand.Settings -> {
                val settings = command.data
                // settings, logType and connectionModeState all follow from this one assignment:
                // the first two through collectors, the last one right below.
                _settingsCommand.value = settings
                connectionModeState.value = settings.connection_mode.toConnectionModeState()

                // MARK - MOB USB
                Logger<DeviceUtilImpl>().apply {
                    debug("MOB_USB SettingsCommand: ${settings.connection_mode}")
                }
                CSVTools.lifecycleCsv?.append("${Clock.System.now().toEpochMilliseconds()},${MetricType.SETTINGS},${settings.toString().escapeCsv()}")
            }

            is SharedCommand.Tracking -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("TrackingCommand: device reported that tracking isEnabled=${command.data.is_enabled}")
                }
            }

            is SharedCommand.GpsHealthCommand -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("GpsHealthCommand: device is reporting change in gps health; ${command.data}")
                }
                // Converted on every command and replaces the previous health value.
                gpsHealth.value = command.data.toDeviceGpsHealth()
            }

            is SharedCommand.GpsRequest -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("GpsRequestCommand: device is requesting a coordinate from phone.")
                }
                // Emitted from scope because gpsRequest has no buffer; with no subscriber the
                // request is lost.
                scope.launch {
                    this@DeviceUtilImpl.gpsRequest.emit(Unit)
                }
            }

            is SharedCommand.GpsUpdate -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("GpsUpdateCommand: ${command.trackingLocation}")
                }
            }

            is SharedCommand.Registration -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("RegistrationCommand: existingRegistration=${command.data.identity_id}")
                }
                // The state flow is set at once, while the Registration object is emitted later
                // from scope and is dropped if nobody is collecting.
                registrationCommand.value = command.data
                scope.launch {
                    registration.emit(command.data.toRegistration())
                }
            }

            is SharedCommand.RegistrationUpdated -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("RegistrationUpdatedCommand: ${command.data}")
                }
                scope.launch {
                    this@DeviceUtilImpl.emitRegistrationUpdate(command)
                }
            }

            is SharedCommand.UpdateTrafficKey -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("UpdateTrafficKeyCommand: ${command.data.prettyPrint()}")
                }
            }

            is SharedCommand.UpdateSystemKey -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("UpdateSystemKeyCommand: ${command.data.prettyPrint()}")
                }
            }

            is SharedCommand.Failure -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("FailureCommand: will reconnect")
                }
                // Runs disconnect, a 100 ms pause and a new scan in the background.
                scope.launch {
                    resetConnection()
                }
            }

            is SharedCommand.AltitudeRequest -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("AltitudeRequestCommand: command=${command.data}")
                }
                didReceiveAltitudeRequest(command.data)
            }

            is SharedCommand.AltitudeUpdate -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("AltitudeUpdateCommand: ${command.data}")
                }
            }

            is SharedCommand.MeshNetworkUpdate -> {
                val meshNetworkUpdate = command.data
                Logger<DeviceUtilImpl>().apply {
                    trace("MeshNetworkUpdateCommand: destination=${meshNetworkUpdate.destination}; distance=${meshNetworkUpdate.distance}; timestamp=${meshNetworkUpdate.timestamp}; averageRssi=${meshNetworkUpdate.average_rssi}; nextHop=${meshNetworkUpdate.next_hop}; eligibleBackhaul=${meshNetworkUpdate.eligible_backhaul?.is_eligible_backhaul}")
                }

                scope.launch {
                    this@DeviceUtilImpl.emitMeshNetworkUpdate(meshNetworkUpdate)
                }
            }

            is SharedCommand.RequestDisconnect -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("RequestDisconnectCommand: received disconnect event from device")
                }
                scope.launch {
                    // Only a bridge that needs sync bytes, that is not BLE, is disconnected from
                    // the app side; for a BLE bridge this command only logs.
                    Logger<CoroutineScope>().debug("RequestDisconnectCommand: Disconnecting on app side")
                    // Only non-BLE bridges are disconnected from the app side
                    activeBridge?.takeIf { !isBle(it) }
                        ?.let { this@DeviceUtilImpl.disconnect() }
                }
            }

            is SharedCommand.DataChunk -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("DataChunkCommand: received from device")
                }
                // The IMEI comes from the identifiers flow, so before the first Info command or
                // after reset it is empty and chunks are dropped.
                val imei = identifiers.value.imei
                val chunkCommand = command.data
                // Chunks of any other type are dropped the same way as chunks arriving without an
                // IMEI.
                if (imei.isEmpty() || chunkCommand.type != DataChunkCommand.DataChunkType.Memfault) {
                    Logger<DeviceUtilImpl>().apply {
                        error("DataChunkCommand: received data chunk with no known imei or of type other than Memfault, skipping")
                    }
                    // This return leaves the whole dispatch method, which is safe only because
                    // nothing follows the when.
                    return
                }
                scope.launch {
                    // The ByteString payload is copied into a ByteArray before it is paired with
                    // the IMEI.
                    dataChunks.emit(MemfaultDataChunk(imei, chunkCommand.data_.toByteArray()))
                }
            }

            is SharedCommand.DeviceForwardConfirm -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("DeviceForwardConfirmCommand: received from device; imei=${command.data.imei}; packageId=${command.data.package_id}")
                }
                scope.launch {
                    // Removes every cached package whose id matches the confirmed package_id;
                    // duplicates with that id all go.
                    cachedDeviceForwardPackages.removeAll { pkg ->
                        if (pkg.id == command.data.package_id) {
                            Logger<CoroutineScope>().apply {
                                if (isDebugEnabled) {
                                    debug("DeviceForwardConfirmCommand: will clear cached DeviceForwardPackage; packageId=${pkg.id}")
                                }
                            }
                            true
                        } else {
                            false
                        }
                    }
                    // The confirmation is emitted after the cache is cleared, so subscribers never
                    // see a confirmed package still cached.
                    deviceForwardConfirmation.emit(command)
                }
            }

            is SharedCommand.Ignored -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("IgnoredCommand: received from device; commandType=${command.type}")
                }
            }

            is SharedCommand.Peripheral -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("PeripheralCommand: received from device; ${command.data}")
                }
                // Replaces the previous peripheral; reset sets it back to empty.
                peripheral.value = command.data.toPeripheral()
            }

            is SharedCommand.MobileConnectionQualityCommand -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("MobileConnectionQualityCommand: received from device; ${command.data}")
                }
            }

            is SharedCommand.None -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("NoneCommand: received from device")
                }
            }

            is SharedCommand.Unknown -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("UnknownCommand: received from device; commandType=${command.typeValue}")
                }
            }

            is SharedCommand.FactoryDefaultSettings -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("FactoryDefaultSettingsCommand: received from device; ${command.data}")
                }
                scope.launch {
                    // Uses the one-slot buffer of factoryDefaultSettingsFlow, but is still
                    // launched so a full buffer cannot block the parser.
                    factoryDefaultSettingsFlow.emit(command)
                }
            }

            is SharedCommand.ButtonCommand -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("ButtonCommand: received from device; ${command.data}")
                }
                scope.launch {
                    buttonCommandFlow.emit(command.data)
                }
            }
        }
    }

    /**
     * Reports None while no bridge is active; after reset it still reports the old bridge's type,
     * because reset keeps activeBridge.
     */
    override val connectionType: DeviceBridge.ConnectionType
        get() {
            val activeBridge = activeBridge

            return activeBridge?.connectionType ?: DeviceBridge.ConnectionType.None
        }

    /**
     * Reading bleBridge runs its lazy provider if it has not run yet; bridges that do not
     * implement DeviceAddressAware give null.
     */
    override val connectedBleDeviceAddress: String?
        get() = (bleBridge as? DeviceAddressAware)?.connectedDeviceAddress

    override val connectedUsbDeviceAddress: String?
        get() = (usbBridge as? DeviceAddressAware)?.connectedDeviceAddress

    /**
     * Connects BLE to a known address. Unlike toggleScan it does not call resetBridgeState, so the
     * USB parser keeps whatever enablement it had.
     */
    override suspend fun connectToDevice(address: String): DeviceBridge.ConnectResult {
        val bleBridge = requireBleBridge()
        activeBridge = bleBridge
        bleCommandParser.enable()
        // An existing connection is shown as ConnectedAndScanning rather than being dropped while
        // the new address is tried.
        if (connectionState.value == DeviceConnectionState.Connected) {
            updateConnectionState(DeviceConnectionState.ConnectedAndScanning)
        } else {
            updateConnectionState(DeviceConnectionState.Scanning)
        }
        val result = bleBridge.connectToDevice(address)
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
            .debug("connectToDeviceUtil: connect result=$result")
        // Success publishes Connected and Error publishes Disconnected without running reset; Skip
        // and MultipleDevicesFound only log and leave the scanning state in place.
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

    /**
     * The bridge's result is returned after reset, whatever that result is. With no active bridge
     * the call returns Skip and leaves all state untouched.
     */
    override suspend fun disconnect(isErase: Boolean): DeviceBridge.ConnectResult {
        val activeBridge = activeBridge

        return if (activeBridge == null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .warn("disconnect: skip - active bridge is missing")

            DeviceBridge.ConnectResult.Skip
        } else {
            // The bridge is disconnected before local state is cleared, so observers see
            // Disconnected only after the bridge call returns.
            val result = activeBridge.disconnect(isErase)

            reset()
            result
        }
    }

    /**
     * Returns false with no bridge; otherwise the result reflects only whether the write
     * succeeded.
     */
    override suspend fun factoryDefaultSettingsCommand(): Boolean {
        val bridge = activeBridge ?: return false

        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
            .debug("firmwareFactoryDefaultSettings: start")

        val data = FactoryDefaultSettingsCommand.INSTANCE.toByteArray()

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
        val data = FactoryResetCommand.INSTANCE.toByteArray()
        // Mail pending transfer is removed before the write, so it is gone even when the reset
        // command fails to write.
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

    /**
     * After this no launched work or collector runs, including those started by start and by the
     * settings initializer.
     */
    override fun destroy() {
        scope.cancel()
        // Goes through the setter, which returns early on null, so the funnel keeps its last
        // callback.
        onMailEvent = null
    }

    override suspend fun deviceQueueDidRequestTransfer(parcel: Parcel): Boolean {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
            .trace("deviceQueueDidRequestSend: sending parcel to hotspot; parcelId=${parcel.id}; status=${parcel.status}")
        // A false result tells the device queue that the parcel did not reach the device.
        val transferredParcel = transferParcel(parcel)

        return if (transferredParcel == null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .warn("deviceQueueDidRequestSend: failed to send parcel to hotspot; parcelId=${parcel.id}")
            false
        } else {
            true
        }
    }

    override fun commandParserDidParseInvalidDataLength(parser: CommandParser, length: Int) {
        // Handled exactly like a parse exception, so the bridge's answer decides whether the
        // parser is disabled.
        handleCommandParserError(parser)
    }

    // endregion properties

    // region life cycle

    override fun onBondingFailed() {
        // Connection state and the bondingFailed emission both run in scope. bondingFailed has no
        // buffer, so without a subscriber the true value is lost.
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("DeviceUtilImpl: onBondingFailed()")

        scope.launch {
            updateConnectionState(DeviceConnectionState.Disconnected)
            bondingFailed.emit(true)
        }
    }

    override fun onConnect() {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("onConnect: start")
        // Called by the bridge; publishes Connected without checking which bridge connected.
        updateConnectionState(DeviceConnectionState.Connected)
    }

    override fun onDataReceived(bridge: DeviceBridge, data: ByteArray) {
        // Data from any bridge is parsed, not only from activeBridge; the parser is picked from
        // the delivering bridge.
        parserForBridge(bridge).parseData(data)
    }

    // endregion life cycle

    // region DeviceBridge.Delegate

    override fun onBootloaderMode(bridge: DeviceBridge, reason: DeviceBridge.ErrorCode?) {
        // Logs only when debug is enabled, so isBle is not evaluated otherwise.
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").apply {
            if (isDebugEnabled) {
                debug("onBootloaderMode: start; reason=$reason; isBleBridge=${isBle(bridge)}")
            }
        }

        // USB and other bridges that need sync bytes ignore bootloader mode entirely.
        if (!isBle(bridge)) {
            return
        }

        // Scanning is published instead of Disconnected, and reset is not run, so the rest of the
        // state survives.
        updateConnectionState(DeviceConnectionState.Scanning)
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("onBootloaderMode: force firmware update")
        // reporting the lowest version makes a firmware update required
        updateFirmwareVersion(FirmwareVersion.build("0.0.1")!!)
    }

    // endregion DeviceBridge.Delegate

    override fun hasLineInCapability(): Boolean {
        // Reads from the last Info command, so it is false before Info arrives and after reset.
        return _infoCommand.value.has_line_in_capability
    }

    /**
     * Null while the firmware version is empty, which is the case before an Info command and after
     * reset.
     */
    override val hardwareFlavor: HardwareFlavor?
        get() = firmwareVersion.value.takeUnless { it.isEmpty }?.hardwareFlavor

    override fun isConnected(): Boolean {
        return connectionState.value == DeviceConnectionState.Connected
    }

    override fun isNode(): Boolean {
        // Also decides maxSatelliteQueueSize.
        return firmwareVersion.value.isRadioCapable
    }

    override fun isSatEnabled(): Boolean {
        // Unknown settings count as disabled only while disconnected. Once connected, the default
        // command's sat_disabled value is used.
        if (_settingsCommand.value.isDefault && !isConnected()) return false
        return !_settingsCommand.value.sat_disabled.toBoolean()
    }

    fun logBle(text: String) {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("MOB_BLE: $text")
    }

    /**
     * Launched for each quality change from the heuristic once start has run. It writes only with
     * a bridge and in the exact Connected state, and ConnectedAndScanning gets nothing.
     */
    override suspend fun mobileConnectionQuality(quality: Int): MobileConnectionQualityCommand? {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("mobileConnectionQuality: start; quality=$quality")
        val bridge = activeBridge ?: return null
        // This check comes after the bridge check, so the log line is written even for calls that
        // return early.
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

        // Three bytes: the get-registration command type followed by two zero bytes. The reply is
        // not read here; it arrives later as a Registration command through the parser.
        val commandRequest = listOf(
            CommandType.CommandTypeGetRegistration.value,
            0,
            0,
        ).toByteArray()

        // The ByteString wrapper is built only to log the request.
        commandRequest.toByteString().also { command ->
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("getDeviceRegistration: start; registrationresult command=$command ${commandRequest.contentToString()}")
        }

        // True means only that the request was written, not that a registration came back.
        val result = bridge.writeData(commandRequest)
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("getDeviceRegistration: start; registrationresult=${result?.toByteString()}")

        return if (result != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("getting registerUser: success")
            true
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error("getting registerUser: failed")
            false
        }
    }

    override val maxSatelliteQueueSize: Int get() {
        // Example: a radio-capable firmware gives a queue size of 20, anything else (including an
        // empty firmware version) gives 6; the post office reads this as its queue size checker.
        return if (isNode()) {
            20
        } else {
            6
        }
    }

    /**
     * Called by a bridge when it loses its connection. State is always reset, and a null reason is
     * treated as an expected disconnect with nothing emitted.
     */
    override fun onDisconnect(bridge: DeviceBridge, reason: DeviceBridge.ErrorCode?) {
        val logger: Logger = LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
        if (logger.isDebugEnabled) {
            logger.debug("MOB_BLE onDisconnect: start; reason=${reason?.name}; isBleBridge=${isBle(bridge)}")
        }
        reset()
        if (reason == null) {
            return
        }
        // The error code goes to the BLE or USB flow depending on the transport of the bridge that
        // disconnected, not on activeBridge.
        scope.launch {
            if (isBle(bridge)) {
                onUnexpectedBleDisconnect.emit(reason)
            } else {
                onUnexpectedUsbDisconnect.emit(reason)
            }

        }
    }

    /**
     * The state change runs in scope. ConnectedAndScanning falls back to Connected, Scanning to
     * Disconnected, and any other state is left unchanged.
     */
    override fun onScanFinished() {
        scope.launch {
            if (connectionState.value == ConnectedAndScanning) {
                updateConnectionState(Connected)
            } else if (connectionState.value == Scanning) {
                updateConnectionState(Disconnected)
            }
        }
    }

    override fun onScanning() {
        // Publishes Scanning even when a connection exists, unlike the connect paths, which use
        // ConnectedAndScanning in that case.
        updateConnectionState(Scanning)
    }

    override suspend fun playbackCommand(command: SharedCommand) {
        // A replayed command goes through the same dispatch as a parsed one, with the BLE parser
        // as the parser argument, and it also notifies the active bridge of success.
        commandParserDidParseCommand(bleCommandParser, command)
    }

    /**
     * Returns false when no bridge is active, because writeData is then never called.
     */
    override suspend fun powerOff(): Boolean {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOff: start")
        val data = DevicePowerOnoffCommand(DevicePowerOnoffOff).prepareForWrite()
        val res = activeBridge?.writeData(data)
        return if (res != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOff: success")
            true
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOff: error")
            false
        }
    }

    override suspend fun powerOn(): Boolean {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOn: start")
        val data = DevicePowerOnoffCommand(DevicePowerOnoffOn).prepareForWrite()
        val res = activeBridge?.writeData(data)
        return if (res != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOn: success")
            true
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOn: error")
            false
        }
    }

    override suspend fun registerUser(
        identityId: Long,
        userAccountId: Long,
        localId: Int?,
        profile: IdentityProfile?,
        clientId: String?,
        trafficKey: ByteArray?,
        type: IdentityType,
        workspaceId: Long,
    ): RegistrationCommand? {
        // Without an active bridge nothing is built and null is returned.
        val bridge = activeBridge ?: return null

        // A client id is parsed as a UUID and sent as its bytes; a missing id sends an empty
        // ByteString.
        val applicationIdentity =
            clientId?.let { UUID(it).toByteArray().toByteString() } ?: ByteString.EMPTY
        val applicationType = ApplicationTypeAndroid

        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("registerUser: start; identityType = $type; identityId=$identityId; userAccountId=$userAccountId; profile=$profile, applicationClientId = $applicationIdentity, workspaceId = $workspaceId;")
        // The client package API version is passed as the fixed value 2.
        val command = protoTransform {
            buildRegistrationCommand(
                localId,
                profile,
                trafficKey,
                identityId,
                userAccountId,
                applicationIdentity,
                applicationType,
                2,
                type,
                workspaceId,
            )
        }
        val data = command.prepareForWrite()
        val res = bridge.writeData(data)
        return if (res != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("registerUser: success")
            // The registration flow is updated only after a successful write; a failed write
            // leaves the previous registration in place.
            registrationCommand.value = command
            command
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error("registerUser: failed")
            null
        }
    }

    override suspend fun scanWithoutAutoConnect() {
        // The state is captured before resetBridgeState, so an existing connection is shown as
        // ConnectedAndScanning during the scan.
        val previousState = connectionState.value
        resetBridgeState()
        val bridge = requireBleBridge()
        activeBridge = bridge
        bleCommandParser.enable()
        // Unlike toggleScan, scan is called instead of connect, and no later connection state is
        // set here; the bridge's own callbacks take over.
        if (previousState == Connected) {
            updateConnectionState(ConnectedAndScanning)
        } else {
            updateConnectionState(Scanning)
        }
        bridge.scan()
    }

    override suspend fun send(content: HotspotMailContent, strategy: HotspotMailSendStrategy?) {
        postOffice.send(content, strategy)
    }

    override fun sendCellChannelError(errorCode: Int) {
        postOffice.sendCellChannelError(errorCode)
    }

    override suspend fun sendCommand(command: ByteArray): ByteArray? {
        // Raw bytes are written unchanged. The result is null when no bridge is active or the
        // write fails.
        return activeBridge?.writeData(command)
    }

    /**
     * Each call launches a new set of collectors in scope, so calling it twice doubles them.
     */
    override fun start() {
        val logger = LoggerModule.provider.invoke(DeviceUtilImpl::class.simpleName ?: "") as Logger
        // The bitmask collector, the activity collector, the quality collector and the start
        // command sequence all run until destroy cancels the scope.
        logger.debug("start: setting up subscriptions; scope=$scope")

        // consume changes to log bitmask from device
        settingsCommand.onEach { command ->
            logType.emit(command.log_type_bitmask)
        }.launchIn(scope)

        // listen for connection changes
        connectionState.onEach { state ->
            if (state == DeviceConnectionState.Connected && activityState.value == DeviceActivityState.Disconnected)
                // Moves activity to Listening only on reaching Connected while activity is still
                // Disconnected; a real activity report later replaces it.
                activityState.emit(DeviceActivityState.Listening)
        }.launchIn(scope)

        // Send mobile connection quality commands based on network quality via a heuristic
        connectionQuality
            .qualityChangedEvent
            .onEach { mobileConnectionQuality(it.quality) }
            .launchIn(scope)

        // run the start command sequence
        startCommandSequenceFlow.launchIn(scope)
    }

    /**
     * Kept empty; device queue sync commands are forwarded to the post office by the parser
     * dispatch instead.
     */
    override fun syncDeviceMailStatuses(command: QueueSyncCompleteCommand) {
        // nothing to sync
    }

    /**
     * Toggles the device connection: disconnects when connected or scanning,
     * otherwise scans and connects over BLE.
     */
    override suspend fun toggleScan(): DeviceBridge.ConnectResult {
        // Waits for an NFC pairing in progress to finish before reading the connection state, so
        // the decision below sees the state pairing left behind.
        val logger = LoggerModule.provider.invoke(DeviceUtilImpl::class.simpleName ?: "") as Logger

        // if out-of-band supported
        if (supportsNfcConnection()) {
            // if we are already scanning through nfc then
            if (oobConnectionState.value == OobConnectionState.Connecting) {
                logger.debug("Waiting")
                // await nfc pairing state to change
                oobConnectionState.first { it != OobConnectionState.Connecting }
            }
        }

        // This local copy holds the state from before Scanning is published below, and the Skip
        // branch relies on that older value.
        val connectionState = connectionState.value
        logBle("toggleScan: start; connectionState=$connectionState oobConnectionState=${oobConnectionState.value}")

        // if already connected or scanning, disconnect instead
        if (connectionState == DeviceConnectionState.Connected || connectionState == DeviceConnectionState.Scanning) {
            // ConnectedAndScanning is not listed here, so in that state the method goes on to scan
            // and connect again.
            return disconnect()
        }

        // start scanning for a new device
        val bridge = requireBleBridge()
        // No resetBridgeState here, so the USB parser keeps whatever enablement it had.
        activeBridge = bridge
        bleCommandParser.enable()

        updateConnectionState(DeviceConnectionState.Scanning)

        // attempt to connect to bridge
        val result = bridge.connect(false)

        // Example: starting from Disconnected, a Skip result publishes Disconnected again.
        // Starting from ConnectedAndScanning, Skip publishes Connected. Success always publishes
        // Connected, Error resets, and MultipleDevicesFound leaves the state at Scanning.
        when (result) {
            DeviceBridge.ConnectResult.Success,
            DeviceBridge.ConnectResult.Skip ->
                if (connectionState == DeviceConnectionState.Disconnected && result is DeviceBridge.ConnectResult.Skip) {
                    updateConnectionState(DeviceConnectionState.Disconnected)
                } else {
                    updateConnectionState(DeviceConnectionState.Connected)
                }

            is DeviceBridge.ConnectResult.Error -> reset()
            is DeviceBridge.ConnectResult.MultipleDevicesFound -> {}
        }
        if (logger.isDebugEnabled) {
            logger.debug("toggleScan: finished; result=$result")
        }
        return result
    }

    /**
     * Returns the built DTO only when the write succeeds, and null with no bridge or on a failed
     * write.
     */
    override suspend fun transferCoordinate(
        coordinate: Coordinate,
        instant: Instant,
        distanceFromSpeedLimitMeters: Float?,
    ): TrackingLocationDto? {
        val bridge = activeBridge ?: return null
        val logger = LoggerModule.provider.invoke(DeviceUtilImpl::class.simpleName ?: "") as Logger
        logger.debug("transferCoordinate: start")

        // distanceFromSpeedLimitMeters is passed through to the DTO conversion, which may receive
        // null.
        val trackingLocation = coordinate.toTrackingLocationDto(instant, distanceFromSpeedLimitMeters)
        val pack = trackingLocation.prepareForWrite(CommandType.CommandTypeGpsUpdate)
        val data = bridge.writeData(pack)

        if (data != null) {
            logger.debug("transferCoordinate: success")
            return (trackingLocation)
        }
        logger.debug("transferCoordinate: failed")
        return null
    }

    /**
     * Only DeviceForward packages are accepted. Their payload holds the inner package, which is
     * decoded before anything is launched, so a decoding exception reaches the caller directly.
     * The write attempt and the caching run in scope.
     */
    override fun transferDeviceForwardPackage(pack: Package) {
        // skip packages that are not a DeviceForward
        if (pack.type != Package.PackageType.DeviceForward) {
            val logger = LoggerModule.provider.invoke(DeviceUtilImpl::class.simpleName ?: "") as Logger
            if (logger.isWarnEnabled) {
                logger.warn("transferDeviceForwardPackage: skip - package is not a DeviceForward; forwardedPackageId=${pack.id}")
            }
            return
        }

        // Unwrap the forwarded package from the proto bytes
        val p = Package.ADAPTER.decode(pack.data_)

        // Launch a background coroutine to attempt transfer or caching
        this.scope.launch {
            val logger = LoggerModule.provider.invoke(CoroutineScope::class.simpleName ?: "") as Logger

            // Queue the package if the device is not connected or the transfer fails
            val wasWritten = if (!isConnected()) {
                // No write is tried while the state is not exactly Connected; the package goes
                // straight to the cache.
                if (logger.isDebugEnabled) {
                    logger.debug("transferDeviceForwardPackage: will queue - not connected; packageId=${p.id}; forwardedPackageId=${pack.id}")
                }

                false
            } else {
                // Attempt to forward the unwrapped package
                val success = transferDeviceForwardCommand(p) != null

                if (!success && logger.isDebugEnabled) {
                    logger.debug("transferDeviceForwardPackage: will queue - failed to transfer; packageId=${p.id}; forwardedPackageId=${pack.id}")
                }

                success
            }

            // Cache the package for later, replacing cached packages of the same type
            if (!wasWritten) {
                // Indices are walked from highest to lowest so each removal leaves the remaining
                // indices valid. Example: cache [A(type X), B(Y), C(X)] with a new D(X) removes
                // index 2, then 0, leaving [B], then adds D to give [B, D].
                cachedDeviceForwardPackages.withIndex()
                    .reversed()
                    .filter { it.value.type == p.type }
                    .forEach { cachedDeviceForwardPackages.removeAt(it.index) }

                cachedDeviceForwardPackages.add(p)
            }
        }
    }

    override suspend fun updateConnectionMode(mode: SettingsCommand.ConnectionMode): Boolean {
        val l = LoggerModule.provider(DeviceUtilImpl::class.simpleName.orEmpty())
        l.debug("updateConnectionMode: connectionMode=$mode")

        // Only the connection mode is set, so the call goes through updateSettings(Settings). It
        // fails when the device settings are unknown or the mode is already the current one.
        val newSettings = SharedDevice.Settings(connectionMode = mode)
        // Success only means the write went through; the new mode is confirmed later by an inbound
        // Settings command.
        val writeSuccess = updateSettings(newSettings) != null

        // After a new connection mode is written, reset the connection.
        if (writeSuccess) {
            l.debug("wrote new connection mode; resetting connection")
            // After a successful write the link is dropped, and reset clears state.
            disconnect()
        }

        return writeSuccess
    }

    override suspend fun updateMotionSensorData(altitude: Float, instant: Instant): AltitudeUpdateCommand? {
        val l = LoggerModule.provider(DeviceUtilImpl::class.simpleName.orEmpty())
        l.debug("updateMotionSensorData: start")

        val bridge = activeBridge ?: return null

        // Converts the float altitude to the DTO value with the shared LocationMapper; the
        // timestamp is the instant's epoch seconds truncated to Int.
        val altitudeValue = LocationMapper.INSTANCE.altitudeDtoValueFromFloat(altitude)
        val altitudeCommand = AltitudeUpdateCommand(
            timestamp = instant.epochSeconds.toInt(),
            altitude = altitudeValue
        )
        val data = altitudeCommand.prepareForWrite()
        val isSuccess = bridge.writeData(data = data)

        if (isSuccess != null) {
            l.debug("updateMotionSensorData: success")
            return altitudeCommand
        }

        l.debug("updateMotionSensorData: error")
        return null
    }

    override suspend fun updateSerial(serial: String): SerialNumberCommand? {
        val l = LoggerModule.provider(DeviceUtilImpl::class.simpleName.orEmpty())

        // An empty serial is rejected before the bridge or connection state is checked.
        if (serial.isEmpty()) {
            l.error("updateSerial: skip – serial is empty")
            return null
        }

        val bridge = activeBridge ?: return null

        // Requires the exact Connected state; ConnectedAndScanning counts as not connected.
        if (connectionState.value != DeviceConnectionState.Connected) {
            return null
        }

        l.debug("updateSerial: start; serial=$serial; imei=${identifiers.value.imei}")

        val command = SerialNumberCommand(serial)

        val writeOutcome = bridge.writeData(command.prepareForWrite())
        if (writeOutcome != null) {
            l.debug("updateSerial: success")
            // The local identifiers are updated in scope, only if still Connected by then, and
            // only the serial changes.
            scope.launch {
                if (connectionState.value != DeviceConnectionState.Connected) return@launch
                val oldIdentifiers = identifiers.value
                identifiers.emit(oldIdentifiers.copy(serial = serial))
            }
            return command
        } else {
            l.debug("updateSerial: failed")
            return null
        }
    }

    override suspend fun updateTracking(isEnabled: Boolean): TrackingCommand? {
        val l = LoggerModule.provider(DeviceUtilImpl::class.simpleName.orEmpty())

        val bridge = activeBridge ?: return null
        l.debug("updateTracking: start; isEnabled=$isEnabled")

        val trackingCommand = TrackingCommand(isEnabled)

        val data = trackingCommand.prepareForWrite()
        val isSuccess = bridge.writeData(data = data)

        if (isSuccess != null) {
            l.debug("updateTracking: success")
            return trackingCommand
        } else {
            l.debug("updateTracking: failed")
            return null
        }
    }

    override fun willDisconnectForDfu(bytesFreed: Int) {}

    /**
     * Sends the start command in the background after a 3 second delay.
     */
    fun writeStartCommand() {
        scope.launch {
            delay(3.seconds)

            // The start command type followed by two zero bytes.
            val command = listOf(CommandType.CommandTypeStart.value, 0x00, 0x00).toByteArray()

            // Example: if no Info command ever arrives, the loop writes 20 times with 25 ms
            // between attempts, ending about half a second after the first write. It stops early
            // once Info replaces the default, when the scope is cancelled, or at the limit.
            var i = 0

            // Resend the start command, up to 20 times, until an info command has arrived.
            while (i < 20 && isActive && _infoCommand.value.isDefault) {
                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                    .debug("Write startCommand: i=$i")

                // A failed or skipped write (no active bridge) still counts toward the 20
                // attempts.
                val isSuccess = activeBridge?.writeData(command) != null

                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                    .debug("Write startCommand; isSuccess=$isSuccess")
                i++
                delay(25)
            }
        }
    }

}

/**
 * A null key gives a command with no material; otherwise the key bytes are paired with their
 * creation time in proto seconds.
 */
private fun ProtoTransform<*>.workspaceSystemKeyCommand(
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

private fun ProtoTransform<*>.workspaceTrafficKeyCommand(
    trafficKey: TrafficKey?
): UpdateTrafficKeyCommand {
    // A missing stampCreatedBy is sent as 0. The stamp and the base key each carry their own
    // creation time.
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

/**
 * Registration sent to the device: the traffic key travels as the mesh key; a missing key is sent
 * empty, a missing local id as 0.
 */
private fun ProtoTransform<*>.buildRegistrationCommand(
    localId: Int?,
    profile: IdentityProfile?,
    trafficKey: ByteArray?,
    identityId: Long,
    userAccountId: Long,
    applicationIdentity: ByteString,
    applicationType: RegistrationCommand.ApplicationType,
    clientPackageApiVersion: Int,
    identityType: IdentityType,
    workspaceId: Long,
): RegistrationCommand {
    // A null profile leaves the profile field null instead of sending an empty profile.
    return RegistrationCommand(
        identity_id = identityId,
        user_account_id = userAccountId,
        profile = profile?.toUserProfile(),
        application_client_id = applicationIdentity,
        application_type = applicationType,
        local_id = localId ?: 0,
        mesh_key = trafficKey?.toByteString() ?: ByteString.EMPTY,
        client_package_api_version = clientPackageApiVersion,
        identity_type = identityType,
        workspace_id = workspaceId,
    )
}
