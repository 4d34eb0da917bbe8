package com.garmevo.ataklibs.view

import com.garmevo.somewearshared.core.api.TrackingCoordinate

/**
 * Gives the device's current position, or null when none is known.
 */
interface LocationProvider {
    fun currentCoordinate(): TrackingCoordinate?
}
