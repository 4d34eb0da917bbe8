/*
 * Keeps per-workspace mesh key material, device traffic key rotation reports and a
 * rotation-in-progress flag in four GlobalStore entries that share one key per workspace. System
 * and traffic keys are stored as Wire messages, and getMeshKeys combines them into WorkspaceKeys.
 * Device reports are one JSON array string per workspace, rewritten as a whole under
 * deviceReportsMutex. Key writes hold meshKeysMutex, and clearWorkspaceKeys holds both mutexes,
 * meshKeysMutex first, so a clear cannot interleave with either kind of write. Reads take no lock.
 */
package com.garmevo.somewearshared.workspace.meshkey

import com.aldanex.wire.SystemKeyMaterial
import com.aldanex.wire.TrafficKeyMaterial
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.ext.secondsToInstant
import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Singleton
import com.garmevo.somewearshared.util.WireSettingsMapper
import com.garmevo.somewearshared.util.defaultValue
import com.garmevo.somewearshared.util.withBoolean
import com.garmevo.somewearshared.util.withString
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SecureMeshKeyStorage : HasUserContextUtil {
    companion object : Singleton<SecureMeshKeyStorage>() {
        override var instanceProvider: () -> SecureMeshKeyStorage = { SecureMeshKeyStorage() }
    }

    /**
     * Values are decoded with the Wire adapter for SystemKeyMaterial, and trafficKeyStore does the
     * same for TrafficKeyMaterial.
     */
    private val systemKeyStore = GlobalStore<SystemKeyMaterial>(
        "MeshKey.systemKey",
        WireSettingsMapper { SystemKeyMaterial.ADAPTER.decode(it) },
    )
    private val trafficKeyStore = GlobalStore<TrafficKeyMaterial>(
        "MeshKey.trafficKey",
        WireSettingsMapper { TrafficKeyMaterial.ADAPTER.decode(it) },
    )
    /**
     * The default is the JSON text of an empty list, so decoding it gives no reports rather than a
     * parse error.
     */
    private val deviceReportsStore = GlobalStore.withString("MeshKey.deviceReports")
        .defaultValue { "[]" } // a json empty list

    private val rotationInProgressStore =
        GlobalStore.withBoolean("MeshKey.rotationInProgress")
            .defaultValue { false }

    /**
     * Serialises read-modify-write of the reports JSON, so two concurrent addDeviceReport calls
     * cannot drop each other's report.
     */
    private val deviceReportsMutex = Mutex()
    /**
     * Guards writes of system and traffic keys, including the compare-then-write in
     * storeTrafficKey.
     */
    private val meshKeysMutex = Mutex()

    fun setRotationInProgress(workspaceId: String, inProgress: Boolean) {
        val key = makeKey(workspaceId)
        rotationInProgressStore.putValue(key, inProgress)
    }

    fun isRotationInProgress(workspaceId: String): Boolean {
        val key = makeKey(workspaceId)
        // A missing or cleared flag counts as not in progress.
        return rotationInProgressStore.getValue(key) ?: false
    }

    private fun getSystemKey(workspaceId: String): SystemKeyMaterial? {
        val key = makeKey(workspaceId)
        return systemKeyStore.getValue(key)
    }

    private fun getTrafficKey(workspaceId: String): TrafficKeyMaterial? {
        val key = makeKey(workspaceId)
        return trafficKeyStore.getValue(key)
    }

    suspend fun clearCurrentWorkspaceData(workspaceId: String?) {
        // A null or empty id is logged and ignored, so nothing is ever cleared under the key
        // "workspace::".
        if (workspaceId.isNullOrEmpty()) {
            LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "")
                .debug("clearCurrentWorkspaceData: missing workspaceId")
            return
        }
        clearWorkspaceKeys(workspaceId)
        LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "")
            .debug("clearCurrentWorkspaceData: cleared data for workspace $workspaceId")
    }


    suspend fun clearWorkspaceKeys(workspaceId: String) {
        LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "").debug("clearWorkspaceKeys:start")
        // Both locks are held for the whole clear. Every other method takes only one of them, so
        // this fixed order cannot deadlock within this class.
        meshKeysMutex.withLock {
            deviceReportsMutex.withLock {
                LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "").debug("clearWorkspaceKeys:execute")
                val key = makeKey(workspaceId)
                // Null is written to all four stores under the same key, including the device
                // reports.
                systemKeyStore.putValue(key, null)
                trafficKeyStore.putValue(key, null)
                deviceReportsStore.putValue(key, null)
                rotationInProgressStore.putValue(key, null) // also clears the rotation in progress flag
                LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "").debug("clearWorkspaceKeys:complete")
            }
        }
    }

    /**
     * Gets the current device traffic key rotation reports for a workspace.
     *
     * @param workspaceId The workspace id with the reports
     * @return List of reports for workspaceId
     */
    fun getDeviceReports(workspaceId: String): List<DeviceTrafficKeyRotationReport> {
        val key = makeKey(workspaceId)
        val serializedReports = deviceReportsStore.getValue(key) ?: return emptyList()

        // Unparseable JSON is logged and read as no reports. A later addDeviceReport then
        // overwrites it with a list holding only the new report.
        return try {
            Json.decodeFromString<List<DeviceTrafficKeyRotationReport>>(serializedReports)
        } catch (e: Exception) {
            LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "")
                .debug("Failed to deserialize device reports: ${e.message}")
            emptyList()
        }
    }

    fun getMeshKeys(workspaceId: String): WorkspaceKeys? {
        // Both keys must be present. If either is absent, the result is null rather than a partial
        // WorkspaceKeys.
        val trafficKey = getTrafficKey(workspaceId) ?: return null
        val systemKey = getSystemKey(workspaceId) ?: return null
        return WorkspaceKeys(
            systemKey = systemKey.toSystemKey(),
            trafficKey = TrafficKey(
                baseKey = SecretKey(trafficKey.base_key.toByteArray()),
                stamp = SecretKey(trafficKey.stamp.toByteArray()),
                stampCreatedTime = trafficKey.stamp_created_time.secondsToInstant(),
                baseKeyCreatedTime = trafficKey.base_key_created_time.secondsToInstant(),
                stampCreatedBy = trafficKey.stamp_created_by.toString(),
                workspaceId = workspaceId,
            ),
        )
    }

    suspend fun storeDeviceReports(workspaceId: String, reports: List<DeviceTrafficKeyRotationReport>) {
        deviceReportsMutex.withLock {
            val key = makeKey(workspaceId)
            // Replaces the whole stored list. No merging or duplicate check is done here.
            val serializedReports = Json.encodeToString(reports)
            deviceReportsStore.putValue(key, serializedReports)
        }
    }

    suspend fun addDeviceReport(workspaceId: String, report: DeviceTrafficKeyRotationReport) {
        deviceReportsMutex.withLock {
            LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "")
                .debug("addDeviceReport start; report=$report")
            // getDeviceReports takes no lock itself. Calling it inside this lock is needed because
            // Mutex is not reentrant.
            val currentReports = getDeviceReports(workspaceId).toMutableList()

            // prevent accidentally adding a duplicate report
            val isDuplicate = currentReports.any {
                // A report counts as a duplicate only when all five fields match. An otherwise
                // equal report whose hasAppliedLatestTrafficKey differs is treated as new.
                it.deviceSerial == report.deviceSerial &&
                    it.registeredUserAccountId == report.registeredUserAccountId &&
                    it.hasAppliedLatestTrafficKey == report.hasAppliedLatestTrafficKey &&
                    it.initiatedByUserAccountId == report.initiatedByUserAccountId &&
                    it.initiatedAt == report.initiatedAt
            }

            if (isDuplicate) {
                LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "")
                    .debug("addDeviceReport: duplicate report, skipping")
                return
            }

            // The list keeps at most one report per deviceSerial. For example, if the stored
            // report for serial S has applied=false and the new one has applied=true, the old
            // report is removed and the new one is appended at the end.
            currentReports.removeAll { it.deviceSerial == report.deviceSerial }
            currentReports.add(report)

            val key = makeKey(workspaceId)
            val serializedReports = Json.encodeToString(currentReports)
            deviceReportsStore.putValue(key, serializedReports)
        }
    }

    fun logDeviceReportsStoreContents() {
        // Uses the workspace from the current user context, not a parameter, and logs instead of
        // reading when none is set.
        val workspaceId = userContextUtil.userContext.value.workspaceId
        if (workspaceId == null) {
            LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "")
                .debug("Can't logDeviceReportsStoreContents, workspaceId is null")
            return
        }
        val deviceReports = getDeviceReports(workspaceId)
        LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "")
            .debug("contents of deviceReportsStore for workspace $workspaceId = $deviceReports")
    }

    suspend fun storeSystemKey(workspaceId: String, systemKey: SystemKeyMaterial) {
        meshKeysMutex.withLock {
            val key = makeKey(workspaceId)
            // The system key is overwritten unconditionally, unlike the traffic key below.
            systemKeyStore.putValue(key, systemKey)
        }
    }

    suspend fun storeTrafficKey(workspaceId: String, trafficKey: TrafficKeyMaterial) {
        meshKeysMutex.withLock {
            val stored = getTrafficKey(workspaceId)
            // Only a strictly newer stamp replaces the stored traffic key. If the stored
            // stamp_created_time is 100, an incoming key with 100 is skipped and one with 101 is
            // saved.
            if (stored != null && stored.stamp_created_time >= trafficKey.stamp_created_time) {
                LoggerModule.provider(SecureMeshKeyStorage::class.simpleName ?: "")
                    .debug("storeMeshKeys skip - stored traffic key is more recent")
                return
            }
            val key = makeKey(workspaceId)
            trafficKeyStore.putValue(key, trafficKey)
        }
    }

    /**
     * Every store uses this key, for example "workspace:abc:" for id abc, so one workspace id
     * addresses all four values.
     */
    private fun makeKey(workspaceId: String) = "workspace:$workspaceId:"
}
