/*
 * Holds one timestamped position fix; altitude must be passed (possibly null), while speed and
 * course over ground default to null.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.core.common.Coordinate
import kotlinx.datetime.Instant

data class TrackingCoordinate(
    val coordinate: Coordinate,
    val timestamp: Instant,
    val altitude: Float?,
    val speedOverGround: Float? = null,
    val courseOverGround: Float? = null
)
