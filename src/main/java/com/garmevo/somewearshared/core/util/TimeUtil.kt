package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.util.Singleton
import kotlinx.datetime.Instant

/**
 * Time util.
 */
interface TimeUtil {
    /**
     * Current time in millis.
     */
    fun nowInMillis(): Long

    /**
     * Current time as an [Instant].
     */
    fun now(): Instant = Instant.fromEpochMilliseconds(nowInMillis())

    /**
     * The provider must be assigned before instance is used; reading an unset lateinit throws.
     */
    companion object : Singleton<TimeUtil>() {
        override lateinit var instanceProvider: () -> TimeUtil
    }
}
