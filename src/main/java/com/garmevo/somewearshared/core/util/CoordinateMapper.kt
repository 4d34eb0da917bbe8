/*
 * Converts between decimal-degree coordinates and the wire's degrees-and-minutes integers, which
 * are scaled by 10,000, and builds tracking location DTOs from coordinates. Reading divides by
 * 10,000 and then splits degrees from minutes; writing reverses those steps and truncates to an
 * integer.
 */
package com.garmevo.somewearshared.core.util

import com.aldanex.wire.TrackingLocationDto
import com.garmevo.somewearshared.core.common.Coordinate
import kotlinx.datetime.Instant
import kotlin.math.truncate

object CoordinateMapper {
    // Converts a degrees-and-minutes value (DDDMM.mmmm) to decimal degrees, rounded to 6 places.
    private fun decimalCoordinateFromDegreeMinutes(degreeMinutes: Double): Double {
        // For 4012.3456, degrees is 40 and the minutes are 12.3456, giving 40 + 12.3456 / 60 =
        // 40.20576; a negative input stays negative throughout.
        val degrees: Double = truncate(degreeMinutes / 100.0)
        return MathUtil.roundHalfUp(degrees + (degreeMinutes - (degrees * 100.0)) / 60.0, 6)
    }

    fun coordinateFromDegreeMinuteDto(latitude: Int, longitude: Int): Coordinate? {
        // Zero latitude together with zero longitude is read as no position, so the result is
        // null.
        return if (latitude == 0 && longitude == 0) {
            null
        } else {
            Coordinate.build(
                decimalCoordinateFromDegreeMinutes(latitude.toDouble() / 10000.0),
                decimalCoordinateFromDegreeMinutes(longitude.toDouble() / 10000.0),
            )
        }
    }

    fun degreeMinuteDtoFromDecimalCoordinate(coordinate: Double): Int {
        val degrees: Double = truncate(coordinate)
        // For 40.20576, 0.20576 × 60 = 12.3456 minutes, plus 4000 gives 4012.3456, which becomes
        // about 40123456; toInt drops any fraction toward zero.
        val minutes: Double = ((coordinate - degrees) * 60.0) + (degrees * 100.0)
        return (minutes * 10000.0).toInt()
    }

    fun trackingLocationDtoFromCoordinate(
        coordinate: Coordinate,
        date: Instant,
        altitude: Float?,
    ): TrackingLocationDto =
        TrackingLocationDto(
            longitude = degreeMinuteDtoFromDecimalCoordinate(coordinate.longitude),
            latitude = degreeMinuteDtoFromDecimalCoordinate(coordinate.latitude),
            timestamp = date.epochSeconds.toInt(),
            altitude = LocationMapper.INSTANCE.altitudeDtoValueFromFloat(altitude),
        )
}
