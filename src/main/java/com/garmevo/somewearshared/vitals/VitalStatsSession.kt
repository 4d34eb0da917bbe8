/*
 * Base for a vitals check session that tracks its state, which starts at IDLE. It also decides
 * whether it has expired, measured from createDate. The limit is three minutes, which is 180,000
 * ms.
 */
package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

abstract class VitalStatsSession(
    open val limit: Int = 1_000,
    open var sessionId: Long,
    open var createDate: Instant,
) {
    enum class State {
        IDLE,
        IN_PROGRESS,
        SUCCESS,
        FAILURE
    }

    internal val MINUTES = 3
    private val timeLimit: Int = MINUTES * 60 * 1000
    internal var startTime: Long = Clock.System.now().toEpochMilliseconds()
    var state = State.IDLE
    internal fun expirationReached(): Boolean {
        val logger: Logger = LoggerModule.provider(VitalStatsSession::class.simpleName ?: "")
        logger.debug("expirationReached: ${Clock.System.now().toEpochMilliseconds()} -  ${createDate.toEpochMilliseconds()} = ${Clock.System.now().toEpochMilliseconds() - createDate.toEpochMilliseconds()}")
        // The check is strictly greater than: at exactly 180,000 ms elapsed the session has not
        // yet expired.
        return Clock.System.now().toEpochMilliseconds() - createDate.toEpochMilliseconds() > timeLimit
    }
}
