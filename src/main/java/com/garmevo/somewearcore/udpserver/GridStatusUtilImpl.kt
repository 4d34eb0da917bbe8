/*
 * Builds status snapshots of the connected device and its mesh neighbours and broadcasts them as
 * JSON through the UDP server. start subscribes to device, tracking and inbound mesh flows. Each
 * emission rebuilds the device or network part into a state flow, then calls updateGridStatus,
 * which sends a combined update, or an empty one when there is no device status. Mesh updates are
 * kept one per userAccountId, and a loop started by start prunes stale ones every minute. Nothing
 * is built or sent unless deviceUtil reports isNode, and destroy cancels everything start
 * launched.
 */
package com.garmevo.somewearcore.udpserver

import io.reactivex.disposables.CompositeDisposable
import com.aldanex.wire.RadioMode
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.core.api.DeviceMeshNetworkUpdate
import com.garmevo.somewearshared.core.api.isEmpty
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class GridStatusUtilImpl : GridStatusUtil, HasDeviceUtil, HasTrackingUtil {
    companion object : Log()

    /**
     * Set by start and cleared by destroy; the prune loop checks it before each pass.
     */
    private var isListening : Boolean = false
    private val deviceStatusUpdate = MutableStateFlow<GridStatusUpdate.Device?>(null)
    private val networkStatusUpdate = MutableStateFlow<GridStatusUpdate.Network?>(null)
    /**
     * A var because updateGridStatus swaps in a fresh empty set whenever device status is null.
     */
    private var networkMembers = mutableSetOf<DeviceMeshNetworkUpdate>()
    private val disposable : CompositeDisposable by lazy { CompositeDisposable() }
    private val scope = Scopes.deviceConnection()
    /**
     * Child of the shared scope's job, so cancelling it stops this object's collectors without
     * cancelling the shared scope.
     */
    private var job: Job? = null

    /**
     * Returns null when disconnected, which updateGridStatus treats as the signal to send an empty
     * update and clear mesh members.
     */
    private fun createDeviceGridStatus(): GridStatusUpdate.Device? {
        if(!deviceUtil.isConnected()) {
            LoggerModule.provider(GridStatusUtilImpl::class.simpleName?:"").debug("Device not connected, sending empty device status")
            return null
        }
        return GridStatusUpdate.Device(
            info = GridStatusUpdate.Device.Info(
                serial = deviceUtil.identifiers.value.serial,
                firmwareVersion = deviceUtil.firmwareVersion.value.displayString
            ),
            status = GridStatusUpdate.Device.Status(
                trackingEnabled = trackingUtil.isTracking.value,
                battery = deviceUtil.battery.value.toInt(),
                satelliteSignalQuality = deviceUtil.quality.value.quality,
            ),
            settings = GridStatusUpdate.Device.Settings(
                satelliteEnabled = deviceUtil.isSatEnabled(),
                radioEnabled = deviceUtil.settings.value.radioMode == RadioMode.RadioModeEnabled,
                backhaulEnabled = deviceUtil.settings.value.backhaulEnabled == true,
            )
        )
    }

    private fun createNetworkGridStatus(): GridStatusUpdate.Network? {
        if(!deviceUtil.isConnected()) {
            LoggerModule.provider(GridStatusUtilImpl::class.simpleName?:"").debug("Device not connected, sending empty network status")
            return null
        }
        // A member counts only if its signal passes isInRange and its update is not older than 120
        // seconds.
        val workingMembers = networkMembers
            .filter { isInRange(it) && !isOutdated(it) }

        return GridStatusUpdate.Network(
            backhaulAvailable = workingMembers.any { it.canBackhaulData },
            numMembersInRange = workingMembers.size,
        )
    }

    /**
     * A reading of 101 counts as in range, while 100 or -1 does not.
     */
    private fun isInRange(update: DeviceMeshNetworkUpdate): Boolean =
        update.signalRssi != -1 && update.signalRssi > 100

    /**
     * An update stamped 121 seconds ago gives 121 > 120 and is outdated, while one exactly 120
     * seconds old is still current.
     */
    private fun isOutdated(update: DeviceMeshNetworkUpdate): Boolean =
        (TimeUtil.instance.now() - update.timestamp).inWholeSeconds > 120L

    private fun pruneOutDatedNetworkMembersIfNeeded() {
        networkMembers.removeIf { isOutdated(it) }
    }

    private fun sendGridStatusUpdate(update: GridStatusUpdate) {
        // When the server is not running, the update is dropped, not queued.
        if (UdpServer.instance.isRunning()) {
            UdpServer.instance.broadcastData(
                Json.Default.encodeToJsonElement(
                    serializer = GridStatusUpdate.serializer(),
                    value = update,
                )
            )
            LoggerModule.provider(GridStatusUtilImpl::class.simpleName?:"").debug("sendGridStatusUpdate updateSent: $update")
        } else {
            LoggerModule.provider(GridStatusUtilImpl::class.simpleName?:"").debug("grid update status received but server is not running - skipping send")
        }
    }

    private fun updateDeviceStatusIfNeeded() {
        // Non-node devices never change stored status or broadcast anything.
        if(!deviceUtil.isNode()) return
        deviceStatusUpdate.value = createDeviceGridStatus()
        updateGridStatus()
    }

    private fun updateGridStatus() {
        // Losing device status also empties the member set, so neighbour counts start from zero
        // once the device returns. The stored network status itself is left as is.
        if(deviceStatusUpdate.value == null) {
            networkMembers = mutableSetOf()
            sendGridStatusUpdate(GridStatusUpdate.buildEmpty())
            return
        }
        sendGridStatusUpdate(GridStatusUpdate.build(
            deviceStatusUpdate.value!!,
            networkStatusUpdate.value,
        ))
    }

    /**
     * Keeps at most one entry per userAccountId, and the latest arrival replaces the older one
     * whatever its timestamp.
     */
    private fun updateNetworkMembers(update: DeviceMeshNetworkUpdate) {
        networkMembers.removeIf {
            it.userAccountId == update.userAccountId
        }
        networkMembers.add(update)
    }

    private fun updateNetworkStatusIfNeeded() {
        if(!deviceUtil.isNode()) return
        networkStatusUpdate.value = createNetworkGridStatus()
        updateGridStatus()
    }

    override fun destroy() {
        isListening = false
        job?.cancel()
        job = null
        disposable.dispose()
    }

    override fun start() {
        LoggerModule.provider(GridStatusUtilImpl::class.simpleName?:"").debug("start")
        isListening = true
        // Cancelling this child job in destroy stops every flow collector and the prune loop
        // launched below.
        val startJob = Job(this.scope.coroutineContext[Job]).also { job = it }
        val scope = this.scope + startJob

        // Each of these flows only triggers a rebuild, and the emitted value is ignored. Fields
        // are re-read from deviceUtil and trackingUtil when the status is built.
        deviceUtil.connectionState.onEach {
            updateDeviceStatusIfNeeded()
        }.launchIn(scope)

        deviceUtil.identifiers.onEach {
            updateDeviceStatusIfNeeded()
        }.launchIn(scope)

        deviceUtil.firmwareVersion.onEach {
            updateDeviceStatusIfNeeded()
        }.launchIn(scope)

        deviceUtil.battery.onEach {
            updateDeviceStatusIfNeeded()
        }.launchIn(scope)

        deviceUtil.quality.onEach {
            updateDeviceStatusIfNeeded()
        }.launchIn(scope)

        trackingUtil.isTracking.onEach {
            updateDeviceStatusIfNeeded()
        }.launchIn(scope)

        // Only triggers a rebuild; the settings fields are read from deviceUtil.settings.
        deviceUtil.settingsCommand.onEach {
            updateDeviceStatusIfNeeded()
        }.launchIn(scope)

        deviceUtil.inboundMeshNetworkUpdate.onEach { update ->
            if(update.isEmpty()) return@onEach
            log.debug("Inbound network update = $update)")
            // The member set is updated before the rebuild so the incoming update is counted in
            // the network status.
            updateNetworkMembers(update)
            updateNetworkStatusIfNeeded()
        }.launchIn(scope)

        // prune old network members
        scope.launch {
            // Stops when destroy cancels the job started here or clears isListening.
            while (isListening) {
                // Waits before pruning, so the first pass runs one minute after start.
                delay(1.minutes)
                pruneOutDatedNetworkMembersIfNeeded()
                // Runs after every prune even if nothing was removed, so members that passed the
                // 120-second limit leave the count and a fresh update is broadcast.
                updateNetworkStatusIfNeeded()
            }
        }
    }
}
