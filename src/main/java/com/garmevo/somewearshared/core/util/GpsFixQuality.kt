/*
 * Closed set of fix quality levels, each with an integer code; Unreported (-1) and Unrecognized
 * (-2) lie outside the 0–6 range of the others.
 */
package com.garmevo.somewearshared.core.util

sealed class GpsFixQuality(val number: Int) {
    data object Invalid : GpsFixQuality(0)
    data object Gps : GpsFixQuality(1)
    data object DifferentialGps : GpsFixQuality(2)
    data object NotApplicable : GpsFixQuality(3)
    data object RtkFixed : GpsFixQuality(4)
    data object RtkFloat : GpsFixQuality(5)
    data object InsDeadReckoning : GpsFixQuality(6)
    data object Unreported : GpsFixQuality(-1)
    data object Unrecognized : GpsFixQuality(-2)
}
