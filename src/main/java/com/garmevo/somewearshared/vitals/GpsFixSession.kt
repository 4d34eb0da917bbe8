/*
 * Tracks whether a GPS fix arrives before the session expires. start stamps the start time in
 * epoch milliseconds and marks the session in progress. add sets SUCCESS on any true result, and
 * reset returns the state to IDLE.
 */
package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.util.Logger
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class GpsFixSession(
    override val limit: Int = 1000,
    override var sessionId: Long,
    override var createDate: Instant,
): VitalStatsSession(limit, sessionId, createDate) {

    fun add(result: Boolean) {
        if (result) {
            // we are in good state if at least one result is a "ok"
            Logger<GpsFixSession>().debug("Gps fix acquired session: $sessionId")
            this.state = State.SUCCESS
        } else if (this.expirationReached() && this.state != State.SUCCESS) {

            // A false result only sets FAILURE after expiry, and never once SUCCESS is set, so a
            // single fix decides the session.
            this.state = State.FAILURE
            Logger<GpsFixSession>().debug(
                "No gps fix acquired in $MINUTES minutes; Failure!! session: $sessionId"
            )
        }
    }

    fun reset() {
        this.state = State.IDLE
    }

    fun start() {
        this.startTime = Clock.System.now().toEpochMilliseconds()
        this.state = State.IN_PROGRESS
        Logger<GpsFixSession>().debug("Quality Processor started")
    }
}
