package com.garmevo.somewearshared.core.util

import java.math.BigDecimal
import java.math.RoundingMode

object MathUtil {


    /**
     * Mathematically round [value] to [scale] places according to HALF_UP rounding mode.
     */
    fun roundHalfUp(value: Double, scale: Int): Double {
        // Going through toString uses the shortest decimal form, so 2.675 rounds to 2.68 at scale
        // 2 rather than 2.67 from the binary value.
        val roundedBigDecimal = value.toString().toBigDecimal().setScale(scale, RoundingMode.HALF_UP)
        return roundedBigDecimal.toDouble()
    }

}
