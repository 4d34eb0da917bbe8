/*
 * Stores the mesh keys from each non-personal workspace response. For the response whose id
 * matches the active workspace, it also applies those keys to the device and refreshes the
 * rotation observables. Each key is stored only when present, so null material leaves whatever was
 * stored before untouched by this call.
 */
package com.garmevo.somewearshared.workspace.meshkey

import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.auth.isPersonal
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope

internal suspend fun WorkspaceMeshKeySourceImpl.syncWorkspaceMeshKeys(
    workspaceResponses: List<WorkspaceResponse>
) {
    workspaceResponses.forEach { workspaceResponse ->
        if (workspaceResponse.isPersonal()) return@forEach
        // If no response matches activeWorkspaceId, this loop applies nothing to the device.
        val isActiveWorkspace = workspaceResponse.id == activeWorkspaceId
        val systemKeyMaterial = workspaceResponse.system_key_material
        val trafficKeyMaterial = workspaceResponse.traffic_key_material
        // The isDefaultKey part converts the traffic material to a key only for logging. When the
        // material is null, it logs null.
        LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug(
            "syncWorkspaceMeshKeys; processing workspace: " +
                    "name=${workspaceResponse.name}, " +
                    "systemKeyMaterial=${systemKeyMaterial?.prettyPrint()}, " +
                    "trafficKeyMaterial=${trafficKeyMaterial?.prettyPrint()}, " +
                    "isDefaultKey=${trafficKeyMaterial?.let {
                        trafficKeyMaterial.toTrafficKey(
                            workspaceId = workspaceResponse.id
                        )
                    }?.isDefaultKey}" +
                    ",scheduledRotationInfo=${workspaceResponse.traffic_key_rotation_schedule}"
        )
        if (systemKeyMaterial != null) {
            meshKeyStorage.storeSystemKey(
                workspaceId = workspaceResponse.id,
                systemKey = systemKeyMaterial
            )
        }
        if (trafficKeyMaterial != null) {
            meshKeyStorage.storeTrafficKey(
                workspaceId = workspaceResponse.id,
                trafficKey = trafficKeyMaterial
            )
        }
        // Keys reach the device only after they are stored, and null materials are still passed
        // through to the apply step.
        if (isActiveWorkspace) {
            applyKeysToDeviceFromWorkspaceSync(
                systemKeyMaterial = systemKeyMaterial,
                trafficKeyMaterial = trafficKeyMaterial
            )
            updateActiveRotationObservables()
            // The scheduled rotation state is taken from this response's own schedule field.
            updateScheduledRotationObservable(
                response = workspaceResponse
            )
        }
    }
}
