/*
 * System-clock TimeUtil: now returns a fresh Date on each call, and start and destroy do nothing,
 * so no lifecycle order is needed.
 */
package com.garmevo.somewearcore.util

import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import java.util.Date

/**
 * Default impl delegates directly to system clock.
 */
internal class TimeUtilImpl(
    private val log: Logger = LoggerModule.logger(TimeUtil::class.qualifiedName!!)
) : TimeUtil {

    override fun now(): Date {
        return Date()
    }

    override fun start() {
        // noop
    }

    override fun destroy() {
        // noop
    }
}
