/*
 * Emulates device-side location tracking. While started, a coroutine on the device-connection
 * scope asks the delegate for a location every gpsRateMills, and pushLocation gathers the results
 * into a pool. After every locationMultiple pushes, the pool is sorted newest first, delta-encoded
 * into a payload of at most MAX_PAYLOAD_SIZE bytes and wrapped in a Parcel that is handed to the
 * delegate as a task, with at most MAX_ACTIVE tasks outstanding. Status changes come back through
 * taskUpdate, which frees the slot when the parcel is sent and re-queues its locations on timeout
 * or error. Stored settings change the rates only while the device is connected.
 */
package com.garmevo.somewearshared.core.internal.util.emulator

import com.aldanex.wire.Package
import com.aldanex.wire.Package.PackageType
import com.aldanex.wire.Parcel
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.TrackingLocationDto
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.internal.util.LocationEncoderAdapter
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class Tracking(
    private val delegate: Delegate,
    private val storage: Storage,
) : HasUserContextUtil, HasDeviceUtil {
    companion object {
        const val LOCATION_TIMEOUT_MILLS = 180_000
        const val MAX_PAYLOAD_SIZE = 320

        const val MIN_SIG_FOR_LOCATION = 3
        /**
         * Caps the pool only when failed tasks return their locations; pushLocation adds without
         * checking it.
         */
        const val MAX_LOCATION_QUEUE_SIZE = 300
        /**
         * Number of parcels that may await a terminal status at once; addLocationTask returns
         * early when this is reached.
         */
        const val MAX_ACTIVE = 2

        const val SEC_TO_MILLS = 1000L
    }

    /**
     * Records which locations went into a parcel, keyed by parcel id, so they can return to the
     * pool if that parcel times out or fails.
     */
    data class ActiveLocations(
        val parcelId: Int,
        val locations: List<TrackingLocationDto>,
    )

    interface Delegate {
        fun didCreateTask(taskInfo: TaskManager.TaskInfo)

        fun didReceiveTaskUpdate(task: TaskManager.Task)

        fun didStartTracking()

        fun didStopTracking()

        fun didRequestLocation()
    }

    private val deviceScope = Scopes.deviceConnection()
    private val log: Logger = LoggerModule.provider(Tracking::class.simpleName ?: "")
    private var gpsJob: Job? = null
    private var locationPool = mutableListOf<TrackingLocationDto>()
    private var activeTasks = mutableListOf<ActiveLocations>()
    private var enabled: Boolean = false
    private var gpsRateMills: Long = 0L
    /**
     * Pushes since the last task attempt; pushLocation compares it with locationMultiple.
     */
    private var currentLocationCount: Int = 0
    private var locationMultiple: Int = 0

    /**
     * Orders newest first: a positive difference when B is later puts B ahead.
     */
    private val locationComparator =
        Comparator<TrackingLocationDto> { locationA, locationB ->
            locationB.timestamp - locationA.timestamp
        }

    /**
     * Defaults apply until a settings value arrives while connected. combine re-emits the latest
     * settings whenever the connection state changes, so updates made while disconnected are
     * applied on reconnect.
     */
    init {
        gpsRateMills = Storage.defaultSettings.gpsInterval * SEC_TO_MILLS
        locationMultiple = Storage.defaultSettings.trackingInterval / Storage.defaultSettings.gpsInterval

        storage.settings
            .combine(deviceUtil.connectionState) { settings, state ->
                settings to state
            }.filter { (_, state) -> state == DeviceConnectionState.Connected }
            .onEach { (settings, _) ->
                handleSettingsUpdate(settings)
            }.launchIn(deviceScope)
    }

    private fun addLocationTask() {
        log.debug("addLocationTask: Adding location tasks; available locations=${locationPool.size}")
        // When both slots are taken, the pool is left as is, so its locations wait until a later
        // push reaches the multiple again.
        if (activeTasks.size == MAX_ACTIVE) {
            log.debug("addLocationTask: Active locations array is full, will wait for transmission to complete before adding more")
            return
        }

        // sort locations before encoding
        locationPool.sortWith(locationComparator)

        val locationEncoderAdapter = LocationEncoderAdapter.build(false, false)

        val deltaResult = locationEncoderAdapter.encodeLocationDeltas(locations = locationPool)
        // An encoding failure drops every pooled location instead of keeping them for a retry.
        if (deltaResult == null) {
            log.error("addLocationTask: failed to encode deltas")
            locationPool.clear()
            return
        }

        // count is how many leading locations fit in the size limit. For example, with 12 pooled
        // and count 8, the 8 newest go to this task and 4 stay in the pool.
        val payloadResult = locationEncoderAdapter.encodeToByteArray(locationDeltaList = deltaResult, maxSize = MAX_PAYLOAD_SIZE)
        val byteArray = payloadResult.byteArray
        if (byteArray == null) {
            log.error("addLocationTask: failed to encode payload")
            locationPool.clear()
            return
        }
        log.debug("addLocationTask: added ${payloadResult.count} locations")

        // The first payloadResult.count locations are the ones the encoder packed; this list is a
        // copy, not a view backed by locationPool.
        val locationsForTask = locationPool.take(payloadResult.count)
        // After the newest-first sort, this is the newest location's timestamp. The pool is not
        // empty here because pushLocation adds a location before calling this method.
        val parcelTimestamp = locationPool.first().timestamp
        // The locations handed to this task are removed from the pool.
        locationPool = locationPool.drop(payloadResult.count).toMutableList()

        val payload = byteArray.toByteString()
        val pkg =
            Package(
                type = PackageType.TrackingDelta,
                data_ = payload,
                source_user_id = userContextUtil.userContext.value.userAccountIdProto,
            )
        // taskUpdate matches this id against ActiveLocations.parcelId.
        val taskId = Random.nextInt()
        val parcel =
            Parcel(
                package_ = pkg,
                id = taskId,
                timeout = LOCATION_TIMEOUT_MILLS,
                priority = 10,
                send_quality = MIN_SIG_FOR_LOCATION,
                timestamp = parcelTimestamp,
            )

        // ::taskUpdate routes every status change of this parcel back into this class.
        val taskInfo = TaskManager.TaskInfo(parcel, ::taskUpdate, TaskManager.TaskType.TaskLocationSend)
        activeTasks.add(
            ActiveLocations(taskInfo.parcel.id, locationsForTask),
        )
        delegate.didCreateTask(taskInfo)
    }

    private fun handleSettingsUpdate(settings: SettingsCommand) {
        // Example: gpsInterval 30 and trackingInterval 300 give a 30000 ms request period and a
        // multiple of 10, so every tenth push builds a task. Because of integer division, a
        // tracking interval below the GPS interval gives 0, and then every push builds a task.
        gpsRateMills = settings.gpsInterval * SEC_TO_MILLS
        // With gpsInterval 0, the multiple falls back to 1 and gpsRateMills is 0, so the request
        // loop does not wait between requests.
        locationMultiple =
            if (settings.gpsInterval > 0) {
                settings.trackingInterval / settings.gpsInterval
            } else {
                val log: Logger = LoggerModule.provider(Tracking::class.simpleName ?: "")
                log.warn("handleSettingsUpdate: gpsInterval was 0 - setting multiple to 1")
                1
            }
    }

    internal fun taskUpdate(task: TaskManager.Task) {
        // The delegate sees every update, terminal or not, before the local bookkeeping runs.
        delegate.didReceiveTaskUpdate(task)
        // Null when the parcel is not tracked here, for example after stop cleared activeTasks.
        val activeLocation = activeTasks.firstOrNull { it.parcelId == task.taskInfo.parcel.id }

        val terminalState =
            listOf(
                TaskManager.TaskStatus.TaskStatusSent,
                TaskManager.TaskStatus.TaskStatusTimedOut,
                TaskManager.TaskStatus.TaskStatusError,
                TaskManager.TaskStatus.TaskStatusCanceled,
            ).contains(task.metaData.status)

        if (!terminalState) {
            return
        }

        when (task.metaData.status) {
            TaskManager.TaskStatus.TaskStatusSent -> {
                log.debug("taskUpdate: Tracking package sent")
                if (activeLocation != null) {
                    activeTasks.remove(activeLocation)
                }
            }

            // Cancellation drops all active tasks, not just this parcel, and none of their
            // locations are re-queued.
            TaskManager.TaskStatus.TaskStatusCanceled -> {
                log.debug("task was canceled")
                activeTasks.clear()
                return
            }

            else -> {
                // Timed-out or failed parcels give their locations back so a later task can resend
                // them. Entries past the 300 cap are discarded. Re-added entries land at the end,
                // but the next addLocationTask sorts the pool again.
                if (activeLocation == null) {
                    return
                } else {
                    // put location back in the pool queue
                    for (location in activeLocation.locations) {
                        if (locationPool.size >= MAX_LOCATION_QUEUE_SIZE) {
                            break
                        }
                        locationPool.add(location)
                    }
                    activeTasks.remove(activeLocation)
                }
            }
        }
    }

    fun pushLocation(location: TrackingLocationDto) {
        currentLocationCount++
        locationPool.add(location)
        log.debug("pushLocation: added location to pool size=${locationPool.size}")

        // >=, not equality: if locationMultiple is lowered below the current count, a task is
        // added on the next push.
        if (currentLocationCount >= locationMultiple) {
            log.debug("pushLocation: location count $currentLocationCount matches multiple, adding task")
            // The counter is reset before the attempt, so after a full active list or an encoding
            // failure the next try waits another full multiple.
            currentLocationCount = 0
            addLocationTask()
        }
    }

    fun start() {
        if (enabled) {
            log.debug("start: tracking already enabled, skipping")
            return
        }
        log.debug(
            "start: starting tracking with interval=${storage.settings.value.trackingInterval} " +
                "gps interval=${storage.settings.value.gpsInterval}",
        )
        enabled = true
        // gpsRateMills is read on every pass, so a settings change takes effect from the next
        // delay.
        gpsJob =
            deviceScope.launch {
                // enabled is set before launch, so the loop runs whenever the coroutine is
                // dispatched.
                while (isActive && enabled) {
                    delegate.didRequestLocation()
                    // Rechecked after the delegate call, so a stop during that call ends the loop
                    // without one more delay.
                    if (!isActive || !enabled) {
                        break
                    }
                    delay(gpsRateMills)
                }
            }
        delegate.didStartTracking()
    }

    fun stop() {
        if (!enabled) {
            log.debug("stop: tracking was already stopped")
            return
        }
        gpsJob?.cancel()
        enabled = false
        // Queued and in-flight locations are discarded; later updates for the cleared parcels find
        // no ActiveLocations entry.
        locationPool.clear()
        activeTasks.clear()
        log.debug("stop: stopped tracking")
        delegate.didStopTracking()
    }

    /**
     * Reports whether tracking has been started and not yet stopped.
     */
    val state: Boolean
        get() = enabled
}
