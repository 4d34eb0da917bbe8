/*
 * Presents a device's tracking state and reporting intervals to a UI through Rx subjects and a
 * coroutine event flow. At construction it subscribes to the tracking source and mirrors its state
 * into isTrackingEnabled and isIntervalRowVisible until viewDisposable is disposed. Toggle
 * requests run on the main-scope coroutine and report outcomes as TrackingEvent emissions.
 * updateTrackingFrequency must be called to refresh trackingFrequency, which then drives the mesh
 * and satellite selections in selectedTrackingIntervals.
 */
package com.garmevo.ataklibs.tracking

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.Duration
import io.reactivex.rxkotlin.subscribeBy

import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearcore.util.addTo
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.ToggleTrackingResult
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TrackingViewModel(
    var trackingSource: TrackingSource,
    private val onToggle: (suspend (Boolean) -> ToggleTrackingResult)? = null
) : HasDeviceUtil, HasTrackingUtil {
    val viewModelScope = Scopes.main()

    sealed class TrackingEvent {
        data class ToggleTracking(val enabled: Boolean) : TrackingEvent()
        data class TrackingError(val enabled: Boolean, val result: ToggleTrackingResult) : TrackingEvent()
    }

    private val _events = MutableSharedFlow<TrackingEvent>()
    val events = _events.asSharedFlow()

    /**
     * Read once at construction, so later firmware-version changes do not update it.
     */
    val supportsLowBandwidthTracking = deviceUtil.firmwareVersion.value.isLowBandwidthTrackingCapable

    private val defaultDuration = Duration.ofSeconds(30).toItem("30 sec")
    private val defaultTrackingIntervals = TrackingIntervals(defaultDuration, null)

    val viewDisposable = GroupDisposable()

    val intervalDurations = listOf(
        Duration.ofSeconds(5).toItem("5 s"),
        Duration.ofSeconds(15).toItem("15 s"),
        Duration.ofSeconds(30).toItem("30 s"),
        Duration.ofSeconds(45).toItem("45 s"),
        Duration.ofMinutes(1).toItem("1 min"),
        Duration.ofMinutes(2).toItem("2 min"),
        Duration.ofMinutes(5).toItem("5 min"),
        Duration.ofMinutes(10).toItem("10 min"),
        Duration.ofMinutes(20).toItem("20 min"),
        Duration.ofMinutes(30).toItem("30 min"),
        Duration.ofHours(1).toItem("1 hr"),
    )

    val isTrackingEnabled = BehaviorSubject.createDefault(false)

    /**
     * This subject has the current value for tracking frequency as read our fetched from device
     */
    val trackingFrequency = BehaviorSubject.createDefault(TrackingFrequency())

    /**
     * This only needs to be explicitly updated by the host.  It will automatically be hidden if the device is disconnected.
     */
    val isIntervalRowVisible = BehaviorSubject.createDefault(false)

    /**
     * TrackingIntervals holds the "currently selected" values for satcom and non-satcom frequencies.
     */
    val selectedTrackingIntervals = BehaviorSubject.createDefault(defaultTrackingIntervals)

    init {
        trackingSource.trackingState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Runs on the Android main thread because of observeOn, so both subjects emit on
                // it.
                isTrackingEnabled.onNext(it.summaryTrackingEnabled)
                // When tracking state is at least Connected show options row
                isIntervalRowVisible.onNext(it.deviceState != DeviceTrackingState.Disconnected)
            }
            .addTo(viewDisposable)
    }

    /**
     * Holds the last satellite item matched by updateTrackingFrequency; null until then, or when
     * the scaled duration matches no entry in intervalDurations.
     */
    var satDuration: DurationItem? = null

    private fun currentSendingDuration(): Duration {
        val frequency = trackingFrequency.value!!
        // An empty frequency is treated as 1800 seconds, which is 30 minutes.
        return Duration.ofSeconds((if (frequency.isEmpty) 1800 else frequency.sendingSeconds).toLong())
    }

    /**
     * Emits ToggleTracking first, then the toggle outcome. The injected onToggle replaces
     * trackingSource.toggleTracking when present. Any result other than Success produces a
     * TrackingError carrying the requested state.
     */
    fun onTrackingToggle(enabled: Boolean) {
        viewModelScope.launch {
            _events.emit(TrackingEvent.ToggleTracking(enabled))
            val result = if (onToggle == null) {
                trackingSource.toggleTracking()
            } else {
                onToggle.invoke(enabled)
            }
            if (result != ToggleTrackingResult.Success) _events.emit(TrackingEvent.TrackingError(enabled, result))
        }
    }

    fun updateTrackingFrequency(frequency: TrackingFrequency) {
        trackingFrequency.onNext(frequency)
        val nonSatFrequency = currentSendingDuration()
        // Only exact duration matches count; for example, 90 seconds matches no entry and falls
        // back to the 30-second default.
        val defaultDuration = intervalDurations.firstOrNull {
            it.duration == nonSatFrequency
        } ?: this.defaultDuration
        // Satellite interval is the mesh interval times the low-bandwidth multiplier; for example,
        // 60 s with a multiplier of 5 gives 300 s, which selects "5 min".
        val satDuration = Duration.ofSeconds(nonSatFrequency.seconds * trackingUtil.lowBandwidthMultiplier.value.toInt())
        this.satDuration = intervalDurations.firstOrNull {
            it.duration == satDuration
        }
        val intervals =
            TrackingIntervals(
                mesh = defaultDuration,
                satellite = this.satDuration)
        selectedTrackingIntervals.onNext(
            intervals
        )
    }
}

internal fun Duration.toItem(displayText: String): DurationItem = DurationItem(this, displayText)
