package com.garmevo.somewearcore.util

import com.aldanex.gen.TrackingSessionProto
import com.garmevo.somewearcore.extension.toSeconds
import com.garmevo.somewearcore.internal.extension.build
import com.garmevo.somewearshared.core.common.Coordinate
import java.util.Date
import kotlin.math.truncate

internal object CoordinateMapper {
    /**
     * Example: 4530.5 gives 45 degrees and 30.5 minutes, so 45.508333. truncate rounds toward
     * zero, so -4530.5 gives -45.508333 and the sign carries through.
     */
    private fun decimalCoordinateFromDegreeMinutes(value: Double): Double {
        val degrees = truncate(value / 100)
        val minutes = value - (degrees * 100)
        val decimalDegrees = degrees + (minutes / 60)
        return MathUtil.round(decimalDegrees, 6)
    }

    /**
     * Example: 45305000 becomes 4530.5, which becomes 45.508333. Only an exact 0,0 pair is treated
     * as missing; one zero axis is still converted.
     */
    fun coordinateFromDegreeMinuteDto(latitude: Int, longitude: Int): Coordinate? {
        return if (latitude == 0 && longitude == 0) {
            // A location of 0,0 is treated as missing
            null
        } else {
            // Coordinates arrive in degree-minutes format (degrees * 100 + decimal minutes)
            // and are converted to plain decimal coordinates

            // All coordinates will be multiplied by 10,000
            val lat = latitude / 10000.0
            val lng = longitude / 10000.0

            return Coordinate.build(
                decimalCoordinateFromDegreeMinutes(lat),
                decimalCoordinateFromDegreeMinutes(lng)
            )
        }
    }

    /**
     * Example: 45.5 gives 45 * 100 + 0.5 * 60 = 4530, scaled to 45300000. toInt truncates, so a
     * tiny fractional part can drop the last unit. The largest value, 180, scales to 180000000 and
     * fits in an Int.
     */
    fun degreeMinuteDtoFromDecimalCoordinate(decimalCoordinate: Double): Int {
        // Coordinates are sent in degree-minutes format (degrees * 100 + decimal minutes)
        // decimalPart is the fraction of a degree; multiplied by 60 it gives the minutes
        val degrees = truncate(decimalCoordinate)
        val decimalPart = decimalCoordinate - degrees
        val minuteDegrees = degrees * 100 + 60 * decimalPart
        val degreeMinutes = minuteDegrees * 10000
        return degreeMinutes.toInt()
    }

    fun trackingLocationDtoFromCoordinate(
        coordinate: Coordinate,
        date: Date,
        altitude: Float?
    ): TrackingSessionProto.TrackingLocationDto {
        val latitude = degreeMinuteDtoFromDecimalCoordinate(coordinate.latitude)
        val longitude = degreeMinuteDtoFromDecimalCoordinate(coordinate.longitude)
        val altitudeBytes = LocationMapper.INSTANCE.altitudeDtoValueFromFloat(altitude)

        return TrackingSessionProto.TrackingLocationDto.newBuilder().build {
            setLatitude(latitude)
            setLongitude(longitude)
            // The timestamp is stored as whole seconds.
            setTimestamp(date.toSeconds().toInt())
            setAltitude(altitudeBytes)
        }
    }
}
