package com.garmevo.somewearshared.core.api

import kotlinx.serialization.Serializable

/**
 * Encapsulates data on the frequency at which the GPS location should be collected and
 * also how often this data should be broadcast.
 * Note: This class should not be treated as two independent frequency settings,
 * as some of the factory methods will create symmetric values for the two parts.
 */
@Serializable
data class TrackingFrequency(
    val gpsSeconds: Int = 0,
    val sendingSeconds: Int = 0,
) {

    /**
     * Checks whether any tracking values are configured.
     */
    val isEmpty: Boolean
        get() = gpsSeconds == 0 && sendingSeconds == 0

    /**
     * Every factory here calls the primary constructor directly, so a zero argument yields a
     * half-empty or empty value and isEmpty is true only when both parts are zero.
     */
    companion object {

        /**
         * Builds a tracking frequency configuration based on a single value,
         * when gps collection and sending is symmetrical.
         */
        fun buildLegacySymmetric(seconds: Int) = TrackingFrequency(seconds, seconds)

        /**
         * Builds a tracking frequency configuration based on
         * the gps collection and sending controlled separately.
         */
        fun buildLegacyAsymmetric(gpsSeconds: Int, sendingSeconds: Int) =
            TrackingFrequency(gpsSeconds, sendingSeconds)

        /**
         * Produces the same symmetric value as buildLegacySymmetric, so equality cannot tell which
         * factory built an instance.
         */
        fun buildWithLowBandwidthSupport(seconds: Int) = TrackingFrequency(seconds, seconds)
    }
}
