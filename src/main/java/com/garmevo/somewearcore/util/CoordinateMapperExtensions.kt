/*
 * Extension wrappers that pass TrackingLocationDto and Coordinate conversions on to
 * CoordinateMapper. The JvmName places these functions in the CoordinateMapperKt class for Java
 * callers.
 */
@file:JvmName("CoordinateMapperKt")

package com.garmevo.somewearcore.util

import com.aldanex.gen.TrackingSessionProto
import com.garmevo.somewearshared.core.common.Coordinate
import java.util.Date

internal fun TrackingSessionProto.TrackingLocationDto.toCoordinate(): Coordinate? {
    // Returns null when both raw values are 0, because the mapper treats 0,0 as a missing
    // location.
    return CoordinateMapper.coordinateFromDegreeMinuteDto(
        latitude = this.latitude,
        longitude = this.longitude
    )
}

/**
 * Altitude defaults to null and goes unchanged to LocationMapper.INSTANCE.altitudeDtoValueFromFloat.
 */
internal fun Coordinate.toTrackingLocationDto(
    date: Date,
    altitude: Float? = null
): TrackingSessionProto.TrackingLocationDto {
    return CoordinateMapper.trackingLocationDtoFromCoordinate(
        coordinate = this,
        date = date,
        altitude = altitude
    )
}
