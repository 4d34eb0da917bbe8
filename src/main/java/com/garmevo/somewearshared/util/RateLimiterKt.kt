/*
 * Builds a RateLimiter whose deadline is seeded from the store's last acquire instant, when one is
 * present.
 */
package com.garmevo.somewearshared.util

import kotlin.time.Duration

import kotlinx.datetime.Instant

fun <StoreType : GlobalStore<Instant>> StoreType.rateLimiter(duration: Duration): RateLimiter {
    val limiter = RateLimiter.withMillis(duration.inWholeMilliseconds)
    value?.run(limiter::initializeDeadline)
    return limiter
}
