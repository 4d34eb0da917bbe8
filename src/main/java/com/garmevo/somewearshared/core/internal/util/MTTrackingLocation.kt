/*
 * Holds one user's position fix, where altitude, speed and course may be absent.
 */
package com.garmevo.somewearshared.core.internal.util

data class MTTrackingLocation(
    val userId: Long,
    val longitude: Int,
    val latitude: Int,
    val timestamp: Int,
    val altitude: Int?,
    val speedOverGround: Int?,
    val courseOverGround: Int?
)
