/*
 * Mirrors a tracking device's state into observable state flows and pushes the phone's location
 * and settings changes to it through DeviceUtil. start() launches four collectors on the shared
 * network scope. The device's initial tracking state feeds trackingState, and trackingState in
 * turn drives isTracking and sends a phone coordinate whenever it becomes Enabled. Incoming
 * settings commands update the frequency, multiplier and initial-fix flows, and debounced GPS
 * requests also send a coordinate. toggleTracking and updateGpsInitialFix change local state first
 * and roll it back when the device call returns null, while destroy() cancels the scope and with
 * it every collector and pending send.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.ToggleTrackingResult
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import com.garmevo.somewearshared.core.api.TrackingCoordinateProvider
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.TrackingUtil
import com.garmevo.somewearshared.core.util.protoTransform
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Logger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * coordinateProvider may be null; in that case getLocation returns null and sendPhoneCoordinate
 * returns without contacting the device.
 */
internal class TrackingUtilImpl(
    private val coordinateProvider: TrackingCoordinateProvider?,
    private val deviceUtil: DeviceUtil,
    scopeProvider: ScopeProvider,
) : TrackingUtil {

    /**
     * Starts as Disconnected, which makes toggleTracking return early until initialTrackingState
     * or toggleTrackingWithoutCommandSend replaces it.
     */
    override val trackingState = CommonStateFlow<DeviceTrackingState>(
        initialValue = DeviceTrackingState.Disconnected
    )

    override val isTracking = CommonStateFlow(
        initialValue = false
    )

    override val trackingFrequency = CommonStateFlow(
        initialValue = TrackingFrequency()
    )

    override val gpsInitialFix = CommonStateFlow(
        initialValue = false
    )

    /**
     * Holds 1 until the first settings command arrives, after which each command overwrites it.
     */
    override val lowBandwidthMultiplier = CommonStateFlow(
        initialValue = 1
    )

    /**
     * Every collector and coordinate send launched by start() runs in this scope, so cancelling it
     * in destroy() stops all of them at once.
     */
    private val scope = scopeProvider.network()

    override fun destroy() {
        scope.cancel()
    }

    override suspend fun getLocation(): TrackingCoordinate? {
        return coordinateProvider?.provideCoordinate()
    }

    override suspend fun sendPhoneCoordinate() {
        val trackingCoordinate = coordinateProvider?.provideCoordinate()
        Logger<TrackingUtilImpl>().debug(
            "sendPhoneCoordinate: trackingCoordinate.isNull=${trackingCoordinate == null}"
        )

        // A null coordinate, whether from a missing provider or one that has no fix, ends the call
        // here and nothing is sent.
        if (trackingCoordinate == null) {
            return
        }

        val coordinate = trackingCoordinate.coordinate
        val timestamp = trackingCoordinate.timestamp
        val altitude = trackingCoordinate.altitude

        Logger<TrackingUtilImpl>().debug(
            "sendPhoneCoordinate: will transfer coordinate; timestamp=$timestamp"
        )

        val result = deviceUtil.transferCoordinate(
            coordinate = coordinate,
            now = timestamp,
            altitude = altitude
        )

        // A null result means the transfer failed; the outcome is only logged and is never
        // reported back to callers.
        if (result != null) {
            Logger<TrackingUtilImpl>().debug(
                "sendPhoneCoordinate: did transfer coordinate"
            )
        } else {
            Logger<TrackingUtilImpl>().debug(
                "sendPhoneCoordinate: failed to transfer coordinate"
            )
        }
    }

    override suspend fun updateTrackingFrequency(
        notTrackingTimeout: TrackingFrequency?,
        backgroundUpdateInterval: Int?,
    ): SharedDevice.Settings? {
        // With both arguments null there is nothing to change, so the device is not contacted and
        // null is returned.
        if (notTrackingTimeout == null
            && backgroundUpdateInterval == null
        ) {
            return null
        }

        return deviceUtil.updateSettings(
            settings = SharedDevice.Settings(
                trackingFrequency = notTrackingTimeout,
                lowBandwidthTrackingMultiplier = backgroundUpdateInterval,
            )
        )
    }

    override suspend fun updateTrackingFrequency(
        frequency: TrackingFrequency,
        stopUntil: Instant,
    ): Boolean {
        // The Instant is converted with asProtoTimeSeconds before it is placed in the settings
        // message.
        val stopUntilRaw = protoTransform { asProtoTimeSeconds(stopUntil) }

        // Success is reported as true whenever updateSettings returns a non-null result.
        return deviceUtil.updateSettings(
            settings = SharedDevice.Settings(
                trackingFrequency = frequency,
                trackingStopUntil = stopUntilRaw,
            )
        ) != null
    }

    override fun start() {
        deviceUtil.initialTrackingState
            .onEach { initialState ->
                trackingState.value = initialState
            }
            .launchIn(scope)

        // Every Enabled value, whether it comes from the device or from a toggle, sends a
        // coordinate and sets isTracking; any other state clears isTracking.
        trackingState
            .onEach { state ->
                if (state == DeviceTrackingState.Enabled) {
                    // The send runs in its own coroutine so the collector is not held up while the
                    // coordinate is fetched and transferred.
                    scope.launch {
                        sendPhoneCoordinate()
                    }

                    isTracking.value = true
                } else {
                    isTracking.value = false
                }
            }
            .launchIn(scope)

        // Each command overwrites all three flows, including the multiplier taken from
        // low_bandwidth_tracking_multiplier.
        deviceUtil.settingsCommand
            .onEach { command ->
                val frequency = command.trackingFrequency()
                val initialFix = command.gpsInitialFix
                Logger<TrackingUtilImpl>().debug(
                    "incoming settingsCommand"
                )
                lowBandwidthMultiplier.value = command.low_bandwidth_tracking_multiplier
                trackingFrequency.value = frequency
                gpsInitialFix.value = initialFix
            }
            .launchIn(scope)

        // A burst of requests yields a single send. For example, requests at 0 s, 1 s and 2 s
        // produce one send at about 5 s, three seconds after the last request.
        deviceUtil.gpsRequest
            .debounce(3.toDuration(DurationUnit.SECONDS))
            .onEach {
                sendPhoneCoordinate()
            }
            .launchIn(scope)
    }

    override suspend fun toggleTracking(enable: Boolean): ToggleTrackingResult {
        // While disconnected, neither local state nor the device is touched.
        if (trackingState.value == DeviceTrackingState.Disconnected) {
            return ToggleTrackingResult.Disconnected
        }

        val previousState = trackingState.value
        val nextState = if (enable) DeviceTrackingState.Enabled
        else DeviceTrackingState.Disabled

        // The state is set before the device answers, so the start() collector already reacts to
        // it and, when enabling, sends a coordinate even if the device later rejects the change.
        trackingState.value = nextState

        // nextState and enable both receive enable; nextState is only used in the log messages.
        return toggleTrackingInternal(
            nextState = enable,
            previousState = previousState,
            enable = enable,
        )
    }

    /**
     * Changes local state only, with no device call and no Disconnected check, so this call can
     * move the state out of Disconnected.
     */
    override suspend fun toggleTrackingWithoutCommandSend(
        nextState: Boolean
    ) {
        val state = if (nextState) DeviceTrackingState.Enabled
        else DeviceTrackingState.Disabled

        trackingState.value = state
    }

    override suspend fun updateGpsInitialFix(enabled: Boolean): SharedDevice.Settings? {
        val settings = SharedDevice.Settings(
            gpsInitialFix = enabled,
        )

        // Apply the new value right away and roll back if the device rejects it
        val previousValue = gpsInitialFix.value
        gpsInitialFix.value = enabled

        val result = deviceUtil.updateSettings(
            settings = settings
        )

        if (result == null) {
            gpsInitialFix.value = previousValue
        }

        return result
    }

    private suspend fun toggleTrackingInternal(
        nextState: Boolean,
        previousState: DeviceTrackingState,
        enable: Boolean,
    ): ToggleTrackingResult {
        Logger<TrackingUtilImpl>().debug(
            "toggleTracking: will update tracking; nextState=$nextState; previousState=$previousState"
        )

        // Any non-null reply from updateTracking counts as success.
        val didEnable = deviceUtil.updateTracking(
            isEnabled = enable
        ) != null

        return if (didEnable) {
            Logger<TrackingUtilImpl>().debug(
                "toggleTracking: did update tracking; nextState=$nextState; previousState=$previousState"
            )

            ToggleTrackingResult.Success
        } else {
            Logger<TrackingUtilImpl>().debug(
                "toggleTracking: failed to update tracking. Reverting to previous state; previousState=$previousState"
            )

            // Restoring previousState passes through the start() collector again, so isTracking
            // follows the revert.
            trackingState.value = previousState

            ToggleTrackingResult.Error
        }
    }
}
