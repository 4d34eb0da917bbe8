/*
 * Exposes the core clock as epoch milliseconds through the shared TimeUtil interface.
 */
package com.garmevo.somewearcore.util

/**
 * Adapts [TimeUtil] to [com.garmevo.somewearshared.core.util.TimeUtil].
 */
class TimeUtilAdapter(private val timeUtil: TimeUtil) : com.garmevo.somewearshared.core.util.TimeUtil {
    override fun nowInMillis(): Long = timeUtil.now().time
}
