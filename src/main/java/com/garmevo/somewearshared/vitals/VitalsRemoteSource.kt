package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.util.CommonStateFlow


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Device-side vitals source; the Continuation parameters are the Java view of Kotlin suspend
 * functions.
 */
interface VitalsRemoteSource {
    val deviceData: DeviceData

    /**
     * Mutable state flows hold the latest value, so a new collector sees the last update first.
     */
    val updates: MutableStateFlow<VitalsCheckUpdateCommand>

    val batteryUpdates: MutableStateFlow<Int>

    val satQualityUpdates: MutableStateFlow<SharedSatQuality>

    /**
     * Read-only state flow; it carries only the latest connection state.
     */
    val connectionState: CommonStateFlow<DeviceConnectionState>

    /**
     * Latest result of the device account check, as a state flow.
     */
    val accountStatus: CommonStateFlow<SharedGrpcClient.CheckDeviceResult>

    /**
     * Peek the vitals check of the specified type.
     *
     * @param vitalsType The type of vitals check to peek.
     * @return A flow of vitals updates.
     */
    suspend fun peekVitals(vitalsType: VitalsType): Flow<VitalsCheckUpdateCommand>?

    /**
     * Start a vitals check of the specified type.
     *
     * @param vitalsType The type of vitals check to start.
     */
    suspend fun startVitalsCheck(vitalsType: VitalsType)

    /**
     * Stop the vitals check of the specified type.
     *
     * @param vitalsType The type of vitals check to stop.
     */
    suspend fun stopVital(vitalsType: VitalsType): Flow<VitalsCheckUpdateCommand>?
}
