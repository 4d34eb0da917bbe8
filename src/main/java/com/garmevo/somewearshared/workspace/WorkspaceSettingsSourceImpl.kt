package com.garmevo.somewearshared.workspace

import com.aldanex.api.v1.wire.GetDefaultSettingsRequest
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.core.api.toUserProfile
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.internal.util.toBoolean
import com.garmevo.somewearshared.core.internal.util.toSettings
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.device.hasDifferencesFrom
import com.garmevo.somewearshared.device.mergeWith
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.workspace.settings.HasUserWorkspaceSettingsDao
import com.garmevo.somewearshared.workspace.settings.HasWorkspaceDefaultSettingsDao
import com.garmevo.somewearshared.workspace.settings.UserWorkspaceSettingsDao
import com.garmevo.somewearshared.workspace.settings.WorkspaceDefaultSettingsDao
import com.garmevo.somewearshared.workspace.settings.WorkspaceSettings
import com.garmevo.somewearshared.workspace.settings.switchToConfiguration
import com.garmevo.somewearshared.workspace.settings.upsert
import com.garmevo.somewearshared.workspace.settings.userWorkspaceSettingsDao
import com.garmevo.somewearshared.workspace.settings.workspaceDefaultSettingsDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Manages the Settings lifecycle for each user inside a workspace.
 *
 * Fetches the workspace defaults from the backend API and persists them to the database.
 * On every device connection it pushes the effective [SharedDevice.Settings] — a merge of
 * baseline hardware defaults, the current workspace defaults, and any per-user overrides — to firmware.
 */
