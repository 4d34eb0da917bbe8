/*
 * Caches each incoming coordinate and, while live locations are on, emits at most one per interval
 * to the locations flow. updateCurrentLocation feeds the l4 cache, startLiveLocations subscribes a
 * sampled view of it, and stopLiveLocations disposes that subscription.
 */
package com.garmevo.ataklibs.util

import io.reactivex.disposables.Disposable as Qo
import io.reactivex.subjects.BehaviorSubject as l4
import io.reactivex.rxkotlin.subscribeBy as p
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import com.garmevo.somewearshared.util.LoggerModule
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TakLiveLocationUtilImpl: TakLiveLocationUtil {

    companion object: Log()

    override var lastKnownLocation: TrackingCoordinate? = null

    private val _isLiveLocationsEnabled = MutableStateFlow(false)
    override val isLiveLocationsEnabled: StateFlow<Boolean> = _isLiveLocationsEnabled

    /**
     * With no replay or buffer, emit suspends until collectors take the value, and a value emitted
     * with no collector is dropped.
     */
    private val _locations = MutableSharedFlow<TrackingCoordinate>()
    override val locations: SharedFlow<TrackingCoordinate> = _locations

    private val coordinateCache = l4.create<TrackingCoordinate>()
    private val scope = Scopes.serial()
    private var disposable: Qo? = null

    override fun start() {
    }

    override fun startLiveLocations(intervalInSeconds: Int) {
        LoggerModule.provider(TakLiveLocationUtilImpl::class.simpleName ?: "").debug("startLiveLocations: will start location updates; intervalInSeconds=$intervalInSeconds")
        // Disposing any earlier subscription first keeps repeated starts from leaving two samplers
        // emitting.
        disposable?.dispose()
        _isLiveLocationsEnabled.value = true

        // Forward at most one cached coordinate per interval to the shared flow
        disposable = coordinateCache.sample(intervalInSeconds.toLong(), TimeUnit.SECONDS).p {
            // Only the newest coordinate in each window passes; with interval 5 and updates at 1s
            // and 3s, just the 3s one is emitted.
            LoggerModule.provider(TakLiveLocationUtilImpl::class.simpleName ?: "").debug("startLiveLocations: will emit")
            // Emission runs in the serial scope because the Rx callback cannot suspend.
            scope.launch {
                _locations.emit(it)
            }
        }
    }

    override fun stopLiveLocations() {
        LoggerModule.provider(TakLiveLocationUtilImpl::class.simpleName ?: "").debug("stopLiveLocations: will stop location updates")
        _isLiveLocationsEnabled.value = false
        disposable?.dispose()
        disposable = null
    }

    override fun updateCurrentLocation(coordinate: TrackingCoordinate) {
        lastKnownLocation = coordinate
        coordinateCache.onNext(coordinate)
    }
}
