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
    private val metricUtil: MetricUtil,
    private val connectionQuality: ConnectionQualityHeuristic,

) : DeviceUtil, CommandParserDelegateImpl.Delegate, DeviceQueueDelegate,
DeviceBridge.Delegate, HasMetricUtil, HasTrackingUtil, HotspotCapabilityChecker, DeviceOutboundMailQueue.QueueSizeChecker {

    /**
     * The post office receives this instance as its metric util, hotspot capability checker and
     * queue size checker, so it calls back into an object whose later properties are not yet
     * initialized during construction; those callbacks must not run synchronously from the
     * constructor.
     */
    private val postOffice: PostOffice =
        PostOffice(
            payloadSource = payloadSource,
            hotspotSendStrategySource = hotspotSendStrategySource,
            deviceQueue = DeviceQueue(
                scopeProvider = scopeProvider,
                payloadSource = payloadSource,
                deviceOutboundMailQueue = DeviceOutboundMailQueue(
                    outboundTransferItemRepository = outboundTransferItemRepository,
                    payloadSource = payloadSource,
                    messageInbox = payloadSource,
                    hotspotSendStrategySource = hotspotSendStrategySource,
                ),
            ),
            scopeProvider = scopeProvider,
            hotspotMailUpdateFunnel = HotspotMailUpdateFunnel(
                messageRepository = payloadSource,
                uuidProvider = DefaultUuidProvider,
                timeUtil = timeUtil,
            ),
            metricUtil = this,
            hotspotCapabilityChecker = this,
            queueSizeChecker = this,
        )

    private val gpsHealth = CommonStateFlow(DeviceGpsHealth())
    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and
     * values emitted with no collector are lost.
     */
    private val registration = MutableSharedFlow<Registration>()
    private val registrationCommand = CommonStateFlow(RegistrationCommand())
    private val bondingFailed = MutableSharedFlow<Boolean>()

    private val scope = scopeProvider.payload()

    private val connectionModeState = CommonStateFlow(ConnectionModeState.none)
    private val quality = CommonStateFlow(SharedSatQuality.empty())
    /**
     * -1 marks a battery level not yet reported by the device.
     */
    private val battery = CommonStateFlow(-1)
    private val chargingStatus = CommonStateFlow(ChargeStatus.ChargeStatusNone)
    private val identifiers = CommonStateFlow(SharedDevice.DeviceIdentifiers())
    private val firmwareVersion = CommonStateFlow(FirmwareVersion.buildEmpty())
    private val networkVersion = CommonStateFlow(FirmwareVersion.buildEmpty(FirmwareVersion.SoftwareType.Network))
    private val initialTrackingState = CommonStateFlow(DeviceTrackingState.Disconnected)
    private val powerStatus = CommonStateFlow(PowerStatus.PowerStatusNone)
    override val connectionState = CommonStateFlow<DeviceConnectionState>(DeviceConnectionState.Disconnected)
    private val isConnectedFlow = CommonStateFlow(false)
    /**
     * Emits once for each state change whose new value is not Disconnected, so a move between two
     * connected states also restarts the command sequence; consecutive equal values are not
     * re-emitted only if the state flow conflates them.
     */
    private val startCommandSequenceFlow: Flow<Unit> = connectionState
        .filter { it != DeviceConnectionState.Disconnected }
        .map { }
    private val activityState = CommonStateFlow(DeviceActivityState.Disconnected)
    private val _settingsCommand = CommonStateFlow(SettingsCommand())
    override val settingsCommand = _settingsCommand

    /**
     * Settings is always derived from the latest settings command: each new command replaces the
     * whole value, so a direct write to settings lasts only until the next command arrives. The
     * collector runs in the payload scope for the life of that scope.
     */
    private val settings =
        CommonStateFlow(SharedDevice.Settings()).also { settings ->
            this@DeviceUtilImpl.settingsCommand
                .onEach { command -> settings.value = SharedDevice.Settings(command) }
                .launchIn(scope)
        }

    /**
     * The one-slot extra buffer lets tryEmit succeed once without a collector waiting; a second
     * value before collection makes tryEmit return false and that value is dropped.
     */
    private val factoryDefaultSettingsFlow =
        MutableSharedFlow<SharedCommand.FactoryDefaultSettings>(extraBufferCapacity = 1)
    private val userSettingsUpdateFlow =
        MutableSharedFlow<SharedDevice.Settings>(extraBufferCapacity = 1)

    /**
     * One buffered button event can be held while collectors are busy; further events before
     * collection make tryEmit return false.
     */
    val buttonCommandFlow = MutableSharedFlow<ButtonEventCommand>(extraBufferCapacity = 1)

    private val _infoCommand = CommonStateFlow(InfoCommand())
    private val infoCommand = _infoCommand

    private val cellStatus = CommonStateFlow(CellularStatusCommand())

    private val vitalsUpdates = CommonStateFlow(VitalsCheckUpdateCommand())

    /**
     * Starts at construction time, so it holds a real instant before any wake is seen.
     */
    private var wakeDate: Instant = timeUtil.now()

    private val gpsRequest = MutableSharedFlow<Unit>()
    private val inboundRegistrationUpdate = MutableSharedFlow<RegistrationDiff>()

    private val dataChunks = CommonStateFlow(MemfaultDataChunk.buildEmpty())
    private val deviceForwardConfirmation = MutableSharedFlow<SharedCommand.DeviceForwardConfirm>()
    private val peripheral = CommonStateFlow(Peripheral.empty())

    private val motionSensorDataRequest = MutableSharedFlow<MotionSensorDataRequest>()
    private val inboundMeshNetworkUpdate = CommonStateFlow(DeviceMeshNetworkUpdate.buildEmpty())

    private val logType = MutableStateFlow(0)

    /**
     * Bridges and parsers are built on first use, keeping construction free of bridge setup and
     * letting each provider receive this instance as delegate only once the object is fully built.
     */
    private val bleBridgeDelegate = lazy { bleBridgeLazy(bleBridgeProvider, this) }
    private val usbBridgeDelegate = lazy { usbBridgeLazy(usbBridgeProvider, this) }
    private val deviceEmulatorDelegate = lazy { deviceEmulatorLazy(deviceEmulatorProvider, this) }

    private val bleCommandParserDelegate = lazy { bleCommandParserLazy(this) }
    private val usbCommandParserDelegate = lazy { usbCommandParserLazy(this) }

    private val onUnexpectedBleDisconnect = MutableSharedFlow<DeviceBridge.ErrorCode>()
    private val onUnexpectedUsbDisconnect = MutableSharedFlow<DeviceBridge.ErrorCode>()

    private val oobConnectionState = MutableStateFlow<OobConnectionState>(OobConnectionState.Disconnected)

    private val json = Json {
        configureJson(builder = this)
    }

    /**
     * Null while no bridge is connected; only one bridge is active at a time.
     */
    private var activeBridge: DeviceBridge? = null

    private var onMailEvent: ((HotspotMailEvent) -> Unit)? = null

    /**
     * Runs after every property above, because init blocks execute in declaration order and the
     * module setup may read them.
     */
    init {
        setupNfcModule()
    }

    /**
     * Keeps the interface method free of the extra argument by passing null for it.
     */
    override suspend fun toggleUsbConnect(
        connect: Boolean
    ): DeviceBridge.ConnectResult? {
        return toggleUsbConnect(connect, null)
    }

    /**
     * Declared after the init block, so this list is still null while setupNfcModule runs; code
     * reached from init must not touch it.
     */
    private val cachedDeviceForwardPackages = mutableListOf<Package>()

}
