/*
 * Defines a source of workspace devices and the registering user id, exposed as state flows, with
 * start, destroy and suspending refresh calls; the companion supplies DeviceSourceImpl by default
 * through a replaceable instanceProvider.
 */
package com.garmevo.somewearshared.device

import com.aldanex.wire.DeviceDto
import com.aldanex.wire.DeviceList
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton
import kotlinx.coroutines.flow.StateFlow

interface DeviceSource {

    val workspaceDevices: StateFlow<DeviceList>
    val registerUserId: CommonStateFlow<String?>

    fun start()
    fun destroy()
    suspend fun refreshActiveDevice(): DeviceDto?
    suspend fun refreshWorkspaceDevices()

    companion object : Singleton<DeviceSource>() {
        override var instanceProvider: () -> DeviceSource = {
            DeviceSourceImpl()
        }
    }
}
