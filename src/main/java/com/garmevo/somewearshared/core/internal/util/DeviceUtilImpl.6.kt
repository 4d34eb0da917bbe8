package com.garmevo.somewearshared.core.internal.util

import talvator.aldanex.escapeCsv
import com.aldanex.wire.ActivityStatus
import com.aldanex.wire.ButtonEventCommand
import com.aldanex.wire.DataChunkCommand
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.MemfaultDataChunk
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.MetricType
import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.somewearshared.core.util.Registration
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.core.util.toDeviceGpsHealth
import com.garmevo.somewearshared.core.util.toPeripheral
import com.garmevo.somewearshared.tools.CSVTools
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.workspace.meshkey.prettyPrint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

/**
 * Receives every command parsed from the connected device and fans it out to state flows, shared
 * flows and handlers. Its state is held in flows, so collectors see only the latest value of a
 * CommonStateFlow but every emission of a MutableSharedFlow.
 */
class DeviceUtilImpl(
    private val timeUtil: TimeUtil,
    private val scope: CoroutineScope
) :
    DeviceUtil,
    CommandParserDelegateImpl.Delegate,
    DeviceQueueDelegate,
    DeviceBridge.Delegate,
    HasMetricUtil,
    HasTrackingUtil,
    HotspotCapabilityChecker,
    DeviceOutboundMailQueue.QueueSizeChecker {
    /**
     * The bridge currently attached to a device, or null when none is. Calls on it are
     * safe-called, so commands arriving with no bridge are still routed.
     */
    private var activeBridge: DeviceBridge? = null
    override val battery: CommonStateFlow<Int> = CommonStateFlow(0)

    override val peripheral = CommonStateFlow<Peripheral?>(null)
    private val _settingsCommand = CommonStateFlow<SettingsCommand?>(null)
    override val gpsRequest = MutableSharedFlow<Unit>()
    override val buttonCommandFlow = MutableSharedFlow<ButtonEventCommand>()
    override val dataChunks = CommonStateFlow<MemfaultDataChunk?>(null)
    override val factoryDefaultSettingsFlow = MutableSharedFlow<SharedCommand.FactoryDefaultSettings>()
    override val registration = MutableSharedFlow<Registration>()
    override val deviceForwardConfirmation = MutableSharedFlow<SharedCommand.DeviceForwardConfirm>()
    /**
     * Device-forward packages held until the device confirms them by package id. Entries are
     * removed only when a DeviceForwardConfirm arrives with a matching id.
     */
    private val cachedDeviceForwardPackages = mutableListOf<com.aldanex.wire.Package>()

    // Routes each command parsed from the device to its flow, logger or handler.
    override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
        // Tells the bridge that parsing succeeded before dispatching, so this happens for every
        // command type, including Ignored, None and Unknown.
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
                this.quality.value = SharedSatQuality(level = quality.level)
                Logger<DeviceUtilImpl>().apply {
                    trace("QualityCommand: device reported satellite signal strength (5 is best); ${quality.level}")
                }
            }

            is SharedCommand.Battery -> {
                val percentage = command.data.percentage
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
                val state = when (activity.status) {
                    ActivityStatus.ActivityStatusSending -> {
                        DeviceActivityState.Sending
                    }

                    ActivityStatus.ActivityStatusListening -> {
                        DeviceActivityState.Listening
                    }

                    // Receiving and Online both map to Listening. Only Sending maps to Sending.
                    ActivityStatus.ActivityStatusReceiving -> {
                        DeviceActivityState.Listening
                    }

                    ActivityStatus.ActivityStatusOnline -> {
                        DeviceActivityState.Listening
                    }

                    ActivityStatus.ActivityStatusSleeping -> {
                        // The wake date is the current time plus secondsTillWake. For example,
                        // with secondsTillWake = 90 it is set 90 seconds from now. It is set
                        // before the Sleeping state is published below.
                        setWakeDate(timeUtil.now().plus(activity.secondsTillWake, DateTimeUnit.SECOND))
                        DeviceActivityState.Sleeping
                    }

                    // ActivityStatusNone is treated as the device being disconnected.
                    ActivityStatus.ActivityStatusNone -> {
                        DeviceActivityState.Disconnected
                    }
                }

                // The state is written only after the when block has produced a value. This
                // includes the wake date, which is set in the Sleeping branch first.
                activityState.value = state
                Logger<DeviceUtilImpl>().apply {
                    trace("ActivityCommand: device reported; status=${activity.status}; secondsTillWake=${activity.secondsTillWake}; updated observable with${activityState.value}")
                }
            }

            is SharedCommand.QueueSyncComplete -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("QueueSyncCompleteCommand: device reported parcel IDs in it's sending queue; ${command.data}")
                }
                // Syncing mail statuses is launched on the scope so this callback does not
                // suspend. It may finish after later commands have been handled.
                scope.launch {
                    postOffice.syncDeviceMailStatuses(command.data)
                }
            }

            is SharedCommand.Settings -> {
                val settings = command.data
                _settingsCommand.value = settings
                // The raw settings are stored first, then the connection mode derived from them is
                // published.
                connectionModeState.value = settings.connection_mode.toConnectionModeState()

                // MARK - MOB USB
                Logger<DeviceUtilImpl>().apply {
                    debug("MOB_USB SettingsCommand: ${settings.connection_mode}")
                }
                // The settings text is CSV-escaped because it may contain commas. Nothing is
                // written when lifecycleCsv is null.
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
                gpsHealth.value = command.data.toDeviceGpsHealth()
            }

            is SharedCommand.GpsRequest -> {
                Logger<DeviceUtilImpl>().apply {
                    trace("GpsRequestCommand: device is requesting a coordinate from phone.")
                }
                scope.launch {
                    // Emission into a MutableSharedFlow with no replay or buffer suspends until
                    // collectors take it, so it runs in a coroutine rather than inline.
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
                // The raw registration command is stored synchronously. The mapped Registration is
                // emitted afterwards on the scope.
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
                    handleRegistrationUpdated(command, this@DeviceUtilImpl)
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
                scope.launch {
                    // A failure command triggers a connection reset, launched asynchronously.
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
                    handleMeshNetworkUpdate(meshNetworkUpdate, this@DeviceUtilImpl)
                }
            }

            is SharedCommand.RequestDisconnect -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("RequestDisconnectCommand: received disconnect event from device")
                }
                // A disconnect request from the device results in an app-side disconnect only when
                // the active bridge is not BLE. With no bridge, nothing happens.
                scope.launch {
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
                // The chunk is attributed to the IMEI known at the time it arrives.
                val imei = identifiers.value.imei
                val chunkCommand = command.data
                // Chunks are dropped when no IMEI is known yet or when the type is anything other
                // than Memfault. The early return ends the whole callback, not just this branch.
                if (imei.isEmpty() || chunkCommand.type != DataChunkCommand.DataChunkType.Memfault) {
                    Logger<DeviceUtilImpl>().apply {
                        error("DataChunkCommand: received data chunk with no known imei or of type other than Memfault, skipping")
                    }
                    return
                }
                scope.launch {
                    // dataChunks is a state flow, so a collector that falls behind sees only the
                    // latest chunk.
                    dataChunks.emit(MemfaultDataChunk(imei, chunkCommand.data_.m0()))
                }
            }

            is SharedCommand.DeviceForwardConfirm -> {
                Logger<DeviceUtilImpl>().apply {
                    debug("DeviceForwardConfirmCommand: received from device; imei=${command.data.imei}; packageId=${command.data.package_id}")
                }
                scope.launch {
                    // Every cached package with the confirmed id is removed, so duplicates are
                    // cleared too. Mutation happens inside a launched coroutine, so it can run
                    // concurrently with other access to this list.
                    cachedDeviceForwardPackages.removeAll { pkg ->
                        if (pkg.id == command.data.package_id) {
                            Logger<CoroutineScope>().apply {
                                // The isDebugEnabled check avoids building the message string when
                                // debug logging is off.
                                if (isDebugEnabled) {
                                    debug("DeviceForwardConfirmCommand: will clear cached DeviceForwardPackage; packageId=${pkg.id}")
                                }
                            }
                            true
                        } else {
                            false
                        }
                    }
                    // The confirmation is emitted only after the cache has been cleared, so
                    // collectors see the package already removed.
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
                // Replaces the last known peripheral with the one just reported.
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
}
