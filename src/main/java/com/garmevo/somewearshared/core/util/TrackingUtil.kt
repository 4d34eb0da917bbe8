package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.ToggleTrackingResult
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton
import kotlinx.datetime.Instant

/**
 * Manages the lifecycle of the tracking service.
 */
interface TrackingUtil {
    /**
     * Whether tracking is currently active.
     */
    val isTracking: CommonStateFlow<Boolean>
    /**
     * The tracking frequency currently in effect.
     */
    val trackingFrequency: CommonStateFlow<TrackingFrequency>

    /**
     * Emits the current [DeviceTrackingState].
     */
    val trackingState: CommonStateFlow<DeviceTrackingState>

    /**
     * Start tracking.
     */
    fun start()

    /**
     * Emits whether GPS initial fix is enabled.
     */
    val gpsInitialFix: CommonStateFlow<Boolean>

    /**
     * A value that can be used to multiply tracking frequency according to the network bandwidth condition.
     */
    val lowBandwidthMultiplier: CommonStateFlow<Int>

    /**
     * Toggle tracking state. Changes are emitted via [trackingState].
     *
     * @return the result of the toggle operation, or null if not resolved at this time.
     */
    suspend fun toggleTracking(enabled: Boolean): ToggleTrackingResult?

    /**
     * Update tracking frequency.
     */
    suspend fun updateTrackingFrequency(
        frequency: TrackingFrequency?,
        interval: Int?,
    ): SharedDevice.Settings?

    /**
     * Update tracking frequency at the given time.
     */
    suspend fun updateTrackingFrequency(
        frequency: TrackingFrequency,
        time: Instant,
    ): Boolean?

    /**
     * Update GPS initial fix.
     */
    suspend fun updateGpsInitialFix(enabled: Boolean): SharedDevice.Settings?

    /**
     * Toggle tracking state without sending out the tracking command.
     */
    suspend fun toggleTrackingWithoutCommandSend(enabled: Boolean)

    /**
     * Send an out-of-band phone coordinate.
     */
    suspend fun sendPhoneCoordinate()

    /**
     * Get the current location.
     */
    suspend fun getLocation(): TrackingCoordinate?

    /**
     * Destroy all resources.
     */
    fun destroy()

    /**
     * Like TimeUtil, the instance provider must be assigned at startup before the singleton is
     * read, or the lateinit access throws.
     */
    companion object : Singleton<TrackingUtil>() {
        override lateinit var instanceProvider: () -> TrackingUtil
    }
}
