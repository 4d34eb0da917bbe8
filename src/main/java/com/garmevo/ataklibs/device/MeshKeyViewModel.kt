/*
 * Turns the mesh traffic key state reported by a WorkspaceMeshKeySource, together with the user
 * context and the device firmware and identity, into StateFlows and one-shot events for a
 * key-management screen. Upstream flows are collected from construction onward in a main scope.
 * Each rotation emission sets the key name, who last updated the key and when, and splits the
 * device reports into devices that have the latest key and devices still pending. The user starts
 * a key rotation in two steps: didTapInitiateKeyRotation generates and stores a key stamp and asks
 * the UI to confirm, then confirmKeyRotation hands that stored stamp to the source. The schedule
 * text counts down on a timer job once the next scheduled rotation is less than an hour away.
 */
package com.garmevo.ataklibs.device

import com.aldanex.wire.WorkspaceRole
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.findContactByUserAccountId
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.workspace.meshkey.DeviceTrafficKeyRotationReport
import com.garmevo.somewearshared.workspace.meshkey.RotationType
import com.garmevo.somewearshared.workspace.meshkey.ShareableKeyStamp
import com.garmevo.somewearshared.workspace.meshkey.TrafficKeyRotationSchedule
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeyRotation
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Instant

/**
 * Gets the current user context, Realm access and device state through the three implemented
 * interfaces, and owns every mutable flow it exposes.
 */
