/*
 * Rounds a double to a given number of decimal places, HALF_UP by default.
 */
package com.garmevo.somewearcore.util

import java.math.BigDecimal
import java.math.RoundingMode

object MathUtil {

    /**
     * Going through toString keeps the short decimal form, so 2.675 at scale 2 gives 2.68 rather
     * than rounding the binary expansion.
     */
    fun round(value: Double, scale: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP): Double
        = BigDecimal(value.toString())
        .setScale(scale, roundingMode)
        .toDouble()
}
