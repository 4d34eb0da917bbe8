/*
 * Lets an action through at most once per expiration window. acquire succeeds only when no
 * deadline is pending, and then starts a new window of expiration milliseconds from now.
 * resetDeadline restarts the window without any check.
 */
package com.garmevo.ataklibs.util

import org.threeten.bp.Instant as BpInstant

import com.garmevo.somewearcore.api.LogModule

class RateLimiter private constructor(private val expiration: Long) {

    private var deadline: Long? = null
    val isAllowed: Boolean
        get() = !isLimited

    val isLimited: Boolean
        get() {
            val deadline = deadline ?: return false
            // With expiration 5000 and acquire at t=0, the deadline is 5000. At t=4999 the limiter
            // is limited. At t=5000 the difference is 0, so it is allowed.
            return deadline - BpInstant.now().toEpochMilli() > 0
        }

    fun acquire(): Boolean {
        if (isLimited) {
            LogModule.logger(RateLimiter::class.java.simpleName).debug("acquire: skip – rate limit hasn't been reached")
            return false
        }

        LogModule.logger(RateLimiter::class.java.simpleName).debug("acquire: success")
        resetDeadline()

        return true
    }

    fun resetDeadline() {
        deadline = BpInstant.now().plusMillis(expiration).toEpochMilli()
    }

    companion object {

        fun withSeconds(seconds: Int): RateLimiter {
            return RateLimiter(seconds*1000L)
        }

        fun withMillis(millis: Long): RateLimiter {
            return RateLimiter(millis)
        }
    }
}
