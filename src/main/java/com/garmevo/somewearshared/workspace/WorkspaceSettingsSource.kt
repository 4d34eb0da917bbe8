/*
 * Declares the contract for a workspace's default device settings and for mesh key rotation. It is
 * reached through a Singleton companion whose lateinit instanceProvider must be assigned before
 * first access. Settings are read, synced, stored and reset through suspend and plain calls. State
 * flows report whether rotation is enabled and whether a reset is available.
 */
package com.garmevo.somewearshared.workspace

import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton

interface WorkspaceSettingsSource : Source {

    companion object : Singleton<WorkspaceSettingsSource>() {
        override lateinit var instanceProvider: () -> WorkspaceSettingsSource
    }

    val currentWorkspaceDefaultSettings: SharedDevice.Settings?

    val meshKeyRotationEnabled: CommonStateFlow<Boolean>

    val resetAvailableFlow: CommonStateFlow<Boolean>

    suspend fun resetToWorkspaceDefaults(): Boolean

    suspend fun syncWorkspaceDefaultSettings(): Boolean

    suspend fun updateTrackingWhileDisconnected(frequency: TrackingFrequency)

    fun isMeshKeyRotationEnabled(): Boolean

    fun storeWorkspaceDefaults(accessToken: String, settings: SharedDevice.Settings, statusCode: Int)
}
