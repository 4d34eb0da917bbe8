/*
 * Turns a fixed pattern of delays into millisecond values, one per call, and returns null once
 * they run out. Each instance keeps its own cursor, so its delays are used up once; retry builds a
 * fresh instance that repeats the last step.
 */
package com.garmevo.somewearshared.core.util

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

class Backoff(
    val pattern: Array<Int>,
    val timeUnit: DurationUnit = DurationUnit.SECONDS,
    val retryCount: Int = 0,
) {
    private var patternIdx = 0

    @OptIn(ExperimentalTime::class)
    fun nextDelayTime(): Long? {
        val prevIdx = patternIdx++
        return if (prevIdx <= pattern.lastIndex || prevIdx <= pattern.lastIndex + retryCount) {
            val idx = prevIdx.coerceAtMost(pattern.lastIndex)
            Duration.convert(pattern[idx].toDouble(), timeUnit, DurationUnit.MILLISECONDS).toLong()
        } else {
            null
        }
    }

    fun retry(count: Int) = if (count<0) { this } else { Backoff(pattern, timeUnit, count) }

    companion object {
        val Api = Backoff(arrayOf(1, 3, 7, 15, 30))
    }
}
