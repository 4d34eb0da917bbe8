/*
 * Provides the current tracking coordinate from a LocationProvider. setup must run before
 * instanceProvider is read, because reading a lateinit property before it is assigned throws.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.view.LocationProvider
import com.garmevo.somewearcore.util.Singleton
import com.garmevo.somewearshared.core.api.TrackingCoordinate
import com.garmevo.somewearshared.core.api.TrackingCoordinateProvider

interface LocationUtil : TrackingCoordinateProvider {
    companion object : Singleton<LocationUtil>() {
        override lateinit var instanceProvider: () -> LocationUtil

        fun setup(mapView: LocationProvider) {
            instanceProvider = { LocationUtilImpl(mapView) }
        }
    }

    fun currentCoordinate(): TrackingCoordinate?
}
