package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.CommandType
import com.aldanex.wire.Package
import com.aldanex.wire.QueueSyncCompleteCommand
import com.aldanex.wire.TrackingLocationDto
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.OobConnectionState
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.core.util.toTrackingLocationDto
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

class DeviceUtilImpl : DeviceUtil,
    DeviceQueueDelegate,
    CommandParserDelegateImpl.Delegate,
    HasMetricUtil,
    HasTrackingUtil,
    HotspotCapabilityChecker,
    DeviceOutboundMailQueue.QueueSizeChecker,
    DeviceBridge.Delegate
{
    private val scope: CoroutineScope

    // bridge used by the current connection
    private var activeBridge: DeviceBridge? = null

    override val quality: CommonStateFlow<SharedSatQuality>

    private val startCommandSequenceFlow: Flow<Unit>

    override val activityState: CommonStateFlow<DeviceActivityState>

    // flow that contains the current device enabled logging.
    override val logType: MutableStateFlow<Int>

    // flow that reports whether the out-of-band NFC connection is active.
    private val oobConnectionState: MutableStateFlow<OobConnectionState>

    // device-forward packages waiting to be sent to the device
    private val cachedDeviceForwardPackages: MutableList<Package>

    override fun start() {
        val logger = LoggerModule.provider.invoke(DeviceUtilImpl::class.simpleName ?: "") as Logger
        logger.debug("start: setting up subscriptions; scope=$scope")

        // consume changes to log bitmask from device
        settingsCommand.onEach { command ->
            logType.emit(command.log_type_bitmask)
        }.launchIn(scope)

        // listen for connection changes
        connectionState.onEach { state ->
            if (state == DeviceConnectionState.Connected && activityState.value == DeviceActivityState.Disconnected)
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

    override fun syncDeviceMailStatuses(command: QueueSyncCompleteCommand) {
        // nothing to sync
    }

    /**
     * Toggles the device connection: disconnects when connected or scanning,
     * otherwise scans and connects over BLE.
     */
    override suspend fun toggleScan(): DeviceBridge.ConnectResult? {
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

        // This is read once after any out-of-band wait. It shadows the flow of the same name, so
        // every later check in this method sees this snapshot and not live updates.
        val connectionState = connectionState.value
        logBle("toggleScan: start; connectionState=$connectionState oobConnectionState=${oobConnectionState.value}")

        // if already connected or scanning, disconnect instead
        if (connectionState == DeviceConnectionState.Connected || connectionState == DeviceConnectionState.Scanning) {
            // A toggle that finds the device Connected or Scanning only disconnects, so a second
            // call while a scan is running cancels that scan.
            return disconnect()
        }

        // start scanning for a new device
        val bridge = requireBleBridge()
        // The bridge is stored before connecting so that transferCoordinate and device-forward
        // writes use it. Even after an Error the reference is kept here.
        activeBridge = bridge
        bleCommandParser.enable()

        updateConnectionState(DeviceConnectionState.Scanning)

        // attempt to connect to bridge
        val result = bridge.connect(false)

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

    override suspend fun transferCoordinate(
        coordinate: Coordinate,
        instant: Instant,
        distanceFromSpeedLimitMeters: Float?,
    ): TrackingLocationDto? {
        // There are no bridge calls before any scan has set activeBridge; the method returns null
        // without logging.
        val bridge = activeBridge ?: return null
        val logger = LoggerModule.provider.invoke(DeviceUtilImpl::class.simpleName ?: "") as Logger
        logger.debug("transferCoordinate: start")

        val trackingLocation = coordinate.toTrackingLocationDto(instant, distanceFromSpeedLimitMeters)
        val pack = prepareForWrite(trackingLocation, CommandType.CommandTypeGpsUpdate)
        val data = bridge.writeData(pack)

        // A null result from writeData means the write failed. The DTO is returned only when the
        // bridge reports data.
        if (data != null) {
            logger.debug("transferCoordinate: success")
            return (trackingLocation)
        }
        logger.debug("transferCoordinate: failed")
        return null
    }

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
                // Indices are walked from highest to lowest so each removeAt leaves the indices
                // still to be removed unchanged; removing in ascending order would shift later
                // matches down and drop the wrong items. Afterwards at most one cached package per
                // type remains, the newest.
                cachedDeviceForwardPackages.withIndex()
                    .reversed()
                    .filter { it.value.type == p.type }
                    .forEach { cachedDeviceForwardPackages.removeAt(it.index) }

                cachedDeviceForwardPackages.add(p)
            }
        }
    }
}