class MeshKeyViewModel(
    private val workspaceMeshKeySource: WorkspaceMeshKeySource
) : HasUserContextUtil, HasRealm, HasDeviceUtil {

    private val _meshKeyReadable = MutableStateFlow("")
    val meshKeyReadable: StateFlow<String> = _meshKeyReadable.asStateFlow()

    /**
     * Holds the construction time until the first rotation with a stamp arrives; Default rotations
     * then replace it with Date(0).
     */
    private val _lastUpdateDate = MutableStateFlow(Date())
    val lastUpdateDate: StateFlow<Date> = _lastUpdateDate.asStateFlow()

    private val _lastUpdateBy = MutableStateFlow<String?>(null)
    val lastUpdateBy: StateFlow<String?> = _lastUpdateBy.asStateFlow()

    /**
     * The user id and display name are kept only so interpretStamp can tell whether a stamp was
     * created by the current user.
     */
    private val _currentUserAccountId = MutableStateFlow<String?>(null)
    private val _currentUserDisplayName = MutableStateFlow<String?>(null)

    private val _devicesWithKey = MutableStateFlow<List<MeshDevice>>(emptyList())
    val devicesWithKey: StateFlow<List<MeshDevice>> = _devicesWithKey.asStateFlow()

    private val _devicesPending = MutableStateFlow<List<MeshDevice>>(emptyList())
    val devicesPending: StateFlow<List<MeshDevice>> = _devicesPending.asStateFlow()

    private val _keyRotationInProgress = MutableStateFlow(false)
    val keyRotationInProgress: StateFlow<Boolean> = _keyRotationInProgress.asStateFlow()

    /**
     * Set by didTapInitiateKeyRotation and read by rotateToNewKeyStamp; nothing here clears it
     * after a rotation is started.
     */
    private val _pendingKeyRotation = MutableStateFlow<ShareableKeyStamp?>(null)
    val pendingKeyRotation: StateFlow<ShareableKeyStamp?> = _pendingKeyRotation.asStateFlow()

    private val _workspaceRole = MutableStateFlow(WorkspaceRole.WorkspaceRoleNone)
    val workspaceRole: StateFlow<WorkspaceRole> = _workspaceRole.asStateFlow()

    private val _isDefaultWorkspaceKey = MutableStateFlow(false)
    val isDefaultWorkspaceKey: StateFlow<Boolean> = _isDefaultWorkspaceKey.asStateFlow()

    private val _isMeshKeyRotationCapable = MutableStateFlow(false)
    val isMeshKeyRotationCapable: StateFlow<Boolean> = _isMeshKeyRotationCapable.asStateFlow()

    private val _keyRebroadcastInProgress = MutableStateFlow(false)
    val keyRebroadcastInProgress: StateFlow<Boolean> = _keyRebroadcastInProgress.asStateFlow()

    private val _scheduledKeyRotationInProgress = MutableStateFlow(false)
    val scheduledKeyRotationInProgress: StateFlow<Boolean> =
        _scheduledKeyRotationInProgress.asStateFlow()

    private val _rotationSchedule = MutableStateFlow<TrafficKeyRotationSchedule?>(null)
    val rotationSchedule: StateFlow<TrafficKeyRotationSchedule?> = _rotationSchedule.asStateFlow()

    /**
     * Holds one of "", "Skipped", "Rotation in Progress", a minutes or hours countdown, or an
     * abbreviated date; it is written by updateRotationTimingInfo, calculateAndUpdateTimingInfo
     * and the timer loop.
     */
    private val _rotationTimingInfo = MutableStateFlow("")
    val rotationTimingInfo: StateFlow<String> = _rotationTimingInfo.asStateFlow()

    /**
     * With a rendezvous channel, trySend delivers an event only if a collector is already waiting
     * to receive; otherwise the call returns without suspending and the event is not delivered.
     */
    private val _events = Channel<MeshKeyEvent>(capacity = Channel.RENDEZVOUS)
    val events: Flow<MeshKeyEvent> = _events.receiveAsFlow()

    private val viewScope = Scopes.main()

    /**
     * At most one countdown job runs at a time, because startTimer always cancels the previous job
     * before it launches a new one.
     */
    private var timerJob: Job? = null

    init {
        startObserving()
    }

    /**
     * Picks the text by how far away the next rotation is. For example, 5400 s ahead gives "In 1
     * hour" with no timer, 2700 s gives "In 45 minutes" and starts the timer, and anything of
     * 86400 s or more shows the formatted date.
     */
    private fun calculateAndUpdateTimingInfo(schedule: TrafficKeyRotationSchedule) {
        schedule.nextRotationTime?.let { rotationTimeKtx ->
            val millis =
                rotationTimeKtx.epochSeconds * 1000 + rotationTimeKtx.nanosecondsOfSecond / 1_000_000
            val rotationTime = Date(millis)
            val now = Date()
            // The interval is in seconds as a Double, so all the thresholds below compare against
            // seconds.
            val interval = (rotationTime.time - now.time) / 1000.0

            if (interval <= 0) {
                _rotationTimingInfo.value = ""
                return
            }

            val text = when {
                interval < 3600.0 -> {
                    // Truncates toward zero, so 119 s shows "In 1 minute" and anything under 60 s
                    // shows "In 0 minutes".
                    val minutes = (interval / 60).toInt()
                    if (minutes == 1) "In 1 minute" else "In $minutes minutes"
                }

                interval < 86400.0 -> {
                    val hours = (interval / 3600).toInt()
                    if (hours == 1) "In 1 hour" else "In $hours hours"
                }

                else -> formatDateToLocalAbbreviated(rotationTime)
            }

            _rotationTimingInfo.value = text

            // Within the last hour the countdown is refreshed periodically
            if (interval < 3600.0) {
                startTimer(schedule)
            }
        } ?: run {
            _rotationTimingInfo.value = ""
        }
    }

    /**
     * Builds a new formatter on each call, giving the abbreviated month, the day and 12-hour time
     * with an AM/PM marker in the device's default locale.
     */
    private fun formatDateToLocalAbbreviated(date: Date): String {
        val dateFormat = SimpleDateFormat("MMM d, h:mm a", Locale.getDefault())
        return dateFormat.format(date)
    }

    /**
     * Maps the rotation type to what the screen shows as the last update. Default keys show the
     * epoch date and a fixed label, while the other types use the stamp date, or the epoch if it
     * is missing, and a label for who made the update.
     */
    private fun interpretStamp(
        stampDate: Date?,
        stampedWithUserId: String?,
        rotationType: RotationType
    ) {
        when (rotationType) {
            RotationType.Default -> {
                _isDefaultWorkspaceKey.value = true
                _lastUpdateDate.value = Date(0)
                _lastUpdateBy.value = "Default Workspace Key"
            }

            RotationType.AdHoc -> {
                _isDefaultWorkspaceKey.value = false
                _lastUpdateDate.value = stampDate ?: Date(0)

                when {
                    // When the stamp has no user id and the current user id is still null, this
                    // branch matches first and the update is shown as the current user's.
                    stampedWithUserId == _currentUserAccountId.value -> {
                        _lastUpdateBy.value = _currentUserDisplayName.value ?: "Me"
                    }

                    stampedWithUserId != null -> {
                        // If the contact lookup fails it is logged and treated as no contact,
                        // which gives the "Admin" label below.
                        val contact = try {
                            useRealm { realm ->
                                realm.findContactByUserAccountId(stampedWithUserId)
                            }
                        } catch (e: Exception) {
                            LogModule.logger(MeshKeyViewModel::class.java.simpleName)
                                .warn("Failed to access Realm for contact lookup: ${e.message}")
                            null
                        }
                        _lastUpdateBy.value = contact?.callsignOrUnknown ?: "Admin"
                    }

                    else -> {
                        _lastUpdateBy.value = "Admin"
                    }
                }
            }

            RotationType.Scheduled -> {
                _isDefaultWorkspaceKey.value = false
                _lastUpdateDate.value = stampDate ?: Date(0)
                _lastUpdateBy.value = "Scheduled"
            }

            RotationType.Unknown -> {
                _isDefaultWorkspaceKey.value = false
                _lastUpdateDate.value = stampDate ?: Date(0)
                _lastUpdateBy.value = "Unknown"
            }
        }
    }

    /**
     * Only the report whose serial equals the local device serial is marked as the user's own
     * device.
     */
    private fun createMeshDeviceFromReport(
        report: DeviceTrafficKeyRotationReport,
        localDeviceSerial: String,
    ): MeshDevice {
        val isLocalDevice = report.deviceSerial == localDeviceSerial
        val deviceName = getDeviceNameFromReport(report)

        return MeshDevice(
            name = deviceName,
            id = report.deviceSerial,
            userAccountId = report.registeredUserAccountId,
            isUser = isLocalDevice
        )
    }

    /**
     * Returns null when the report has no registered account, when no contact is found or the
     * lookup throws, or when the contact's callsign is exactly the device serial.
     */
    private fun getDeviceNameFromReport(report: DeviceTrafficKeyRotationReport): String? {
        val userAccountId = report.registeredUserAccountId ?: return null

        val contact = try {
            useRealm { realm ->
                realm.findContactByUserAccountId(userAccountId)
            }
        } catch (e: Exception) {
            LogModule.logger(MeshKeyViewModel::class.java.simpleName)
                .warn("Failed to access Realm for device name lookup: ${e.message}")
            null
        }

        return if (contact?.callsignOrUnknown != report.deviceSerial) {
            contact?.callsignOrUnknown
        } else {
            null // Device name and serial are the same, so don't set name
        }
    }

    /**
     * Requires didTapInitiateKeyRotation to have stored a stamp first; without one it logs an
     * error and does nothing.
     */
    private fun rotateToNewKeyStamp() {
        val pendingStamp = _pendingKeyRotation.value ?: run {
            LogModule.logger(MeshKeyViewModel::class.java.simpleName)
                .error("pending rotation is null, skipping rotation")
            return
        }

        LogModule.logger(MeshKeyViewModel::class.java.simpleName)
            .debug("rotate to new keystamp: ${pendingStamp.humanReadableName}")

        workspaceMeshKeySource.initiateMeshKeyRotation(pendingStamp)
    }

    /**
     * Sent through trySend, so it reaches the UI only under the rendezvous rule noted at the
     * events channel.
     */
    private fun showFailedKeyGenError() {
        _events.trySend(MeshKeyEvent.ShowKeyRotationFailedDialog)
    }

    /**
     * Truncates nanoseconds to whole milliseconds; 1.5 ms past a second becomes 1 ms.
     */
    private fun Instant.toDate(): Date {
        return Date(epochSeconds * 1000 + nanosecondsOfSecond / 1_000_000)
    }

    /**
     * Each collector runs independently in viewScope. The schedule collector recomputes the timing
     * text, but the scheduled-in-progress collector only stores its flag. A change to that flag
     * therefore shows up in the text only on the next schedule emission.
     */
    private fun startObserving() {
        workspaceMeshKeySource.rotationInProgress
            .onEach { _keyRotationInProgress.value = it }
            .launchIn(viewScope)

        workspaceMeshKeySource.latestRotation
            .onEach { rotation -> updateUIState(rotation) }
            .launchIn(viewScope)

        userContextUtil.userContext
            .onEach { userContext ->
                _workspaceRole.value = userContext.workspace.workspace_role
                _currentUserAccountId.value = userContext.userAccountId
                _currentUserDisplayName.value = userContext.userDisplayName
            }
            .launchIn(viewScope)

        deviceUtil.firmwareVersion
            .onEach { version -> _isMeshKeyRotationCapable.value = version.isMeshKeyRotationCapable }
            .launchIn(viewScope)

        workspaceMeshKeySource.scheduledRotationInProgress
            .onEach { _scheduledKeyRotationInProgress.value = it }
            .launchIn(viewScope)

        workspaceMeshKeySource.rotationSchedule
            .onEach { schedule ->
                _rotationSchedule.value = schedule
                updateRotationTimingInfo()
            }
            .launchIn(viewScope)

        workspaceMeshKeySource.rebroadcastInProgress
            .onEach { _keyRebroadcastInProgress.value = it }
            .launchIn(viewScope)
    }

    /**
     * Captures the schedule as it was when called. A newer schedule emission stops this loop
     * through updateRotationTimingInfo before it starts its own.
     */
    private fun startTimer(schedule: TrafficKeyRotationSchedule) {
        stopTimer()
        timerJob = viewScope.launch {
            while (true) {
                // The loop ends when the schedule has no next time or the rotation time has
                // passed.
                val rotationTimeKtx = schedule.nextRotationTime ?: break
                val rotationTime = rotationTimeKtx.toDate()
                val now = Date()
                val interval = (rotationTime.time - now.time) / 1000.0

                if (interval <= 0) {
                    _rotationTimingInfo.value = ""
                    break
                }

                // Refreshes every 10 s in the final minute and every 30 s otherwise. For example,
                // at 150 s out it shows "In 2 minutes" and waits 30 s.
                val refresh = if (interval < 60.0) 10000L else 30000L
                val minutes = (interval / 60).toInt()

                val info = if (minutes == 1) "In 1 minute" else "In $minutes minutes"
                _rotationTimingInfo.value = info

                delay(refresh)
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun updateDeviceListsFromReports(reports: List<DeviceTrafficKeyRotationReport>) {
        // Both lists are rebuilt from scratch on each rotation, so a device missing from the
        // latest reports drops out of both lists.
        val (withKey, pending) = buildDeviceListsFromReports(reports)

        _devicesWithKey.value = withKey
        _devicesPending.value = pending

        LogModule.logger(MeshKeyViewModel::class.java.simpleName)
            .debug("Updated device counts - WithKey: ${withKey.size}, pending: ${pending.size}")
    }

    private fun buildDeviceListsFromReports(reports: List<DeviceTrafficKeyRotationReport>): Pair<List<MeshDevice>, List<MeshDevice>> {
        val devicesWithKey = mutableListOf<MeshDevice>()
        val pendingDevices = mutableListOf<MeshDevice>()
        // Reads the local serial once per build, so every report in one batch is compared against
        // the same value.
        val localSerial = deviceUtil.identifiers.value.serial

        reports.forEach { report ->
            val meshDevice = createMeshDeviceFromReport(report, localSerial)

            if (report.hasAppliedLatestTrafficKey) {
                devicesWithKey.add(meshDevice)
            } else {
                pendingDevices.add(meshDevice)
            }
        }

        return Pair(devicesWithKey, pendingDevices)
    }

    /**
     * A skip flag takes priority over an in-progress scheduled rotation, which takes priority over
     * the computed countdown. Every path first cancels any running timer.
     */
    private fun updateRotationTimingInfo() {
        stopTimer()

        _rotationSchedule.value?.let { schedule ->
            if (schedule.skipNextRotation) {
                _rotationTimingInfo.value = "Skipped"
                return
            }

            if (_scheduledKeyRotationInProgress.value) {
                _rotationTimingInfo.value = "Rotation in Progress"
                return
            }

            calculateAndUpdateTimingInfo(schedule)
        } ?: run {
            _rotationTimingInfo.value = ""
        }
    }

    private fun updateUIState(rotation: WorkspaceMeshKeyRotation?) {
        // A null rotation or a rotation without a stamp leaves all the current UI state unchanged.
        val stamp = rotation?.stamp ?: return

        LogModule.logger(MeshKeyViewModel::class.java.simpleName)
            .debug("received new rotation - key name: ${stamp.humanReadableName}")

        _meshKeyReadable.value = stamp.humanReadableName

        interpretStamp(
            stampDate = stamp.initiatedAt?.toDate(),
            stampedWithUserId = stamp.initiatedByUserAccountId,
            rotationType = rotation.rotationType
        )

        // Device lists come from the same rotation as the key name, so they describe the key that
        // is shown.
        updateDeviceListsFromReports(rotation.deviceReports)
    }

    /**
     * The log line is written after the rotation request has been handed to the source, and also
     * when no stamp was pending.
     */
    fun confirmKeyRotation() {
        rotateToNewKeyStamp()
        LogModule.logger(MeshKeyViewModel::class.java.simpleName).debug("Begin Key Rotation")
    }

    fun didTapInitiateKeyRotation() {
        // When stamp generation fails, nothing is stored and the failure dialog event is sent
        // instead of the confirmation event.
        val keyStamp = workspaceMeshKeySource.generateShareableKeyStamp() ?: run {
            LogModule.logger(MeshKeyViewModel::class.java.simpleName)
                .error("MeshKeySource failed to generate a shareable keystamp")
            showFailedKeyGenError()
            return
        }

        _pendingKeyRotation.value = keyStamp
        _events.trySend(MeshKeyEvent.ShowInitiateKeyRotation)
    }

    fun didTapKeyShareDetails() {
        // Non-admin taps are ignored silently.
        if (_workspaceRole.value == WorkspaceRole.WorkspaceRoleAdmin) {
            _events.trySend(MeshKeyEvent.ShowKeyShareStatusDetails)
        }
    }

    /**
     * Returns the current snapshot for callers that do not collect the flow.
     */
    fun getRotationTimingInfo(): String {
        return _rotationTimingInfo.value
    }

    /**
     * Uses the same 24-hour bound under which the timing text shows hours or minutes instead of a
     * date. A rotation time already passed, or one that is missing, counts as not imminent.
     */
    fun isRotationImminent(): Boolean {
        val schedule = _rotationSchedule.value ?: return false
        val rotationTimeKtx = schedule.nextRotationTime ?: return false
        val rotationTime = rotationTimeKtx.toDate()
        val now = Date()
        val interval = (rotationTime.time - now.time) / 1000.0
        return interval > 0 && interval < 86400.0
    }

    fun rebroadcastLatestKey() {
        LogModule.logger(MeshKeyViewModel::class.java.simpleName).debug("User Tapped Rebroadcast Key Rotation")

        // Passed as the priority argument to the source, so a rebroadcast started from here is
        // always requested as non-priority.
        val priority = false

        workspaceMeshKeySource.rebroadcastLatestKeyRotation(priority)
    }

    fun skipNextScheduledRotation() {
        LogModule.logger(MeshKeyViewModel::class.java.simpleName).debug("User Tapped Skip Next Scheduled Rotation")
        // Only forwards the request; the "Skipped" text appears once the source emits a schedule
        // with skipNextRotation set.
        workspaceMeshKeySource.skipNextScheduledRotation()
    }
}