internal class WorkspaceSettingsSourceImpl(
    val grpcClient: SharedGrpcClient = SharedGrpcClient.getInstance(),
    override val userWorkspaceSettingsDaoFactory: DaoFactory<UserWorkspaceSettingsDao>,
    override val workspaceDefaultSettingsDaoFactory: DaoFactory<WorkspaceDefaultSettingsDao>,
) : WorkspaceSettingsSource, HasUserContextUtil, HasUserWorkspaceSettingsDao, HasWorkspaceDefaultSettingsDao, HasDeviceUtil, HasTrackingUtil {

    /**
     * SupervisorJob keeps the collectors independent: a failure in one does not cancel the others
     * or the scope.
     */
    private val scope =
        CoroutineScope(Dispatchers.Default + SupervisorJob())

    private var cachedBaselineSettings: SharedDevice.Settings? = null

    private val _resetAvailableFlow = CommonStateFlow(false)
    override val resetAvailableFlow: CommonStateFlow<Boolean> = _resetAvailableFlow

    private val _meshKeyRotationEnabled = CommonStateFlow(false)
    override val meshKeyRotationEnabled: CommonStateFlow<Boolean> = _meshKeyRotationEnabled

    // Serializes concurrent syncWorkspaceDefaultSettings() calls.
    private val syncMutex = Mutex()

    /**
     * Sends the given [settings] to firmware and, if they carry an explicit [SharedDevice.Settings.trackingEnabled]
     * value, also toggles location tracking to match.
     */
    private suspend fun applySettings(settings: SharedDevice.Settings) {
        deviceUtil.applyWorkspaceSettings(settings)
        settings.trackingEnabled?.let { trackingUtil.toggleTracking(it) }
    }

    /**
     * Returns true when the user's currently active configuration has differences from their workspace defaults
     */
    private fun checkResetToWorkspaceDefaultsAvailable(workspaceId: String): Boolean {
        val userSettings = getUserSettingsFor(userContextUtil.userAccountIdProto.toString(), workspaceId)
        val defaults = getWorkspaceDefaultSettingsFor(workspaceId)

        // A user on the "default" configuration is already on the workspace defaults, so reset is
        // offered only for a named custom configuration that actually differs. Missing user or
        // workspace rows also mean no reset.
        val resetAvailable = userSettings != null
                && defaults != null
                && userSettings.name != "default"
                && defaults.settings.hasDifferencesFrom(userSettings.settings)


        logger.debug("checkResetToWorkspaceDefaultsAvailable: for workspace $workspaceId is $resetAvailable")

        return resetAvailable
    }

    /**
     * Creates (if not already present) a named user configuration that mirrors the given settings
     * and makes it the user's active configuration.
     */
    private fun ensureUserHasCustomSettings(
        workspaceId: String,
        settings: SharedDevice.Settings
    ) {
        val userId = userContextUtil.userAccountIdProto.toString()
        val existingUser = userWorkspaceSettingsDao { dao -> dao.findByUserAndWorkspace(userId, workspaceId) }

        // This runs only on the first sync for the user. Later syncs leave an existing assignment
        // alone, so custom choices survive fresh workspace defaults.
        if (existingUser == null) {
            // Every user-specific write uses this same name (for example "user_default_ab12cd34"),
            // so the upserts replace a single row per user and workspace instead of adding new
            // ones. Ids shorter than 8 characters are used whole.
            val configName = "user_default_${userId.take(8)}"
            // Not marked as default: the "default" configuration holds the workspace defaults from the backend
            workspaceDefaultSettingsDao { dao -> dao.transaction { dao.upsert(workspaceId, configName, settings, isDefault = false) } }

            val newConfig = workspaceDefaultSettingsDao { dao -> dao.findByWorkspaceIdAndName(workspaceId, configName) }
            newConfig?.let {
                userWorkspaceSettingsDao { dao -> dao.switchToConfiguration(userAccountId = userId, workspaceId = workspaceId, settingId = it.rowId.value.toString()) }
                logger.debug("ensureUserHasCustomSettings: assigned user $userId to merged default settings of $settings")
            }
        }
    }

    /**
     * Returns the baseline hardware defaults queried directly from the connected device, or null
     * when no device is connected. The result is cached once retrieved so the firmware is not
     * queried again.
     */
    private suspend fun getBaselineSettings(): SharedDevice.Settings? {
        if (!deviceUtil.isConnected()) return null
        // Checked after the connection test, so a disconnected device returns null even when a
        // cached value exists. A null result from a timeout is stored, but `?.let` skips it, so
        // the firmware is queried again on the next call.
        cachedBaselineSettings?.let { return it }
        val settings = retrieveBaselineSettingsFromFirmware()
        cachedBaselineSettings = settings
        logger.debug("getCachedBaselineSettings: retrieved baseline settings $settings")
        return settings
    }

    /**
     * Computes the final [SharedDevice.Settings] to send to firmware for the active user and workspace.
     * Priority order: user-specific override > workspace default > baseline hardware defaults.
     *
     * @return Complete merged settings ready for [applySettings], or null if no workspace is active.
     */
    private suspend fun getEffectiveSettings(): SharedDevice.Settings? {
        val userId = userContextUtil.userAccountIdProto.toString()
        val activeWorkspace = userContextUtil.activeWorkspaceOrNull ?: return null
        // A workspace without an id yields null, just like no active workspace.
        activeWorkspace.id?.let {
            return getEffectiveSettingsFor(userId, it)
        }
        return null
    }

    private suspend fun getEffectiveSettingsFor(userId: String, workspaceId: String): SharedDevice.Settings? {
        val resolvedSettings = userWorkspaceSettingsDao { dao -> dao.getEffectiveSettings(userId, workspaceId) }
        val userSettings = resolvedSettings?.settings
        val workspaceSettings = getWorkspaceDefaultSettingsFor(workspaceId)?.settings
        val baselineSettings = getBaselineSettings()

        // Connection mode comes from the device bridge type, not from DB settings
        val connectionMode = when (deviceUtil.connectionType) {
            DeviceBridge.ConnectionType.Bluetooth -> SettingsCommand.ConnectionMode.Bluetooth
            DeviceBridge.ConnectionType.Usb -> SettingsCommand.ConnectionMode.LineIn
            DeviceBridge.ConnectionType.None -> null
        }.also { connMode ->
            if (connMode != null) logger.debug("getEffectiveSettingsFor: using connection mode from bridge type; connectionMode=$connMode")
        }

        val effSettings = mergeAllSettings(userSettings, workspaceSettings, baselineSettings)
        // Precedence for noSleep: the user profile's no_sleep flag wins, then the merged settings,
        // then true. It is false only when one of those sources says so explicitly.
        val noSleep = (userContextUtil.userContext.value.profile?.toUserProfile()?.no_sleep?.toBoolean() ?: effSettings?.noSleep ?: true)
        if (!noSleep) {
            logger.debug("getEffectiveSettingsFor: noSleep is false")
        }
        // A Bluetooth or USB bridge replaces the stored connection mode. With no bridge (None),
        // the merged value is kept as it is.
        return effSettings?.copy(
            noSleep = noSleep,
            connectionMode = connectionMode ?: effSettings.connectionMode
        )
    }

    private fun getUserSettingsFor(userId: String, workspaceId: String): WorkspaceSettings? {
        return userWorkspaceSettingsDao { dao -> dao.getEffectiveSettings(userId, workspaceId) }
    }

    private fun getWorkspaceDefaultSettingsFor(workspaceId: String): WorkspaceSettings? {
        return workspaceDefaultSettingsDao { dao -> dao.findDefaultByWorkspaceId(workspaceId) }
    }

    /**
     * Called each time the device connects (new session). Applies the effective settings for current
     * user and workspace to the device.
     *
     * Does nothing when no workspace is active.
     */
    private suspend fun handleDeviceConnection() {
        val userId = userContextUtil.userAccountIdProto.toString()
        val workspaceId = userContextUtil.activeWorkspaceOrNull?.id ?: return
        logger.debug("handleDeviceConnection: handling connection for user $userId in workspace $workspaceId")

        val effectiveSettings = getEffectiveSettingsFor(userId, workspaceId) ?: return
        applySettings(effectiveSettings)
        logger.debug("handleDeviceConnection: applied effective settings to device of $effectiveSettings")
    }

    /**
     * Triggered when user settings are updated. Merges the update into the user's stored settings and,
     * if they changed, stores them as the user's custom configuration, switches to it and updates
     * the reset availability.
     */
    private fun handleUserSettingsUpdate(userSettings: SharedDevice.Settings) {
        val userId = userContextUtil.userAccountIdProto.toString()
        val workspaceId = userContextUtil.activeWorkspaceOrNull?.id ?: return
        val currentUserSettings = getUserSettingsFor(userId, workspaceId)?.settings
        // The update is merged onto what is stored, so a partial update keeps the other fields. If
        // nothing is stored, the raw update is stored alone.
        val settingsToStore = if (currentUserSettings != null) userSettings.mergeWith(currentUserSettings) else userSettings

        // Equality check: an update that changes nothing causes no DB write and no configuration
        // switch. This stops repeated emissions of the same values from rewriting the row.
        if (settingsToStore != currentUserSettings) {
            logger.debug("handleUserSettingsUpdate: creating or updating custom configuration for user $userId")
            val configName = "user_default_${userId.take(8)}"
            workspaceDefaultSettingsDao { dao -> dao.transaction { dao.upsert(workspaceId, configName, settingsToStore, isDefault = false) } }

            // switchToConfiguration refreshes reset availability itself. The call below runs it
            // again after the switch succeeds.
            if (switchToConfiguration(userId, workspaceId, configName)) {
                updateResetAvailability()
                logger.debug("handleUserSettingsUpdate: updated user settings in DB with new values of $settingsToStore")
            } else {
                logger.debug("handleUserSettingsUpdate: failed to switch to updated configuration")
            }
        } else {
            logger.debug("handleUserSettingsUpdate: no changes detected, skipping database update")
        }
    }

    /**
     * Triggered when the live tracking state changes.
     * Only acts when the value differs from the last stored setting.
     * Persists the user's new tracking preference and updates reset availability:
     * this is equivalent to [handleUserSettingsUpdate] but specifically for the tracking toggle,
     * which arrives as a live state flow rather than the settings update flow.
     */
    private fun handleUserTrackingUpdate(isTracking: Boolean) {
        val userId = userContextUtil.userAccountIdProto.toString()
        val workspaceId = userContextUtil.activeWorkspaceOrNull?.id ?: return

        // The tracking flow can emit the current state again. The comparison below ensures only a
        // real change is persisted.
        logger.debug("handleUserTrackingUpdate start: isTracking = $isTracking")
        val currentSettings = getUserSettingsFor(userId, workspaceId)?.settings
        // With no stored user settings the tracking change is dropped, because there is nothing to
        // copy it onto.
        if (currentSettings != null && currentSettings.trackingEnabled != isTracking) {
            val newSettings = currentSettings.copy(trackingEnabled = isTracking)
            logger.debug("handleUserTrackingUpdate: creating or updating custom configuration for user $userId")

            val configName = "user_default_${userId.take(8)}"
            workspaceDefaultSettingsDao { dao -> dao.transaction { dao.upsert(workspaceId, configName, newSettings, isDefault = false) } }

            if (switchToConfiguration(userId, workspaceId, configName)) {
                updateResetAvailability()
                logger.debug("handleUserTrackingUpdate: updated user settings in DB with new values of $newSettings")
            } else {
                logger.debug("handleUserTrackingUpdate: failed to switch to updated configuration")
            }
        } else {
            logger.debug("handleUserTrackingUpdate: no changes detected, skipping database update")
        }
    }

    /**
     * Merges the three setting layers by priority: [userSettings] override [workspaceSettings]
     * which override [baselineSettings]. Any null layer is skipped.
     *
     * @return The merged result, or null if all three arguments are null.
     */
    private fun mergeAllSettings(
        userSettings: SharedDevice.Settings?,
        workspaceSettings: SharedDevice.Settings?,
        baselineSettings: SharedDevice.Settings?
    ): SharedDevice.Settings? {
        val workspaceWithBase = mergeSettings(workspaceSettings, baselineSettings)
        return mergeSettings(userSettings, workspaceWithBase)
    }

    /**
     * Null-aware two-layer merge. Returns [override] when [base] is null, [base] when [override] is
     * null, and a combined result via [mergeWith] when both are non-null.
     */
    private fun mergeSettings(base: SharedDevice.Settings?, override: SharedDevice.Settings?): SharedDevice.Settings? {
        return when {
            base == null && override == null -> null
            base == null -> override
            override == null -> base
            else -> base.mergeWith(override)
        }
    }

    private suspend fun performSyncWorkspaceDefaultSettings(): Boolean {
        val workspaceId = userContextUtil.activeWorkspaceOrNull?.id
        if (workspaceId.isNullOrEmpty()) {
            logger.debug("syncWorkspaceDefaultSettings: no active workspace")
            return false
        }

        logger.debug("syncWorkspaceDefaultSettings: start for workspace $workspaceId")

        return try {
            val response = grpcClient.getWorkspaceDefaultSettings(
                GetDefaultSettingsRequest(workspace_id = workspaceId)
            )

            // The cast yields null for any non-success result, and the check below also catches a
            // success that carries no settings.
            val workspaceSettings = (response as? GrpcResult.Success)?.data?.settings
            // A failed or empty response leaves the stored defaults untouched. The device still
            // gets the last known effective settings, so a reconnect during an outage keeps
            // working.
            if (response !is GrpcResult.Success || workspaceSettings == null) {
                logger.debug("syncWorkspaceDefaultSettings: invalid response with $response")
                // Even if we failed to retrieve the default settings, we can still
                // send whatever we had as last known settings
                if (deviceUtil.isConnected()) {
                    getEffectiveSettings()?.let { settings ->
                        applySettings(settings)
                        logger.debug("syncWorkspaceDefaultSettings: applied last known settings to device")
                    }
                }

                // This return exits the whole function from inside try, and the sync reports
                // failure.
                return false
            }

            val meshKeyVersion = workspaceSettings.mesh_key_method_version
            val deviceWorkspaceSettings = workspaceSettings.toDeviceSettings()
            // Stored before the user configuration is ensured and before effective settings are
            // computed, so both read the new defaults.
            storeWorkspaceDefaults(workspaceId, deviceWorkspaceSettings, meshKeyVersion)

            val baseline = getBaselineSettings()
            logger.debug("syncWorkspaceDefaultSettings: received $baseline from firmware ")

            // Merge the new defaults with the firmware baseline settings
            val mergedSettings = mergeSettings(deviceWorkspaceSettings, baseline)
            ensureUserHasCustomSettings(
                workspaceId,
                mergedSettings ?: deviceWorkspaceSettings
            )

            // Immediately apply to connected device so changes take effect without requiring a reconnect
            if (deviceUtil.isConnected()) {
                getEffectiveSettings()?.let { settings ->
                    applySettings(settings)
                    logger.debug("syncWorkspaceDefaultSettings: applied effective settings of $settings to device")
                }
            }

            // Runs on every successful sync, because new defaults can change whether the user's
            // configuration now differs from them.
            updateResetAvailability()
            logger.debug("syncWorkspaceDefaultSettings: successfully synced workspace defaults")
            true
        } catch (e: Exception) {
            logger.error("syncWorkspaceDefaultSettings error", e)
            false
        }
    }

    /**
     * Requests the device's hardware factory defaults and returns the resulting [SharedDevice.Settings].
     * These serve as the lowest baseline layer in settings merge. If the device returns an all-default
     * response, empty settings are returned; otherwise tracking is explicitly enabled on the
     * converted settings.
     *
     * @return The baseline settings, or null if the query times out after 5 seconds.
     */
    private suspend fun retrieveBaselineSettingsFromFirmware(): SharedDevice.Settings? {
        logger.debug("retrieveBaselineSettingsFromFirmware: requesting factory default settings")
        // The 5000 ms covers both sending the command and waiting for the first factory-default
        // emission. On timeout the whole block yields null and nothing is thrown.
        return withTimeoutOrNull(5000) {
            deviceUtil.factoryDefaultSettingsCommand()
            val defaults = deviceUtil.factoryDefaultSettingsFlow.first()
            // An all-default payload becomes empty Settings, which adds nothing to the merge. Any
            // other payload is converted and gets tracking forced on.
            if (defaults.data.isDefault) {
                SharedDevice.Settings()
            } else {
                defaults.data.toSettings().copy(trackingEnabled = true)
            }
        }.also {
            if (it == null) logger.warn("retrieveBaselineSettingsFromFirmware: timed out waiting for factory default settings")
        }
    }

    /**
     * Looks the configuration up by name within the workspace and points the user's active
     * configuration at its row. Returns false without changing anything when no row has that name.
     */
    private fun switchToConfiguration(userId: String, workspaceId: String, configName: String): Boolean {
        val config = workspaceDefaultSettingsDao { dao -> dao.findByWorkspaceIdAndName(workspaceId, configName) }

        if (config == null) {
            logger.debug("switchToConfiguration: configuration '$configName' not found")
            return false
        }

        userWorkspaceSettingsDao { dao -> dao.switchToConfiguration(userAccountId = userId, workspaceId = workspaceId, settingId = config.rowId.value) }
        updateResetAvailability()
        logger.debug("switchToConfiguration: user $userId switched to '$configName'")

        return true
    }

    /**
     * Interrogates and updates local flow with the current reset availability, computed from the
     * user's active configuration versus workspace defaults and pushes it to [resetAvailableFlow]
     */
    private fun updateResetAvailability() {
        // Reads the workspace id from the user context value rather than from the active workspace
        // lookup. Null and empty ids both clear the flag.
        val activeWorkspaceId = userContextUtil.userContext.value.workspaceId
        if (activeWorkspaceId == null) {
            logger.debug("resetting resetAvailable flow to false, workspaceId is null")
            _resetAvailableFlow.value = false
        } else if (activeWorkspaceId.isEmpty()) {
            logger.debug("resetting resetAvailable flow to false, workspaceId is empty")
            _resetAvailableFlow.value = false
        } else {
            val isAvailable = checkResetToWorkspaceDefaultsAvailable(activeWorkspaceId)
            logger.debug("updating reset available flow to available: $isAvailable")
            _resetAvailableFlow.value = isAvailable
        }
    }

    /**
     * Starts all reactive collectors that drive WorkspaceSettingsSource:
     * - connectionState: every Connected emission applies the effective settings to the device.
     * - userSettingsUpdateFlow: persists user-initiated config changes to the DB.
     * - trackingUtil.isTracking(): persists live tracking-state changes.
     * - userContextUtil.userContext: recalculates mesh key rotation on user context changes.
     */
    override fun start() {
        logger.debug("start;")

        // Every Connected emission counts as a new session and pushes the full effective settings,
        // so firmware never keeps stale values across reconnects.
        deviceUtil.connectionState.onEach { state ->
            if (state == DeviceConnectionState.Connected) {
                handleDeviceConnection()
                updateResetAvailability()
            }
        }.launchIn(scope)

        // Updates arriving while disconnected are ignored here. Empty updates are skipped because
        // they would change nothing. Disconnected changes go through
        // updateTrackingWhileDisconnected instead.
        deviceUtil.userSettingsUpdateFlow.onEach { settings ->
            if (deviceUtil.connectionState.value == DeviceConnectionState.Connected && settings != SharedDevice.Settings()) {
                handleUserSettingsUpdate(settings)
            }
        }.launchIn(scope)

        // Changes while disconnected are not persisted from this flow.
        trackingUtil.isTracking.onEach { isActive ->
            if (deviceUtil.connectionState.value == DeviceConnectionState.Connected) {
                handleUserTrackingUpdate(isActive)
            }
        }.launchIn(scope)

        // Mesh key rotation is recomputed on every user context emission, including workspace
        // switches and sign-outs. A null or empty workspace gives false.
        userContextUtil.userContext.onEach { ctx ->
            updateMeshKeyRotationEnabled(ctx.workspaceId)
        }.launchIn(scope)
    }

    override suspend fun updateTrackingWhileDisconnected(frequency: TrackingFrequency) {
        // Only frequency is set, so the merge in handleUserSettingsUpdate keeps every other stored
        // field.
        handleUserSettingsUpdate(SharedDevice.Settings(trackingFrequency = frequency))
    }

    override fun destroy() {
        // Cancels all collectors started by start(). Anything launched into this scope afterwards
        // is cancelled at once, so the instance cannot be restarted.
        scope.cancel()
    }

    override val currentWorkspaceDefaultSettings: SharedDevice.Settings? get() {
        val workspaceId = userContextUtil.activeWorkspaceOrNull?.id
        if (workspaceId.isNullOrEmpty()) {
            logger.debug("getCurrentWorkspaceDefaultSettings: no active workspace")
            return null
        }
        val defaults = getWorkspaceDefaultSettingsFor(workspaceId)
        logger.debug("getCurrentWorkspaceDefaultSettings: loaded defaults for workspace $workspaceId: ${defaults?.settings}")
        return defaults?.settings
    }

    override suspend fun resetToWorkspaceDefaults(): Boolean {
        val userId = userContextUtil.userAccountIdProto.toString()
        val workspaceId = userContextUtil.activeWorkspaceOrNull?.id ?: return false
        logger.debug("resetToWorkspaceDefaults: for user $userId in workspace $workspaceId")
        // "default" is the configuration written by storeWorkspaceDefaults with isDefault = true.
        val success = switchToConfiguration(userId, workspaceId, "default")
        // Settings are applied whenever a device is connected, even if the switch failed, so the
        // device reflects whatever configuration is currently active.
        if (deviceUtil.isConnected()) {
            val effectiveSettings = getEffectiveSettingsFor(userId, workspaceId)
            effectiveSettings?.let {
                logger.debug("switchToConfiguration: applying $it to device for user $userId")
                applySettings(it)
            }

        }
        if (success) logger.debug("resetToWorkspaceDefaults: successfully reset user to defaults")
        else logger.debug("resetToWorkspaceDefaults: failed to find default configuration")
        return success
    }

    /**
     * Returns true when the active workspace's mesh key method version is 2 or higher,
     * and true when no workspace is active.
     */
    override fun isMeshKeyRotationEnabled(): Boolean {
        val workspaceId = userContextUtil.activeWorkspaceOrNull?.id

        // With no workspace this returns true, while updateMeshKeyRotationEnabled sets the flow to
        // false for the same case.
        if (workspaceId.isNullOrEmpty()) {
            logger.debug("isMeshKeyRotationEnabled: no active workspace, defaulting to true")
            return true
        }

        val defaults = getWorkspaceDefaultSettingsFor(workspaceId)
        // Workspaces with no stored defaults or no version are treated as version 1, so rotation
        // stays off. Version 2 and above turn it on.
        val version = defaults?.meshKeyMethodVersion ?: 1

        val rotationEnabled = version >= 2
        logger.debug("isMeshKeyRotationEnabled: workspace=$workspaceId, version=$version, enabled=$rotationEnabled")
        logger.debug("isMeshKeyRotationEnabled: workspaceDefaults found: ${defaults != null}, meshKeyMethodVersion raw: ${defaults?.meshKeyMethodVersion}")

        return rotationEnabled
    }

    /**
     * Stores the workspace defaults and marks them as the default settings for the given workspace.
     * This also stores the mesh key method version.
     */
    override fun storeWorkspaceDefaults(
        workspaceId: String,
        settings: SharedDevice.Settings,
        version: Int
    ) {
        logger.debug("syncWorkspaceDefaultSettings: received workspace defaults from backend $settings, mesh_key_method_version=${version}")
        workspaceDefaultSettingsDao { dao ->
            dao.transaction {
                dao.upsert(
                    workspaceId = workspaceId,
                    configName = "default",
                    settings = settings,
                    isDefault = true,
                    meshKeyMethodVersion = version
                )
            }
        }
        val activeWsId = userContextUtil.userContext.value.workspace.id
        // The flow is refreshed only when the stored defaults belong to the active workspace.
        // Storing another workspace's defaults leaves the flow unchanged.
        if (workspaceId == activeWsId) updateMeshKeyRotationEnabled(workspaceId)
    }

    // Syncs workspace default settings from the backend API
    override suspend fun syncWorkspaceDefaultSettings(): Boolean {
        // Only one sync runs at a time, so two syncs cannot interleave their upserts,
        // configuration switches and device writes.
        return syncMutex.withLock {
            performSyncWorkspaceDefaultSettings()
        }
    }

    fun updateMeshKeyRotationEnabled(workspaceId: String?) {
        if (workspaceId.isNullOrEmpty()) {
            logger.debug("updateMeshKeyRotationEnabled: no active workspace, defaulting to false")
            _meshKeyRotationEnabled.value = false
        } else {
            val defaults = getWorkspaceDefaultSettingsFor(workspaceId)
            // Uses the same version rule as isMeshKeyRotationEnabled: a missing version counts as
            // 1, and rotation is on only from 2.
            val version = defaults?.meshKeyMethodVersion ?: 1
            val enabled = version >= 2
            logger.debug("updateMeshKeyRotationEnabled: workspace=$workspaceId, version=$version, enabled=$enabled")
            _meshKeyRotationEnabled.value = enabled
        }
    }
}
