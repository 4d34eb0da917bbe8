/*
 * Declares the live-location service, shared through a Singleton companion whose default provider
 * builds TakLiveLocationUtilImpl; callers feed coordinates in and collect throttled locations
 * while live updates are enabled.
 */
package com.garmevo.ataklibs.util

import com.garmevo.somewearcore.util.Singleton
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface TakLiveLocationUtil {

    companion object: Singleton<TakLiveLocationUtil>() {
        override var instanceProvider: () -> TakLiveLocationUtil = { TakLiveLocationUtilImpl() }
    }

    val isLiveLocationsEnabled: StateFlow<Boolean>
    val locations: SharedFlow<TrackingCoordinate>

    var lastKnownLocation: TrackingCoordinate?

    fun start()
    fun startLiveLocations(intervalInSeconds: Int)
    fun stopLiveLocations()
    fun updateCurrentLocation(coordinate: TrackingCoordinate)
}
