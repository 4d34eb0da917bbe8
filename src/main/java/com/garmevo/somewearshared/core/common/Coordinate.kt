/*
 * Represents a latitude and longitude pair that can only be created through build, which rejects
 * unusable input. It also offers formatted text and comparison within a tolerance. The values
 * cannot change after creation, which the cached formatted text relies on.
 */
package com.garmevo.somewearshared.core.common

import com.garmevo.somewearshared.util.CoordinateFormatter
import kotlinx.serialization.Serializable
import kotlin.math.absoluteValue
import kotlin.math.pow

@Serializable
class Coordinate private constructor(
    val latitude: Double,
    val longitude: Double,
) {
    companion object {
        const val Precision = 6

        const val CompareThreshold = 1.0E-5
        private val formatter = CoordinateFormatter()

        fun build(
            latitude: Double,
            longitude: Double,
        ): Coordinate? {
            // check for NULL-value coordinates and fail the construction
            if (latitude == 0.0 && longitude == 0.0) {
                return null
            }
            // Only the exact pair (0.0, 0.0) is rejected above, so (0.0, 5.0) passes. NaN in
            // either axis fails here, because any comparison with NaN is false.
            if (latitude.isNaN() || longitude.isNaN()) {
                return null
            }
            return Coordinate(latitude, longitude)
        }

        fun build(
            latitude: Float,
            longitude: Float,
        ): Coordinate? {
            return build(latitude.toDouble(), longitude.toDouble())
        }
    }

    /**
     * The text is formatted once on first access and reused afterwards.
     */
    val formattedText: String by lazy { formatter.format(this) }

    /**
     * Compares 2 coordinates for approximate equality using an arbitrary number of decimal places of precision to make
     * the comparison.
     */
    fun almostEquals(
        other: Coordinate,
        decimalPlaces: Int,
    ): Boolean {
        // For decimalPlaces 3, maxDifference is about 0.001. Latitudes 10.0004 and 10.0012 differ
        // by 0.0008 and count as equal. The bound is strict and must hold on both axes.
        val maxDifference = 0.1.pow(decimalPlaces)
        return (latitude - other.latitude).absoluteValue < maxDifference &&
            (longitude - other.longitude).absoluteValue < maxDifference
    }

    override fun toString(): String {
        return "($latitude, $longitude)"
    }
}
