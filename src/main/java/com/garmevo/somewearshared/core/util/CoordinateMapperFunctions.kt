/*
 * Extension shortcuts that delegate to CoordinateMapper: a wire tracking location reads as a
 * nullable coordinate, and a coordinate writes to a DTO with an optional altitude.
 */
@file:JvmName("CoordinateMapperKt")

package com.garmevo.somewearshared.core.util

import com.aldanex.wire.TrackingLocationDto
import com.garmevo.somewearshared.core.common.Coordinate
import kotlinx.datetime.Instant

fun TrackingLocationDto.toCoordinate(): Coordinate? {
    return CoordinateMapper.coordinateFromDegreeMinuteDto(
        latitude = this.latitude,
        longitude = this.longitude,
    )
}

fun Coordinate.toTrackingLocationDto(date: Instant, altitude: Float? = null): TrackingLocationDto =
    CoordinateMapper.trackingLocationDtoFromCoordinate(
        coordinate = this,
        date = date,
        altitude = altitude,
    )
