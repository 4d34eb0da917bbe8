package com.garmevo.somewearcore.util

import com.garmevo.somewearcore.internal.util.FirmwareImageClientImpl
import com.garmevo.somewearshared.core.common.FirmwareVersion

interface FirmwareImageClient {

    /**
     * Cohort or release-phase of the device.
     *
     * @param deviceId
     *      unique identifier for hotspot or node.
     */
    suspend fun getDeviceCohort(deviceId: String): String?

    /**
     * Latest app release for the device.
     *
     * @param deviceId
     *      unique identifier for hotspot or node.
     */
    suspend fun getLatestAppRelease(
        deviceId: String,
        version: FirmwareVersion
    ): FirmwareImageResponse?

    /**
     * Latest network release for the device.
     */
    suspend fun getLatestNetworkRelease(
        deviceId: String,
        version: FirmwareVersion
    ): FirmwareImageResponse?

    companion object: Singleton<FirmwareImageClient>() {
        // A var, so the default implementation can be replaced before the singleton is first used.
        override var instanceProvider: () -> FirmwareImageClient =
            { FirmwareImageClientImpl() }
    }
}
