/*
 * Throttles an action to at most one success per expiration window by keeping a single deadline
 * instant. acquire asks isLimited and, when not limited, moves the deadline to now plus expiration
 * and returns true; runIfAllowed runs its block only on such a success. initializeDeadline can
 * seed the deadline from an earlier acquire time, and resetDeadline starts a new window without
 * checking.
 */
package com.garmevo.somewearshared.util

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class RateLimiter private constructor(
    private val expiration: Long
) {
    companion object {
        fun withMillis(durationMillis: Long): RateLimiter {
            return RateLimiter(durationMillis)
        }

        fun withSeconds(durationSeconds: Int): RateLimiter {
            // The 1_000L makes the product a Long, so 3_000_000 seconds gives 3_000_000_000 ms
            // instead of overflowing Int.
            return RateLimiter(durationSeconds * 1_000L)
        }
    }

    private var deadline: Instant? = null

    fun acquire(): Boolean {
        val isRateLimitReached = isLimited
        return if (isRateLimitReached) {
            val logger: Logger by logger()
            logger.debug("acquire: skip – rate limit hasn't been reached")
            false
        } else {
            val logger: Logger by logger()
            logger.debug("acquire: success")
            resetDeadline()
            true
        }
    }

    fun initializeDeadline(lastAcquired: Instant) {
        val nextDeadline = lastAcquired + expiration.toDuration(DurationUnit.MILLISECONDS)
        // A deadline already in the past is not stored, which leaves the next acquire free to
        // succeed.
        if (nextDeadline > Clock.System.now()) {
            deadline = nextDeadline
        }
    }

    val isAllowed: Boolean
        get() = !isLimited

    val isLimited: Boolean
        get() {
            // A null deadline means nothing has been acquired yet, so the limiter is open.
            val deadline = deadline ?: return false
            val duration = deadline - Clock.System.now()
            // The comparison is strict, so a deadline equal to now no longer limits.
            return duration > 0.toDuration(DurationUnit.MILLISECONDS)
        }

    fun resetDeadline() {
        val nextDeadline = Clock.System.now() + expiration.toDuration(DurationUnit.MILLISECONDS)
        deadline = nextDeadline
    }

    fun runIfAllowed(block: () -> Unit) {
        if (acquire()) {
            block()
        }
    }
}
