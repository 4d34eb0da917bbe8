package com.garmevo.somewearshared.workspace.meshkey

import okio.ByteString as e2
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton

/**
 * Contract for storing workspace mesh keys, applying them to the connected device and coordinating
 * workspace-wide traffic key rotations. Callers reach the implementation through the companion
 * singleton.
 */
interface WorkspaceMeshKeySource : Source {

    /**
     * Exposed as state flows so observers always read the current value and are notified when it
     * changes.
     */
    val rotationSchedule:  CommonStateFlow<TrafficKeyRotationSchedule>
    val rotationInProgress: CommonStateFlow<Boolean>
    val scheduledRotationInProgress: CommonStateFlow<Boolean>
    val rebroadcastInProgress: CommonStateFlow<Boolean>
    val latestRotation: CommonStateFlow<WorkspaceMeshKeyRotation>


    /**
     * Nullable; a null result means no stamp could be produced, and no rotation should be
     * initiated with it.
     */
    fun generateShareableKeyStamp(): ShareableKeyStamp?

    /**
     * When a [ShareableKeyStamp] is provided, initiates a rotation of traffic keys across the
     * entire mesh (workspace-wide). See [WorkspaceMeshKeyRotation] for more details.
     */
    fun initiateMeshKeyRotation(shareableKeyStamp: ShareableKeyStamp)

    /**
     * The force flag defaults to false, so plain calls use the non-forced path.
     */
    fun rebroadcastLatestKeyRotation(force: Boolean = false)

    fun skipNextScheduledRotation()


    /**
     * Stores the system and traffic keys of every non-personal workspace locally and applies
     * them to the device for the active workspace.
     *
     * @param workspaceDtos The workspace responses to synchronize.
     */
    fun syncWorkspaceMeshKeys(workspaceDtos: List<WorkspaceResponse>)

    /**
     * Removes stored network ID-related info for the specified [workspaceId] from local storage.
     *
     * @param workspaceId The workspace for which to remove stored keys.
     *
     * @return true if successfully removed; false otherwise.
     */
    suspend fun wipeStoredWorkspaceMeshKeys(workspaceId: String?): Boolean

    /**
     * Applies the traffic and system keys in local storage for a given workspace ID to the
     * hardware.
     *
     * @param workspaceId The ID of the workspace for which the network IDs are applied.
     */
    suspend fun applyStoredWorkspaceMeshKeysToDevice(workspaceId: String?)

    /**
     * Removes the traffic and system keys applied to the mesh devices.
     */
    suspend fun clearWorkspaceMeshKeysFromDevice(): Boolean

    /**
     * Returns the mesh traffic key registered to the device, or null if there is none.
     */
    suspend fun getTrafficKeyForRegistration(workspaceId: String?): e2?

    companion object : Singleton<WorkspaceMeshKeySource>() {
        // Must be assigned before the singleton is first used; reading an unset lateinit property
        // throws.
        override lateinit var instanceProvider: () -> WorkspaceMeshKeySource
    }
}
