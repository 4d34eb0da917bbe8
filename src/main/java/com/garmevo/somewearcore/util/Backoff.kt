/*
 * Produces retry delays from a fixed pattern, repeating its last entry retryCount extra times
 * before running out.
 */
package com.garmevo.somewearcore.util

import java.util.concurrent.TimeUnit

class Backoff(
    val pattern: Array<Int>,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val retryCount: Int = 0
) {
    companion object {
        val api = Backoff(arrayOf(1, 3, 7, 15, 30))
    }

    private var patternIdx = 0

    // Returns the next delay in milliseconds, or null once the retries are exhausted
    fun nextDelayTime(): Long? {
        val idx = patternIdx
        // The index is never reset, so a used instance stays exhausted; retry returns a fresh one.
        patternIdx++
        if (idx > pattern.lastIndex && idx > pattern.lastIndex + retryCount) {
            return null
        }
        // With api and retryCount 0, calls give 1000, 3000, 7000, 15000, 30000 ms, then null;
        // retry(2) adds two more 30000 ms delays.
        val clampedIdx = kotlin.math.min(idx, pattern.lastIndex)

        val delayTime = pattern[clampedIdx].toLong()
        return TimeUnit.MILLISECONDS.convert(delayTime, timeUnit)
    }

    fun retry(retry: Int): Backoff {
        if (retry < 0) {
            return this
        }
        return Backoff(pattern, timeUnit, retry)
    }
}
