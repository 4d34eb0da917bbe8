/*
 * A latitude and longitude pair stamped with the instant it refers to.
 */
package com.garmevo.somewearshared.util

import kotlinx.datetime.Instant

data class Position(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Instant
)
