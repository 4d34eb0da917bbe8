/*
 * Keeps a workspace's mesh traffic and system keys in step between secure storage, the connected
 * device and other workspace members, and exposes rotation state as observable flows. start()
 * routes incoming rotation requests and key reports to handlers and follows the user context,
 * refreshing device reports, lockouts and schedules whenever the workspace id changes. A rotation,
 * whether initiated here from a ShareableKeyStamp or received from another user, goes through
 * trafficKeyRotationStarted, which stores the newer key, resets device reports and starts the
 * five-minute lockout. Devices answer with TrafficKeyReports that are matched against the stored
 * key and saved per device serial, after which updateActiveRotationObservables republishes the
 * state. All background work runs in one SupervisorJob scope that destroy() cancels.
 */
package com.garmevo.somewearshared.workspace.meshkey

import okio.ByteString as UnknownFields
import com.aldanex.api.v1.wire.SkipScheduledTrafficKeyRotationRequest
import com.aldanex.wire.DeviceDto
import com.aldanex.wire.DeviceRecord
import com.aldanex.wire.Package
import com.aldanex.wire.SystemKeyMaterial
import com.aldanex.wire.SystemKeyReport
import com.aldanex.wire.TrafficKeyMaterial
import com.aldanex.wire.TrafficKeyReport
import com.aldanex.wire.TrafficKeyRotationRequest
import com.aldanex.wire.UpdateMeshKeyStatus
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.auth.UserContext
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.OutboundPayload
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.api.SharedRouter
import com.garmevo.somewearshared.core.extension.toOutboundContent
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.crypto.HKDF
import com.garmevo.somewearshared.device.HasDeviceSource
import com.garmevo.somewearshared.ext.secondsToInstant
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.user.HasUserDeviceRegistrationUtil
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.DisposableGroup
import com.garmevo.somewearshared.util.addTo
import com.garmevo.somewearshared.util.debug as ifDebug
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.workspace.meshkey.syncWorkspaceMeshKeys as storeAndApplyWorkspaceMeshKeys
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Implements WorkspaceMeshKeySource over a router for mesh payloads and a gRPC client for backend
 * calls. Call start() before relying on the flows and destroy() to stop. Most timers and handlers
 * run on Dispatchers.Default through the shared scope.
 */
