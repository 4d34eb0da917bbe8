/*
 * Keeps one GPS tracking setup per signed-in identity, made of an interval intent and an on/off
 * state, and applies it either to the connected device through trackingUtil or to phone live
 * locations through liveLocationUtil. start() must run first: it watches the stored interval, and
 * when the uid changes it cancels the old identity's collectors, stops phone tracking and resets
 * the resolved state. If the phone-tracking feature flag is on, it then subscribes to device
 * tracking state, connection state, device settings and phone live-location state. User calls
 * (userDesiresIntervalChange, userDesiresStateChange) and device reports both write into
 * resolvedInterval and resolvedTrackingState, which are the state shared across these paths.
 */
package com.garmevo.somewearshared.util

import com.aldanex.wire.IntervalIntent
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.TrackingUtil
import com.garmevo.somewearshared.util.IntegratedGpsUnit.StateChangeResult
import com.garmevo.somewearshared.source.HasFeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.math.abs

/**
 * Configures GPS tracking.
 *
 * - Tracks through the connected device's hotspot when connected, otherwise through the phone.
 * - Keeps the resolved interval and tracking state in sync between UI and device.
 */
class IntegratedGpsUnitImpl(
    val deviceUtil: DeviceUtil = DeviceUtil.getInstance(),
    val trackingUtil: TrackingUtil = TrackingUtil.getInstance(),
) : IntegratedGpsUnit,
    HasLiveLocationUtil,
    HasLocationPermissionsChecker,
    HasFeatureFlags,
    HasUserContextUtil {

    /**
     * Written only by the live-location collector in reinitializeIdentitySubscriptions, so it
     * follows what liveLocationUtil reports rather than the start and stop calls made here.
     */
    private val _isPhoneTracking = CommonStateFlow(false)

    /**
     * Whether phone live-location tracking is currently enabled.
     */
    override val isPhoneTracking = _isPhoneTracking
    /**
     * Fed by relaying liveLocationUtil.locations, and only while an identity scope is active.
     */
    override val phonePositions = CommonSharedFlow<Position>()

    /**
     * Whether tracking state should be resolved to enabled.
     * True when WiFi hotspot enabled OR cell tracking enabled.
     * Otherwise false.
     */
    private var resolvedTrackingState = false
    /**
     * Set on each local state change and on identity switch; processFirmwareReportedTrackingState
     * drops device reports that arrive within 100 ms of it, so a device echo of a local toggle is
     * not acted on twice.
     */
    private var resolvedTrackingStateTimestamp = Clock.System.now()

    /** Per-identity stored interval; the source of truth for [pollingInterval]. */
    private val resolvedInterval: IdentityStoreFlowWithUserContext<IntervalIntent> by lazy {
        // Emits (intent, userContext) pairs, which the collector in start() destructures; when
        // nothing is stored, getDefaultInterval supplies the value. pollingInterval reads it in
        // its initializer, so it is built at construction.
        IdentityStoreFlowWithUserContext.build(
            "resolvedInterval",
            WireSettingsMapper({ IntervalIntent.ADAPTER.decode(it) }),
            getDefaultInterval()
        )
    }

    /** Mirrors the resolved interval. */
    override val pollingInterval = CommonStateFlow<IntervalIntent>(resolvedInterval.get())

    /** Previous uid (detects changes to identity.) */
    private var previousUid: String? = null

    /**
     * Scope of the current identity's subscriptions; cancelled when the user changes.
     */
    private var identityScope: CoroutineScope? = null
    /**
     * Hosts the two collectors made in start(); unlike identityScope, it is not cancelled on a
     * user change.
     */
    private val scope = Scopes.serial()

    /**
     * Phone interval in seconds, used only when useSeparateIntervals is set.
     */
    private val consumerPhoneIntervalSec = 30

    /**
     * When set, the phone uses [consumerPhoneIntervalSec] as its own interval.
     */
    private var useSeparateIntervals = false

    /**
     * 0 means no separate phone interval; the overload below then falls back to gpsIntervalSec.
     */
    private fun getPhoneIntervalSec(): Int {
        return if(useSeparateIntervals) { consumerPhoneIntervalSec } else 0
    }

    /**
     * Example: separatePhoneIntervalSec = 0 and gpsIntervalSec = 30 gives 30;
     * separatePhoneIntervalSec = 45 gives 45.
     */
    private fun getPhoneIntervalSec(intent: IntervalIntent): Int {
        return intent.separatePhoneIntervalSec.takeIf { it != 0 } ?: intent.gpsIntervalSec
    }

    /**
     * The timestamp is the current time, so processConnectionChange treats this default as newer
     * than any device settings stamped earlier and pushes it to the device.
     */
    private fun getDefaultInterval(): IntervalIntent {
        return IntervalIntent(
            gpsIntervalSec = 30,
            sendIntervalSec = 60,
            timestamp = Clock.System.now().epochSeconds.toInt()
        )
    }

    override fun start() {
        val logger = LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty())
        logger.debug("start")
        // Every emission refreshes pollingInterval; the reset below runs only when the uid differs
        // from the last one seen. Because previousUid starts null, the first emission takes the
        // reset path unless its uid is null.
        resolvedInterval.onEach { (intervalIntent, userContext) ->
            logger.debug("resolvedInterval=$intervalIntent; userContext=$userContext")
            pollingInterval.value = intervalIntent

            if(userContext.uid != previousUid) {
                // Cancel the previous identity's collectors first so two identities' device and
                // phone subscriptions never run together.
                identityScope?.cancel()
                identityScope = null
                identityIntervalIntent = intervalIntent

                val deviceTrackingState = trackingUtil.trackingState.value
                val isCellTracking = isPhoneTracking.value
                logger.debug("new user - stopping cell tracking only; deviceTrackingState=$deviceTrackingState; isCellTracking=$isCellTracking")
                // Only phone tracking is stopped; device tracking is left as it is.
                stopPhoneTracking()

                // Start the new identity from off; refreshing the timestamp also drops device
                // reports for the next 100 ms.
                resolvedTrackingState = false
                resolvedTrackingStateTimestamp = Clock.System.now()

                // With the flag off, the flag collector below creates the subscriptions later,
                // once the flag turns on.
                if(featureFlags.hasPhoneTracking.value) {
                    reinitializeIdentitySubscriptions()
                }
            }

            // Recorded after handling, so later emissions for the same uid only update
            // pollingInterval.
            previousUid = userContext.uid
        }.launchIn(scope)

        // The identityScope == null check stops a repeated true value, or a prior identity switch,
        // from creating a second set of subscriptions.
        featureFlags.hasPhoneTracking.onEach { hasPhoneTracking ->
            if(hasPhoneTracking && identityScope == null) {
                reinitializeIdentitySubscriptions()
            }
        }.launchIn(scope)
    }

    /**
     * Latest intent from an identity switch or a user interval change;
     * processFirmwareReportedInterval logs it.
     */
    private var identityIntervalIntent: IntervalIntent? = null

    /**
     * Applies a user-chosen interval to the connected device or, when disconnected, to phone tracking.
     * @return false when the device interval update fails; otherwise true
     */
    override suspend fun userDesiresIntervalChange(gpsInterval: Int, sendInterval: Int): Boolean? {
        val isConnected = deviceUtil.isConnected()
        val logger = LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty())
        logger.debug("userDrivenFrequencyChange: isConnected=$isConnected; gpsInterval=$gpsInterval; sendInterval=$sendInterval")

        // Stamped with the current time, so it counts as newer than the device's settings when
        // processConnectionChange compares them on the next connect.
        val newIntent = IntervalIntent(
            gpsIntervalSec = gpsInterval,
            sendIntervalSec = sendInterval,
            timestamp = Clock.System.now().epochSeconds.toInt(),
            separatePhoneIntervalSec = getPhoneIntervalSec()
        )
        identityIntervalIntent = newIntent

        // When disconnected, the intent is always stored and true is returned; the result of
        // updatePhoneInterval does not affect the return value.
        when (isConnected) {
            false -> {
                if(!_isPhoneTracking.value) {
                    resolvedInterval.set(newIntent)
                    return true
                } else {
                    // Example: gpsIntervalSec = 60 and separatePhoneIntervalSec = 0 restarts phone
                    // tracking at 60 seconds.
                    val intervalSec = getPhoneIntervalSec(newIntent)
                    // phone is already tracking; restart it with the new interval
                    updatePhoneInterval(intervalSec)
                    resolvedInterval.set(newIntent)
                    return true
                }
            }

            true -> {
                // Stored only if the device accepted it, so after a failed push resolvedInterval
                // and pollingInterval keep the old value, while identityIntervalIntent already
                // holds the new one.
                return updateHotspotInterval(newIntent).also {
                    if(it) {
                        resolvedInterval.set(newIntent)
                    }
                }
            }
        }
    }

    /**
     * Client-side logic - not flow-driven; relies on the view invoking this based on user-driven choice.
     * Fails if user hasn't granted location permissions.
     */
    override suspend fun userDesiresStateChange(desiredTrackingState: Boolean): StateChangeResult {
        val isConnected = deviceUtil.isConnected()
        val logger = LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty())
        logger.debug("userDrivenTrackingChange: desiredTrackingState=$desiredTrackingState; isConnected=$isConnected")
        // Kept so a failed phone start can restore the previous state.
        val oldResolvedTrackingState = resolvedTrackingState

        // Set before acting, with a fresh timestamp, so device tracking-state reports caused by
        // this change within 100 ms are ignored.
        resolvedTrackingState = desiredTrackingState
        resolvedTrackingStateTimestamp = Clock.System.now()

        when(desiredTrackingState) {
            false -> {
                // Turning off stops both sources whatever the connection state, and always reports
                // Success.
                stopPhoneTracking()
                stopHotspotTracking()
                return StateChangeResult.Success
            }

            true -> {
                when(isConnected) {
                    true -> {
                        // Device tracking starts and phone tracking stops, so only one source
                        // tracks at a time.
                        startHotspotTracking()
                        stopPhoneTracking()
                        return StateChangeResult.Success
                    }

                    false -> {
                        // Example: a stored intent with gpsIntervalSec = 30 and
                        // separatePhoneIntervalSec = 0 starts the phone at 30 seconds.
                        val intervalSec = getPhoneIntervalSec(resolvedInterval.get())
                        return startPhoneTracking(intervalSec).let { res ->
                            when (res) {
                                is LiveLocationResult.PermissionsError -> {
                                    when (res.permissionStatus) {
                                        is LocationPermissionStatus.AppLocationPermissionRequired -> {
                                            logger.debug("startCellTracking: failed to start cell tracking because app location permission required").let { StateChangeResult.AppLocationPermissionRequired }
                                        }

                                        is LocationPermissionStatus.SystemLocationServicesDisabled -> {
                                            logger.debug("startCellTracking: failed to start cell tracking because system location services are disabled").let { StateChangeResult.SystemLocationServicesDisabled }
                                        }

                                        is LocationPermissionStatus.Success -> {
                                            // A Success status inside a PermissionsError is mapped
                                            // to AppLocationPermissionRequired.
                                            logger.warn("startCellTracking: should not hit this").let { StateChangeResult.AppLocationPermissionRequired }
                                        }
                                    }
                                }

                                is LiveLocationResult.Success -> {
                                    logger.debug("startCellTracking: did start cell tracking; interval=$intervalSec").let { StateChangeResult.Success }
                                }
                            }
                        }.also {
                            // Any non-success result rolls back resolvedTrackingState; the
                            // timestamp keeps its new value.
                            if(it !is StateChangeResult.Success) {
                                resolvedTrackingState = oldResolvedTrackingState
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores an interval reported in the device settings.
     * @param interval GPS interval in seconds
     * @param sendInterval Send interval in seconds
     * @param timestampInHotspot Time of the settings on the device; now when null
     */
    private fun processFirmwareReportedInterval(interval: Int, sendInterval: Int, timestampInHotspot: Instant?) {
        val logger = LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty())
        logger.debug("processFirmwareReportedInterval: interval=$interval; sendInterval=$sendInterval; timestampInHotspot=$timestampInHotspot; identityIntervalIntent=$identityIntervalIntent")
        // separatePhoneIntervalSec comes from local configuration, not from the device; storing
        // the intent makes start()'s collector refresh pollingInterval.
        val newIntent = IntervalIntent(
            gpsIntervalSec = interval,
            sendIntervalSec = sendInterval,
            timestamp = (timestampInHotspot ?: Clock.System.now()).epochSeconds.toInt(),
            separatePhoneIntervalSec = getPhoneIntervalSec()
        )

        resolvedInterval.set(newIntent)
    }

    /**
     * Reacts to the tracking state reported by the device;
     * reports within 100 ms of the last local state change are ignored.
     */
    private suspend fun processFirmwareReportedTrackingState(isEnabled: Boolean) {
        // Ignore reports right after a local state change
        val deviceTimestamp = resolvedTrackingStateTimestamp.toEpochMilliseconds()
        val nowTimestamp = Clock.System.now().toEpochMilliseconds()
        // abs also counts timestamps later than now. Example: a change at t and a report at t+40
        // ms is dropped; a report at t+150 ms is handled.
        val diffMsec = abs(deviceTimestamp - nowTimestamp)
        if(diffMsec < 100) {
            LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("processFirmwareReportedTrackingState: too early; break"); return
        }

        val logger = LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty())
        logger.debug("processFirmwareReportedTrackingState: isEnabled=$isEnabled; resolvedTrackingState=$resolvedTrackingState")
        when(isEnabled) {
            true -> {
                // The device is tracking, so it is treated as on and the phone stops to avoid
                // tracking twice.
                resolvedTrackingState = true
                stopPhoneTracking()
            }

            false -> {
                // In this branch isEnabled is false, so this is just resolvedTrackingState: if
                // tracking is wanted but the device reports off, the phone takes over using
                // gpsIntervalSec, not the separate phone interval.
                when(resolvedTrackingState && !isEnabled) {
                    true -> {
                        startPhoneTracking(resolvedInterval.get().gpsIntervalSec)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Switches between hotspot and phone tracking when the device connects or disconnects.
     */
    private suspend fun processConnectionChange(isConnected: Boolean) {
        // The stored intent and the current phone and device states are read once, before any
        // start or stop changes them.
        val intent = resolvedInterval.get()
        val intervalSec = intent.gpsIntervalSec
        val isCellTracking = _isPhoneTracking.value
        val isDeviceTracking = trackingUtil.trackingState.value == DeviceTrackingState.Enabled
        val logger = LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty())
        logger.debug("processConnectionChange: isConnected=$isConnected; isCellTracking=$isCellTracking; isDeviceTracking=$isDeviceTracking; interval=$intervalSec")

        when(isConnected) {
            false -> {
                // On disconnect, the phone takes over only if tracking is wanted.
                if(resolvedTrackingState) {
                    // Restart cell tracking if hardware disconnects
                    val phoneIntervalSec = getPhoneIntervalSec(intent)
                    startPhoneTracking(phoneIntervalSec)
                } else {
                    stopPhoneTracking()
                }
            }

            true -> {
                // On connect, tracking counts as on if either the phone or the device was
                // tracking.
                resolvedTrackingState = isCellTracking || isDeviceTracking
                when(resolvedTrackingState) {
                    false -> {
                        stopPhoneTracking()
                    }

                    true -> {
                        startHotspotTracking()
                        val intentTimestamp = intent.timestamp
                        // A missing device timestamp becomes 0, so any stored intent is pushed.
                        // Example: intent 1000 against device 900 is pushed; against device 1200
                        // the device's value stands and reaches the store through the settings
                        // collector.
                        val deviceTimestamp = deviceUtil.settings.value.sentTimestampSeconds ?: 0
                        if(intentTimestamp > deviceTimestamp) {
                            // The identity intent is for a more recent time than the device. Perform updates.
                            updateHotspotInterval(intent)
                        }

                        // The phone stops only after the device has been told to start.
                        stopPhoneTracking()
                    }
                }
            }
        }
    }

    /** Subscribes to device and phone state for the current identity. */
    private fun reinitializeIdentitySubscriptions() {
        LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("reinitializeIdentitySubscriptions: start")
        // A fresh scope per identity; storing it lets start() cancel it on a user change and tells
        // the flag collector that subscriptions exist.
        val scope = Scopes.serial()
        identityScope = scope

        trackingUtil.trackingState.onEach {
            LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("deviceTrackingState=$it")
            when(it) {
                // Disconnected is skipped; the connectionState collector handles connection
                // changes.
                DeviceTrackingState.Disconnected -> {}
                else -> {
                    val isEnabled = it == DeviceTrackingState.Enabled
                    processFirmwareReportedTrackingState(isEnabled)
                }
            }
        }.launchIn(scope)

        deviceUtil.connectionState.onEach {
            val isConnected = it == DeviceConnectionState.Connected
            processConnectionChange(isConnected)
        }.launchIn(scope)

        deviceUtil.settings.onEach {
            LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("settingsCommand=$it")
            // A missing frequency becomes 0, and the check below skips settings unless both values
            // are nonzero, so absent settings never overwrite the stored interval.
            val interval = it.trackingFrequency?.gpsSeconds ?: 0
            val sendInterval = it.trackingFrequency?.sendingSeconds ?: 0
            // Null when sentTimestampSeconds is absent; processFirmwareReportedInterval then
            // stamps the intent with the current time.
            val timestamp = it.sentTimestampSeconds?.let { ProtoUtil.dateFromTimestampOrNull(it.toInt()) }
            if(interval != 0 && sendInterval != 0) {
                processFirmwareReportedInterval(interval, sendInterval, timestamp)
            }
        }.launchIn(scope)

        // Mirror the phone's live-location state
        liveLocationUtil.isLiveLocationsEnabled.onEach {
            LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("isLiveLocationsEnabled: $it")
            _isPhoneTracking.value = it
        }.launchIn(scope)

        // Relay phone locations.
        liveLocationUtil.locations.onEach {
            phonePositions.emit(it)
        }.launchIn(scope)
    }

    private suspend fun startHotspotTracking() {
        LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("startHotspotTracking")
        trackingUtil.toggleTracking(true)
    }

    private suspend fun stopHotspotTracking() {
        LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("stopHotspotTracking")
        trackingUtil.toggleTracking(false)
    }

    /**
     * True when updateTrackingFrequency returns a non-null response; the second argument is passed
     * as null.
     */
    private suspend fun updateHotspotInterval(intent: IntervalIntent): Boolean {
        LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("updateDeviceInterval: intent=$intent")
        return trackingUtil.updateTrackingFrequency(
            TrackingFrequency(
                gpsSeconds = intent.gpsIntervalSec,
                sendingSeconds = intent.sendIntervalSec
            ),
            null
        ) != null
    }

    /**
     * Returns the result; only userDesiresStateChange maps it to a StateChangeResult, and the
     * other callers ignore it.
     */
    private suspend fun startPhoneTracking(intervalSec: Int): LiveLocationResult {
        LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("startPhoneTracking: starting...; interval=$intervalSec")
        return liveLocationUtil.startDurableLiveLocations(intervalSec).also {
            when(it) {
                is LiveLocationResult.Success -> {
                    LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("startPhoneTracking: did start; interval=$intervalSec")
                }

                else -> {
                    LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("startPhoneTracking: failed; interval=$intervalSec")
                }
            }
        }
    }

    /**
     * A restart means stop, then start; it returns false without acting when the phone is not
     * tracking, and true only on Success.
     */
    private suspend fun updatePhoneInterval(intervalSec: Int): Boolean {
        LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("updatePhoneInterval: interval=$intervalSec")

        if(!_isPhoneTracking.value) {
            return false
        }

        liveLocationUtil.stopLiveLocations()
        return liveLocationUtil.startDurableLiveLocations(intervalSec) is LiveLocationResult.Success
    }

    private fun stopPhoneTracking() {
        LoggerModule.provider.invoke(IntegratedGpsUnitImpl::class.simpleName.orEmpty()).debug("stopPhoneTracking")
        liveLocationUtil.stopLiveLocations()
    }
}
