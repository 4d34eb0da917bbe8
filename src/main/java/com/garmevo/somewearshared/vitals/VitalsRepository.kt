/*
 * Defines the contract for a process-wide vitals source, reached through the companion
 * `Singleton`. It exposes live streams of vital updates, the activated device, account status and
 * connection state, plus suspend commands to start and stop a vitals check and to peek at the GPS
 * loop.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.DeviceRecord
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton

interface VitalsRepository : Source {
  companion object : Singleton<VitalsRepository>() {
    /**
     * This must be assigned before the singleton is first used, since reading an unassigned
     * `lateinit` property throws.
     */
    override lateinit var instanceProvider: () -> VitalsRepository
  }

  val updates: CommonSharedFlow<Vital<*>>
  val activatedDevice: CommonStateFlow<DeviceRecord?>
  val activeWorkspace: WorkspaceResponse
  val accountStatus: CommonStateFlow<SharedGrpcClient.CheckDeviceResult?>
  val connectionState: CommonStateFlow<DeviceConnectionState>
  val deviceData: DeviceData

  suspend fun startVitalsCheck()
  suspend fun stopVitalsCheck()
  suspend fun peekGpsLoop()
}
