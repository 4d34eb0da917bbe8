/*
 * Immutable state of one location point on a route, including whether it is selected. with returns
 * the same instance when the selection is unchanged and a copy otherwise.
 */
package com.garmevo.ataklibs.tracking

import org.threeten.bp.Instant as BpInstant
import com.garmevo.somewearshared.core.common.Coordinate

data class LocationViewModel(
    val routeId: String,
    val locationId: String,
    val coordinate: Coordinate,
    val timestamp: BpInstant,
    val status: LocationStatus,
    val isSelected: Boolean,
    val showSatelliteIndicator: Boolean
) {
    fun with(isSelected: Boolean): LocationViewModel {
        return if (this.isSelected == isSelected) this else copy(isSelected = isSelected)
    }
}
