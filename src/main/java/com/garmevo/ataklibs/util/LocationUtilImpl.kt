/*
 * Passes both the plain and the suspending coordinate lookups to the wrapped LocationProvider and
 * returns whatever it gives, null included.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.view.LocationProvider
import com.garmevo.somewearshared.core.api.TrackingCoordinate

class LocationUtilImpl(val locationProvider: LocationProvider) : LocationUtil {
    override fun currentCoordinate(): TrackingCoordinate? {
        return locationProvider.currentCoordinate()
    }

    override suspend fun provideCoordinate(): TrackingCoordinate? {
        return currentCoordinate()
    }
}
