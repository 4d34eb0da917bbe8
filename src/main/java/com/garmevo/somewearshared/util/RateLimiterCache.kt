/*
 * Keeps one RateLimiter per string key, all built with the same expiration, so each key is
 * throttled on its own.
 */
package com.garmevo.somewearshared.util

class RateLimiterCache internal constructor(
    private val expiration: Long
) {
    companion object {
        fun withMillis(durationMillis: Long): RateLimiterCache {
            return RateLimiterCache(durationMillis)
        }

        fun withSeconds(durationSeconds: Int): RateLimiterCache {
            return RateLimiterCache(durationSeconds * 1_000L)
        }
    }

    private val map = mutableMapOf<String, RateLimiter>()

    /**
     * getOrPut also creates a limiter when isLimited or resetDeadline is called first; a fresh
     * limiter reports not limited.
     */
    private fun load(key: String): RateLimiter {
        return map.getOrPut(key) {
            RateLimiter.withMillis(expiration)
        }
    }

    fun acquire(key: String): Boolean {
        return load(key).acquire()
    }

    fun isAllowed(key: String): Boolean {
        return !isLimited(key)
    }

    fun isLimited(key: String): Boolean {
        return load(key).isLimited
    }

    fun resetDeadline(key: String) {
        load(key).resetDeadline()
    }
}
