/*
 * Formats a coordinate as "latitude, longitude" with at most six decimals. It drops trailing zeros
 * and rounds toward negative infinity, so -1.23456789 gives -1.234568.
 */
package com.garmevo.somewearshared.util

import com.garmevo.somewearshared.core.common.Coordinate
import java.math.RoundingMode
import java.text.DecimalFormat

class CoordinateFormatter {
    /**
     * Created on first use. The decimal separator follows the default locale.
     */
    private val decimalFormat by lazy {
        DecimalFormat("#.######")
            .also {
                it.roundingMode = RoundingMode.FLOOR
            }
    }

    fun format(coordinate: Coordinate): String {
        return decimalFormat.format(coordinate.latitude) + ", " + decimalFormat.format(coordinate.longitude)
    }
}