class WorkspaceMeshKeySourceImpl(
    val router: SharedRouter = SharedRouter.getInstance(),
    val grpcClient: SharedGrpcClient = SharedGrpcClient.getInstance(),
) : WorkspaceMeshKeySource, HasUserContextUtil, HasUserDeviceRegistrationUtil, HasDeviceUtil, HasDeviceSource {

    /**
     * Persistent per-workspace store for keys, device reports and the rotation-in-progress flag.
     * Most reads and writes here are keyed by workspace id.
     */
    internal val meshKeyStorage = SecureMeshKeyStorage.getInstance()

    /**
     * Backing flows are written only inside this class; the overrides below expose them typed as
     * CommonStateFlow.
     */
    private val _rotationInProgress = CommonStateFlow(false)
    private val _scheduledRotationInProgress = CommonStateFlow(false)
    private val _rebroadcastInProgress = CommonStateFlow(false)
    private val _latestRotation = CommonStateFlow(WorkspaceMeshKeyRotation())
    private val _rotationSchedule = CommonStateFlow(TrafficKeyRotationSchedule())

    override val rotationInProgress: CommonStateFlow<Boolean> = _rotationInProgress
    override val scheduledRotationInProgress: CommonStateFlow<Boolean> = _scheduledRotationInProgress
    override val rebroadcastInProgress: CommonStateFlow<Boolean> = _rebroadcastInProgress
    override val latestRotation: CommonStateFlow<WorkspaceMeshKeyRotation> = _latestRotation
    override val rotationSchedule: CommonStateFlow<TrafficKeyRotationSchedule> = _rotationSchedule

    /**
     * Last workspace id seen from the user context. It is used both to detect a workspace change
     * in start() and to decide whether a started rotation belongs to the workspace in context.
     */
    internal var activeWorkspaceId: String? = null
    /**
     * Timer and loop jobs. Each is cancelled before it is replaced, so at most one of each kind is
     * referenced at a time.
     */
    private var scheduledRotationCheckJob: Job? = null
    private var rotationTimeoutJob: Job? = null
    private var rebroadcastTimeoutJob: Job? = null
    private var automaticRotationRebroadcastJob: Job? = null

    /**
     * The SupervisorJob keeps a failure in one launched handler or timer from cancelling its
     * siblings.
     */
    private val scope: CoroutineScope =
        CoroutineScope(
            Dispatchers.Default + SupervisorJob(),
        )

    private val disposable = DisposableGroup()

    /**
     * No guard stops start() being called twice; a second call would add a second payload
     * subscription and a second context collector.
     */
    override fun start() {
        logger.debug("start")

        // Each routed payload is dispatched on its package type; types other than the three key
        // packages are dropped.
        router.payload
            .onEach { payload ->
                val routingInfo = payload.payload.routingInfo
                val content = payload.payload.content

                when (content.type) {
                    // Rotation requests and traffic key reports are decoded inside their launched
                    // coroutines. A decode failure is logged and ends only that coroutine.
                    Package.PackageType.TrafficKeyRotationRequest -> scope.launch {
                        val request =
                            try {
                                TrafficKeyRotationRequest.ADAPTER.decode(content.data)
                            } catch (e: Exception) {
                                logger.error("Failed to decode TrafficKeyRotationRequest: ${e.message}", e)
                                return@launch
                            }
                        handleTrafficKeyRotationRequest(request, routingInfo)
                    }

                    Package.PackageType.TrafficKeyReport -> scope.launch {
                        val report =
                            try {
                                TrafficKeyReport.ADAPTER.decode(content.data)
                            } catch (e: Exception) {
                                logger.error("Failed to decode TrafficKeyReport: ${e.message}", e)
                                return@launch
                            }
                        handleTrafficKeyReport(report, routingInfo)
                    }

                    // System key reports are decoded and handled in place instead of in a new
                    // coroutine, because handling only logs the report.
                    Package.PackageType.SystemKeyReport -> {
                        try {
                            val systemKeyReport = SystemKeyReport.ADAPTER.decode(content.data)
                            handleSystemKeyReport(systemKeyReport, routingInfo)
                        } catch (e: Exception) {
                            logger.error("Failed to decode SystemKeyReport: ${e.message}", e)
                        }
                    }

                    else -> { }
                }
            }.addTo(disposable)

        // observe current workspaceId, refresh context if it changes.
        userContextUtil.userContext
            .onEach { context ->

                if (context.workspaceId != activeWorkspaceId) {
                    // The id is recorded before refreshContext runs so that code it calls, such as
                    // trafficKeyRotationStarted, compares against the new workspace. A context
                    // whose workspaceId is null while activeWorkspaceId is still null does not
                    // trigger a refresh.
                    activeWorkspaceId = context.workspaceId
                    refreshContext(context)
                }
            }.launchIn(scope)
    }

    /**
     * Cancelling the scope stops the payload handlers, the context collector and every launched
     * timer. cancelAllActiveJobs then clears the stored rotation flag for the workspace in context
     * and resets the observable.
     */
    override fun destroy() {
        logger.debug("destroy")

        scope.cancel()
        disposable.dispose()

        cancelAllActiveJobs()
    }

    override fun syncWorkspaceMeshKeys(workspaceResponses: List<WorkspaceResponse>) {
        scope.launch {
            // The keys of every workspace are stored; only those of the workspace in context are
            // applied (WorkspaceMeshKeySync.kt).
            storeAndApplyWorkspaceMeshKeys(workspaceResponses)
        }
    }

    /**
     * Applies the keys received from a workspace sync to the connected device, writing only the
     * keys that differ from the ones stored for the current workspace.
     */
    internal suspend fun applyKeysToDeviceFromWorkspaceSync(
        systemKeyMaterial: SystemKeyMaterial?,
        trafficKeyMaterial: TrafficKeyMaterial?,
    ) {
        // Nothing is written unless a device is connected; the stored keys are not touched here
        // either way.
        if (!deviceUtil.isConnected()) return

        val systemKey = systemKeyMaterial?.toSystemKey()
        val workspaceId = activeWorkspaceId
        // The traffic key is built against activeWorkspaceId, while the stored keys compared below
        // come from the current user context id.
        val trafficKey =
            if (workspaceId != null && trafficKeyMaterial != null) {
                trafficKeyMaterial.toTrafficKey(workspaceId)
            } else {
                null
            }

        // Both keys must be present; a sync that carries only one of them writes neither.
        if (systemKey == null || trafficKey == null) return

        val storedKeys = getKeysForWorkspace(userContextUtil.userContext.value.workspaceId) ?: return

        // Example: system key differs and traffic key differs gives a system write, a 500 ms
        // pause, then a traffic write. System key equal and traffic key differs gives only the
        // traffic write, with no pause. Both equal gives no write.
        var systemKeyApplied = true
        if (systemKey != storedKeys.systemKey) {
            deviceUtil.applyWorkspaceSystemKey(systemKey)
        } else {
            systemKeyApplied = false
        }

        if (trafficKey == storedKeys.trafficKey) return

        // give the device time between two key writes
        if (systemKeyApplied) {
            delay(500L)
        }

        deviceUtil.applyWorkspaceTrafficKey(trafficKey)
    }

    /**
     * Applies the stored system and traffic keys of [workspaceId] to the connected device, if it
     * is capable of mesh key rotation.
     */
    override suspend fun applyStoredWorkspaceMeshKeysToDevice(workspaceId: String?) {
        // Preconditions checked in order: a workspace id, a connected device, firmware that
        // accepts mesh key commands, then stored keys for that workspace. The first one that fails
        // ends the call after logging.
        if (workspaceId == null) return

        if (!deviceUtil.isConnected()) {
            logger.debug("applyWorkspaceMeshKeysToDevice: device not connected")
            return
        }

        val firmwareVersion = deviceUtil.firmwareVersion.value

        if (!firmwareVersion.isMeshKeyRotationCapable) {
            logger.debug("applyWorkspaceMeshKeysToDevice: connected device is not capable of accepting mesh key commands, aborting")
            return
        }

        val keys = getKeysForWorkspace(workspaceId)

        if (keys == null) {
            logger.debug("applyWorkspaceMeshKeysToDevice: no stored keys available for workspace $workspaceId, aborting")
            return
        }

        logger.debug("applyWorkspaceMeshKeysToDevice: applying system key: ${keys.systemKey}")

        // The write results are only logged; a failed system key write does not stop the traffic
        // key write.
        val systemKeyWrite = deviceUtil.applyWorkspaceSystemKey(keys.systemKey)

        // Half-second gap between the two writes to the device, as in the other paths that write
        // both keys.
        delay(500L)

        logger.debug("applyWorkspaceMeshKeysToDevice: applying traffic key: ${keys.trafficKey}")

        val trafficKeyWriteOrSkip = deviceUtil.applyWorkspaceTrafficKey(keys.trafficKey)

        // Republishes rotation state for the workspace in the user context, which is not
        // necessarily the workspaceId argument.
        updateActiveRotationObservables()

        logger.debug(
            "applyWorkspaceMeshKeysToDevice: result " +
                "systemKeyWrite=$systemKeyWrite, " +
                "trafficKeyWriteOrSkip=$trafficKeyWriteOrSkip",
        )
    }

    /**
     * Clears the system and traffic keys from the connected device.
     */
    override suspend fun clearWorkspaceMeshKeysFromDevice(): Boolean {
        // Writing null clears each key. Both clears are attempted even if the first fails, and
        // true is returned only when both report success.
        val systemKeyReset = deviceUtil.applyWorkspaceSystemKey(null)
        delay(500L)
        val trafficKeyReset = deviceUtil.applyWorkspaceTrafficKey(null)
        return systemKeyReset && trafficKeyReset
    }

    override suspend fun wipeStoredWorkspaceMeshKeys(workspaceId: String?): Boolean {
        // Null or empty ids return false without touching storage; any other id returns true once
        // clearWorkspaceKeys returns.
        if (workspaceId.isNullOrEmpty()) return false

        // The keys cleared belong to the requested workspace.
        val currentWorkspaceId = workspaceId
        meshKeyStorage.clearWorkspaceKeys(currentWorkspaceId)

        return true
    }

    private fun getKeysForWorkspace(workspaceId: String?): WorkspaceKeys? {
        // Null and empty ids both map to no keys, so callers only have to handle a null result.
        if (workspaceId == null || workspaceId.isEmpty()) return null
        return meshKeyStorage.getMeshKeys(workspaceId)
    }

    /**
     * Logs a system key report received from a device.
     */
    private fun handleSystemKeyReport(
        report: SystemKeyReport,
        info: PayloadInfo,
    ) {
        // The source user id is only logged, together with whether the report came from this user.
        val initiatedBy = info.sourceUserId.toString()
        logger.debug("handleSystemKeyReport: device (sourceUserId=$initiatedBy, isSelf=${info.sourceUserIsSelf}) reported system key = $report")
    }

    private suspend fun refreshContext(context: UserContext) {
        logger.ifDebug { "refreshing context" }

        // Timers that belong to the previous workspace are stopped before the new one's state is
        // loaded, so a pending lockout expiry cannot clear the flags of the new workspace.
        cancelAutomaticRebroadcast()
        cancelRotationLockout()
        cancelRebroadcastLockout()

        // Device reports are refreshed first so the rotation state published next reflects the
        // current device list.
        populateWorkspaceDevicesList()
        updateActiveRotationObservables()
        // The context's workspace response carries the rotation schedule that drives the
        // scheduled-rotation monitor.
        updateScheduledRotationObservable(context.workspace)
    }

    private fun cancelAllActiveJobs() {
        cancelAutomaticRebroadcast()
        // Only the automatic rebroadcast loop and the rotation lockout timer are cancelled here.
        // The rebroadcast lockout and schedule monitor jobs end with the scope in destroy().
        rotationTimeoutJob?.cancel()

        // Clean up stored rotation state from preferences
        val context = userContextUtil.userContext.value
        val contextWorkspaceId = context.workspaceId
        if (!contextWorkspaceId.isNullOrEmpty()) {
            meshKeyStorage.setRotationInProgress(contextWorkspaceId, false)
        }

        _rotationInProgress.value = false
    }

    /**
     * Handle whenever a traffic key report payload is received from a device. If a report indicates
     * the key was accepted or was already known, we regard it as complete and store the result.
     */
    internal suspend fun handleTrafficKeyReport(
        report: TrafficKeyReport,
        info: PayloadInfo,
    ) {
        val initiatedBy = info.sourceUserId.toString()

        logger.debug("handleTrafficKeyReport: report=$report, payloadInfo=$info")

        // Success and AlreadyExists both mean the device holds the stamped key. Any other status
        // is logged and stored nowhere.
        when (report.stamp_status) {
            UpdateMeshKeyStatus.UpdateMeshKeyStatusSuccess,
            UpdateMeshKeyStatus.UpdateMeshKeyStatusErrorAlreadyExists,

            -> {
                logger.debug("handleTrafficKeyReport: success - device reported key adopted or previously adopted: ${report.prettyPrint()}, sourceUserId: $initiatedBy")
                // match the payload to our currentKey/currentKeyStamp
                storeTrafficKeyReport(initiatedBy, report)
                // Republished after every stored report so observers see per-device progress as it
                // arrives.
                updateActiveRotationObservables()
            }

            else -> {
                logger.debug("handleTrafficKeyReport: $initiatedBy device reported status: ${report.stamp_status}")
            }
        }
    }

    /**
     * Update the database to reflect the most up to date reports from each device. Any
     * devices who report the matching traffic key stamp will produce a matching
     * DeviceTrafficKeyRotationReport for that device serial.
     */
    private suspend fun storeTrafficKeyReport(
        sourceUserIdentityId: String,
        report: TrafficKeyReport,
    ) {
        val userContext = userContextUtil.userContext.value

        // The workspace comes from the report itself, so reports for a workspace other than the
        // one in context are still stored under their own id.
        val reportWorkspaceId = report.key_workspace_id.toString()
        val myKeys = getKeysForWorkspace(reportWorkspaceId)
        val myTrafficKey = myKeys?.trafficKey

        // no need to cache reports if there's no matching workspace to attach them to!
        if (reportWorkspaceId.isEmpty()) {
            logger.debug("storeTrafficKeyReport: no workspaceId available, skipping")
            return
        }

        // The sender is mapped to a device serial by matching its account id against the workspace
        // device list. When there is no match, the report is accepted only if it came from this
        // user's own account, in which case the connected device's serial is used.
        var deviceSerial =
            deviceSource.workspaceDevices.value.devices
                .firstOrNull { device -> device.user_account_id == sourceUserIdentityId }
                ?.serial

        if (deviceSerial == null) {
            logger.debug("storeTrafficKeyReport: no device found for sourceUserId=$sourceUserIdentityId, checking if its the connected device")

            if (sourceUserIdentityId == userContext.userAccountId) {
                deviceSerial = deviceUtil.identifiers.value.serial
            } else {
                logger.debug("storeTrafficKeyReport: no device found in this workspace for sourceUserId=$sourceUserIdentityId, aborting")
                return
            }
        }

        logger.debug("storeTrafficKeyReport, latestKey = $myTrafficKey")

        // A success for an older stamp is still stored, but with hasAppliedLatestTrafficKey false.
        // With no stored traffic key, every report is stored as not current.
        val isCurrentKey = myTrafficKey != null && report.matches(myTrafficKey)

        val deviceReport =
            DeviceTrafficKeyRotationReport(
                deviceSerial = deviceSerial,
                registeredUserAccountId = sourceUserIdentityId,
                hasAppliedLatestTrafficKey = isCurrentKey,
                initiatedByUserAccountId = report.stamp_created_by.toString(),
                initiatedAt = report.stamp_created_time.secondsToInstant(),
            )

        logger.debug("storeTrafficKeyReport, storing report = $deviceReport")

        meshKeyStorage.addDeviceReport(reportWorkspaceId, deviceReport)
    }

    /**
     * Handle an incoming traffic key rotation request. Self-generated requests are ignored,
     * otherwise the next traffic key is built from the stored key of the request's workspace.
     */
    internal suspend fun handleTrafficKeyRotationRequest(
        request: TrafficKeyRotationRequest,
        payloadInfo: PayloadInfo,
    ) {
        logger.debug("handleTrafficKeyRotationRequest: start")

        // Requests this user sent, including its own rebroadcasts that come back through the
        // router, are not processed again.
        if (payloadInfo.sourceUserIsSelf) {
            // ignore - if its from us then we stored it elsewhere!
            logger.debug("handleTrafficKeyRotationRequest: ignoring self-generated request")
            return
        }

        logger.debug("handleTrafficKeyRotationRequest: accepting rotation request=${request.prettyPrint()}")

        val workspaceId = request.workspace_id.toString()
        val myKeys = getKeysForWorkspace(workspaceId)
        val baseKey = myKeys?.trafficKey

        // The next key can only be derived from a stored base key; without one the request is
        // dropped.
        if (myKeys != null && baseKey != null) {
            val newTrafficKey =
                baseKey.buildNextKeyFromRotationRequest(
                    request,
                )

            trafficKeyRotationStarted(workspaceId, baseKey, newTrafficKey)
        } else {
            logger.debug(
                "handleTrafficKeyRotationRequest: no stored keys for workspace $workspaceId, cannot create new key without base key - aborting",
            )
        }
    }

    /**
     * Whenever a new key is received or initiated, we store it and mark it as pending. This
     * indicates that the key is ready to use, but we're still waiting for devices to confirm that
     * they've adopted it
     */
    private suspend fun trafficKeyRotationStarted(
        workspaceId: String?,
        priorTrafficKey: TrafficKey,
        newTrafficKey: TrafficKey,
        automaticallyRebroadcast: Boolean = false,
    ) {
        logger.debug(
            "trafficKeyRotationStarted: newKey:$newTrafficKey, automaticallyRebroadcast?:$automaticallyRebroadcast",
        )

        if (workspaceId.isNullOrEmpty()) {
            logger.debug("newTrafficKeyRotationStarted: no workspaceId or identityId available, skipping")
            return
        }

        // Ordering uses the stamp creation time only. Example: a stored key stamped at 1000 s and
        // an incoming one also at 1000 s count as a rebroadcast and are ignored. Only a strictly
        // later stamp replaces the stored key.
        if (newTrafficKey.stampCreatedTime <= priorTrafficKey.stampCreatedTime) {
            logger.debug("trafficKeyRotationStarted: this is a rebroadcast, key already received rebroadcastKey=$newTrafficKey")
            // it's possible that we get a redundant rotation request.
            // in any case it doesn't make sense to store the redundant key - so we ignore this entirely.
            return
        } else {
            logger.debug("trafficKeyRotationStarted: new! not a rebroadcast. newTrafficKeyName = ${newTrafficKey.humanReadableName}")
        }

        // Captured before any storage writes so the branch below depends only on the workspace id.
        val isWorkspaceInContext = workspaceId == activeWorkspaceId

        // Reports are reset before the new key is stored, so a device that already reported this
        // exact stamp keeps its matching state.
        resetDeviceReportsForNewRotation(workspaceId, newTrafficKey)

        meshKeyStorage.storeTrafficKey(
            workspaceId,
            newTrafficKey.toTrafficKeyMaterial(),
        )

        // Keys for other workspaces are stored, but no lockout, rebroadcast or device work happens
        // for them.
        if (!isWorkspaceInContext) {
            // may be storing new keys for other workspaces, but if its not us we don't have to do anything.
            return
        }

        // Any previous rebroadcast loop is stopped first, so at most one loop runs, and only for
        // the newest rotation.
        cancelAutomaticRebroadcast()

        startRotationLockout()

        if (automaticallyRebroadcast) {
            // start automatic rebroadcasts
            startAutomaticRebroadcast()
        }

        updateActiveRotationObservables()

        // Devices with a legacy mesh key version do not get the key through a rotation request;
        // the registration is transferred instead.
        if (!deviceUtil.connectedDeviceHasLegacyMeshKeyVersion()) return

        applyTrafficKeyRotationForLegacyFirmware()
    }

    private suspend fun applyTrafficKeyRotationForLegacyFirmware() {
        userDeviceRegistrationUtil.transferRegistration()
    }

    /**
     * Refresh the devices of our workspace and build a report for each node device, keeping the
     * previously stored report of a device and updating its user account.
     * Workspace devices are identifiable by their [DeviceDto.serial].
     */
    private suspend fun populateWorkspaceDevicesList() {
        // Needs a non-empty workspace id from the user context; otherwise nothing is refreshed or
        // stored.
        val workspaceId = userContextUtil.userContext.value.workspaceId ?: return
        if (workspaceId.isEmpty()) return

        deviceSource.refreshWorkspaceDevices()

        // Only node devices count, whether by model or by having a node serial. If none are left,
        // the stored reports are kept unchanged.
        val devices = deviceSource.workspaceDevices.value.devices.filter { it.model == DeviceRecord.Model.Node || it.hasNodeSerial() }

        if (devices.isEmpty()) return

        // Existing reports are keyed by serial. If two stored reports share a serial, associateBy
        // keeps the last one. The list passed to storage holds only the currently listed node
        // devices.
        val existingReports = meshKeyStorage.getDeviceReports(workspaceId).associateBy { it.deviceSerial }

        val allDeviceReports =
            devices.map { device ->
                existingReports[device.serial]?.copy(registeredUserAccountId = device.user_account_id)
                    ?: DeviceTrafficKeyRotationReport(
                        deviceSerial = device.serial,
                        registeredUserAccountId = device.user_account_id,
                        hasAppliedLatestTrafficKey = false,
                        initiatedByUserAccountId = null,
                        initiatedAt = null,
                    )
            }

        logger.debug("populateWorkspaceDevicesList allDeviceReports=$allDeviceReports")

        meshKeyStorage.storeDeviceReports(workspaceId, allDeviceReports)
    }

    /**
     * Marks each stored device report as matching when it was created from the same stamp as
     * [trafficKey].
     */
    private suspend fun resetDeviceReportsForNewRotation(
        workspaceId: String?,
        trafficKey: TrafficKey,
    ) {
        if (workspaceId.isNullOrEmpty()) return

        val reports = meshKeyStorage.getDeviceReports(workspaceId)

        // Every report is rewritten: true only when both its stamp time and its creator equal
        // those of the new key, false otherwise. Example: a report with initiatedAt equal to the
        // new stamp time but a different creator becomes false.
        val updatedReports =
            reports.map { report ->

                val incomingTrafficKeyMatches =
                    report.initiatedAt == trafficKey.stampCreatedTime && report.initiatedByUserAccountId == trafficKey.stampCreatedBy

                report.copy(
                    hasAppliedLatestTrafficKey = incomingTrafficKeyMatches,
                )
            }

        logger.debug("resetDeviceReportsForNewRotation updatedReports=$updatedReports")

        meshKeyStorage.storeDeviceReports(workspaceId, updatedReports)
    }

    internal fun updateActiveRotationObservables() {
        logger.debug("updateActiveRotationObservables start; current values: latestRotationName=${_latestRotation.value.stamp?.humanReadableName}, latestRotationInProgress=${_rotationInProgress.value}, deviceReports=${_latestRotation.value.deviceReports}")
        val workspaceId = userContextUtil.userContext.value.workspaceId

        if (workspaceId.isNullOrEmpty()) {
            _latestRotation.value = WorkspaceMeshKeyRotation()
            _rotationInProgress.value = false
            return
        }

        // Reads the stored key and reports for the workspace in context, not for any workspace
        // passed by a caller.
        val myKeys = meshKeyStorage.getMeshKeys(workspaceId)
        val trafficKey = myKeys?.trafficKey
        val deviceReports = meshKeyStorage.getDeviceReports(workspaceId)

        // With no stored traffic key the previously published values are left as they are.
        if (trafficKey == null) return

        logger.debug(
            "updateActiveRotationObservables: rotationType=${trafficKey.rotationType}, trafficKeyStamp = $trafficKey, trafficKeyIsDefault = ${trafficKey.isDefaultKey}",
        )

        val updatedRotation =
            WorkspaceMeshKeyRotation(
                trafficKey.shareableKeyStamp,
                deviceReports,
                trafficKey.rotationType,
            )

        // The flow is assigned only on a change, so collectors are not woken for identical state.
        if (updatedRotation != _latestRotation.value) {
            _latestRotation.value = updatedRotation
        }

        // A rotation counts as in progress for five minutes after its stamp. Example: a stamp
        // initiated 3 minutes ago gives true; one initiated 6 minutes ago gives false.
        val inProgress =
            latestRotation.value.stamp?.let { stamp ->
                Clock.System.now() < stamp.initiatedAt + 5.minutes
            } ?: false

        if (inProgress != _rotationInProgress.value) {
            _rotationInProgress.value = inProgress
        }

        logger.debug("updateActiveRotationObservables complete; new values: latestRotationName=${_latestRotation.value.stamp?.humanReadableName}, latestRotationInProgress=${_rotationInProgress.value}, deviceReports=${_latestRotation.value.deviceReports}")
    }

    /**
     * Locks out the user from sending any further rotation requests for a fixed time window.
     */
    private fun startRotationLockout() {
        val contextWorkspaceId = userContextUtil.userContext.value.workspaceId

        if (contextWorkspaceId.isNullOrEmpty()) return

        // Restarting the lockout replaces the earlier timer, so the five minutes count from the
        // latest rotation.
        rotationTimeoutJob?.cancel()
        rotationTimeoutJob =
            scope.launch {
                delay(5.minutes)
                // cancelRotationLockout cancels this same job, but the lines it runs after that do
                // not suspend, so the flags are still cleared.
                cancelRotationLockout()
            }

        _rotationInProgress.value = true
        // The flag is also persisted per workspace, so it is available to code that reads the
        // stored state.
        meshKeyStorage.setRotationInProgress(contextWorkspaceId, true)
    }

    private fun cancelRotationLockout() {
        val contextWorkspaceId = userContextUtil.userContext.value.workspaceId
        if (contextWorkspaceId.isNullOrEmpty()) return

        // Returns early without a workspace in context, leaving the timer and flag as they are.
        rotationTimeoutJob?.cancel()
        meshKeyStorage.setRotationInProgress(contextWorkspaceId, false)

        _rotationInProgress.value = false
    }

    /**
     * Locks out the user from sending rebroadcast requests to other devices for a fixed time window.
     */
    private fun startRebroadcastLockout() {
        val workspaceId = userContextUtil.userContext.value.workspaceId

        if (workspaceId.isNullOrEmpty()) return

        // Same pattern as the rotation lockout but for 20 seconds, and with no persisted flag.
        rebroadcastTimeoutJob?.cancel()
        rebroadcastTimeoutJob =
            scope.launch {
                delay(20.seconds)
                cancelRebroadcastLockout()
            }

        _rebroadcastInProgress.value = true
    }

    private fun cancelRebroadcastLockout() {
        val workspaceId = userContextUtil.userContext.value.workspaceId

        if (workspaceId.isNullOrEmpty()) return

        rebroadcastTimeoutJob?.cancel()
        _rebroadcastInProgress.value = false
    }

    private fun sendRotationRequest(rotationRequest: TrafficKeyRotationRequest) {
        // The stamp creator becomes the payload's source user, so receivers see the initiator of
        // the stamp, not the sender of a rebroadcast.
        val content =
            rotationRequest.toOutboundContent(
                type = Package.PackageType.TrafficKeyRotationRequest,
                sourceUserId = rotationRequest.stamp_created_by,
                workspaceId = rotationRequest.workspace_id,
            )

        // for rotation requests, we _always_ send over all connected channels - want to be sure we get it
        // everywhere!
        val outboundPayload =
            OutboundPayload(
                content = content,
                sendOptions =
                    SendOptions(
                        channelIntent =
                            setOf(
                                DevicePayloadChannel.Satellite,
                                DevicePayloadChannel.Radio,
                                DevicePayloadChannel.Cellular,
                            ),
                        storeForLater = true,
                    ),
            )

        logger.debug("sendRotationRequest: sending to router. request=${rotationRequest.prettyPrint()}")

        // Sent on all three channels with storeForLater, so a channel that is unavailable now can
        // deliver the request later.
        router.send(outboundPayload)
    }

    private fun startAutomaticRebroadcast() {
        automaticRotationRebroadcastJob?.cancel()
        automaticRotationRebroadcastJob =
            scope.launch {
                // The end is fixed at launch. Because the loop checks before each five-minute
                // wait, it sends about twelve rebroadcasts, the last near the one-hour mark,
                // unless it is cancelled first.
                val end = Clock.System.now() + 1.hours

                while (Clock.System.now() < end && isActive) {
                    delay(5.minutes)
                    // Each automatic rebroadcast also restarts the 20-second rebroadcast lockout.
                    rebroadcastLatestKeyRotation(true)
                }
            }
    }

    private fun cancelAutomaticRebroadcast() {
        automaticRotationRebroadcastJob?.cancel()
    }

    /**
     * Only computes the next key's stamp from the stored key and the user's account id; nothing is
     * stored or sent. The stamp is meant to be passed to initiateMeshKeyRotation.
     */
    override fun generateShareableKeyStamp(): ShareableKeyStamp? {
        val userContext = userContextUtil.userContext.value
        val workspaceId = userContext.workspaceId
        val identityId = userContext.userAccountId

        if (workspaceId.isNullOrEmpty() || identityId.isNullOrEmpty()) {
            logger.debug("generateShareableKeyStamp: missing user context, aborting")
            return null
        }

        val myKeys = getKeysForWorkspace(workspaceId)
        val myTrafficKey = myKeys?.trafficKey
        if (myKeys == null || myTrafficKey == null) {
            logger.debug("generateShareableKeyStamp: no base key available, aborting")
            return null
        }
        val newTrafficKey = myTrafficKey.generateNextKey(createdBy = identityId)
        return newTrafficKey.shareableKeyStamp
    }

    override fun initiateMeshKeyRotation(keyStamp: ShareableKeyStamp) {
        // Work runs in the scope, so callers return at once and failures surface only in the logs.
        scope.launch {
            val currentWorkspaceId = userContextUtil.userContext.value.workspaceId
            val firmwareVersion = deviceUtil.firmwareVersion.value
            val compatible = firmwareVersion.isMeshKeyRotationCapable

            if (!compatible) {
                logger.debug("applyMeshKeysForWorkspace: connected device is not capable of mesh key rotation, aborting")
                return@launch
            }

            val myKeys = getKeysForWorkspace(currentWorkspaceId)
            val currentTrafficKey = myKeys?.trafficKey

            if (myKeys == null || currentTrafficKey == null) {
                logger.debug("initiateMeshKeyRotation: no stored keys for workspaceId=$currentWorkspaceId, aborting rotation - cannot create a traffic key without base key")
                return@launch
            }

            // The new key is derived from the stored key and the stamp, the same way receivers
            // derive it from the request.
            val newTrafficKey = currentTrafficKey.buildNextKeyFromStamp(keyStamp)

            logger.debug(
                "initiateMeshKeyRotation: " +
                    "currentTrafficKey=$currentTrafficKey, " +
                    "newTrafficKey=$newTrafficKey",
            )

            // The workspace comes from the stamp, with automatic rebroadcast turned on. If the
            // stamp is not newer than the stored key, nothing is stored, but the request below is
            // still sent.
            trafficKeyRotationStarted(keyStamp.workspaceId, currentTrafficKey, newTrafficKey, true)

            // Ids are sent as Long, so stamp and workspace ids must be decimal numeric strings;
            // times are sent as whole epoch seconds converted to Int.
            val rotationRequest =
                TrafficKeyRotationRequest(
                    stamp_created_by = keyStamp.initiatedByUserAccountId.toLong(),
                    workspace_id = keyStamp.workspaceId.toLong(),
                    stamp = keyStamp.stamp.byteString,
                    stamp_created_time = keyStamp.initiatedAt.epochSeconds.toInt(),
                )

            sendRotationRequest(rotationRequest)
        }
    }

    /**
     * Resends the stored key's stamp unchanged. Receivers that already hold it treat it as a
     * rebroadcast because the stamp time is not newer.
     */
    override fun rebroadcastLatestKeyRotation(isAutomatic: Boolean) {
        logger.debug("rebroadcastLatestKeyRotation: start, isAutomatic: $isAutomatic")

        val workspaceId = userContextUtil.userContext.value.workspaceId

        if (workspaceId.isNullOrEmpty()) {
            logger.debug("rebroadcastLatestKeyRotation: missing workspace context, skipping")
            return
        }

        val myKeys = getKeysForWorkspace(workspaceId)
        val currentTrafficKey = myKeys?.trafficKey

        if (currentTrafficKey == null) {
            logger.debug("rebroadcastLatestKeyRotation: no stored keys available, cannot rebroadcast - aborting")
            return
        }

        // The lockout starts before the send and also covers automatic rebroadcasts.
        startRebroadcastLockout()

        val rebroadcastRequest =
            TrafficKeyRotationRequest(
                stamp_created_by = currentTrafficKey.stampCreatedBy.toLong(),
                workspace_id = workspaceId.toLong(),
                stamp = currentTrafficKey.stamp.byteString,
                stamp_created_time = currentTrafficKey.stampCreatedTime.epochSeconds.toInt(),
            )

        logger.debug(
            "rebroadcastLatestKeyRotation: sending rebroadcastRequest:${rebroadcastRequest.prettyPrint()}, " +
                "stamp_created_time=${currentTrafficKey.stampCreatedTime}",
        )

        sendRotationRequest(rebroadcastRequest)
    }

    /**
     * Request through the backend API that the next scheduled traffic key rotation of this
     * workspace is skipped.
     */
    override fun skipNextScheduledRotation() {
        val workspaceId = userContextUtil.userContext.value.workspaceId
        if (workspaceId.isNullOrEmpty()) return

        // The backend call is not awaited by the caller, and its result is not read here.
        scope.launch {
            val request = SkipScheduledTrafficKeyRotationRequest(workspace_id = workspaceId)
            grpcClient.skipScheduledTrafficKeyRotation(request)
        }
    }

    override suspend fun getTrafficKeyForRegistration(workspaceId: String?): UnknownFields {
        // Resolution order: empty id gives UnknownFields.EMPTY; rotation-capable firmware gives
        // UnknownFields.EMPTY; a stored non-default traffic key gives a derived key; anything else
        // gives the workspace's mesh_key.
        if (workspaceId.isNullOrEmpty()) return UnknownFields.EMPTY

        // Read from the current user context's workspace rather than from the workspaceId
        // argument.
        val workspaceDefaultTrafficKey = userContextUtil.userContext.value.workspace.mesh_key

        val firmwareVersion = deviceUtil.firmwareVersion.value
        val compatible = firmwareVersion.isMeshKeyRotationCapable

        // firmware capable of mesh key rotation receives its traffic key through a rotation,
        // so there is nothing to apply here.
        if (compatible) {
            return UnknownFields.EMPTY
        }

        val myKeys = getKeysForWorkspace(workspaceId)
        val currentTrafficKey = myKeys?.trafficKey

        // must be an older firmware?
        if (myKeys != null && currentTrafficKey != null && !currentTrafficKey.isDefaultKey) {
            // HKDF over the base key bytes with the stamp bytes as info, taking 32 output bytes,
            // so the same base key and stamp always give the same key.
            return UnknownFields.of(
                *HKDF
                    .deriveKey(
                        currentTrafficKey.baseKey.bytes,
                        info = currentTrafficKey.stamp.bytes,
                        length = 32,
                    ),
            )
        }

        // otherwise fall back to the workspace's default mesh key.
        return workspaceDefaultTrafficKey
    }

    private fun startRotationProgressMonitoring(schedule: TrafficKeyRotationSchedule?) {
        // Any earlier monitor is stopped so only one polls the schedule at a time.
        scheduledRotationCheckJob?.cancel()

        // With no next rotation time the scheduled flag is cleared and no monitor runs.
        if (schedule?.nextRotationTime == null) {
            _scheduledRotationInProgress.value = false
            return
        }

        scheduledRotationCheckJob =
            scope.launch {
                // Re-read inside the coroutine so the local value is non-null.
                val nextRotationTime = schedule.nextRotationTime ?: return@launch
                val windowEnd = nextRotationTime + 5.minutes

                // track progress until the rotation window has passed
                while (isActive && Clock.System.now() <= windowEnd) {
                    updateScheduledRotationInProgressState()
                    delay(500.milliseconds)
                }

                updateScheduledRotationInProgressState()
            }
    }

    /**
     * Reads the schedule from the flow rather than from the caller, so _rotationSchedule must be
     * set before this runs.
     */
    internal fun updateScheduledRotationInProgressState() {
        val schedule = _rotationSchedule.value
        val nextRotationTime = schedule.nextRotationTime

        if (nextRotationTime == null) {
            _scheduledRotationInProgress.value = false
            return
        }

        val now = Clock.System.now()
        val timeSinceNextRotation = now - nextRotationTime

        // if its in flight, it should be in this short time bracket.
        val inProgress =
            timeSinceNextRotation >= Duration.ZERO && timeSinceNextRotation <= 5.minutes

        _scheduledRotationInProgress.value = inProgress
        logger.debug("updateRotationInProgressState; nextRotationTime=$nextRotationTime, now=$now, timeSince=${timeSinceNextRotation.toString()}, inProgress=$inProgress")
    }

    internal fun updateScheduledRotationObservable(response: WorkspaceResponse) {
        val schedule = response.traffic_key_rotation_schedule?.toShared()
        logger.debug("updateScheduledObservable schedule on response=${response.traffic_key_rotation_schedule}, responseToShared=$schedule")
        // A response without a schedule publishes an empty schedule.
        _rotationSchedule.value = schedule ?: TrafficKeyRotationSchedule()
        // Called after the flow is set, because the monitor reads the schedule from
        // _rotationSchedule.
        startRotationProgressMonitoring(schedule)
    }

    companion object
}
