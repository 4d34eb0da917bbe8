/*
 * Tracks whether a satellite quality check succeeds within a session by driving the inherited
 * state field from incoming SharedSatQuality samples. Callers call start to record the start time
 * in epoch milliseconds and enter IN_PROGRESS. They then feed samples through add and read the
 * outcome with isSuccessFull. reset returns the state to IDLE. Whether a session has run out of
 * time comes from the inherited expirationReached check.
 */
package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class SatQualitySession(
    override val limit: Int = 1000,
    override var sessionId: Long,
    override var createDate: Instant
) : VitalStatsSession(limit, sessionId, createDate) {

    private val qualityAverages = ArrayList<SharedSatQuality>()

    private fun computeAverage(): Int {
        trim()
        LoggerModule.provider(SatQualitySession::class.simpleName ?: "").debug("computing average; start")
        var total = 0
        for (item in qualityAverages) {
            total += item.quality
            LoggerModule.provider(SatQualitySession::class.simpleName ?: "").debug("computing average: " + item.quality)
        }
        LoggerModule.provider(SatQualitySession::class.simpleName ?: "")
            .debug("computing average; end:  $" + total / qualityAverages.size)

        return total / qualityAverages.size
    }

    private fun trim() {
        if (qualityAverages.size > limit) {
            qualityAverages.removeAt(0)
        }
    }

    /**
     * Any sample with quality above zero sets SUCCESS, even after expiry or after FAILURE. A
     * sample at or below zero after expiry sets FAILURE only when the state is not SUCCESS, so a
     * successful session stays successful until reset.
     */
    fun add(quality: SharedSatQuality) {
        if (quality.quality > 0) {
            state = State.SUCCESS
            val logger: Logger = LoggerModule.provider(SatQualitySession::class.simpleName ?: "")
            logger.debug("Quality is greater than 0; Success!! session: $sessionId")
        }
        if (expirationReached() && state != State.SUCCESS) {
            state = State.FAILURE
            val logger: Logger = LoggerModule.provider(SatQualitySession::class.simpleName ?: "")
            logger.debug("Quality has expired; Failure!! session: $sessionId")
        }
    }

    fun isSuccessFull(): Boolean {
        return state == State.SUCCESS
    }

    /**
     * Leaves startTime unchanged, so start must be called again to record a fresh one.
     */
    fun reset() {
        state = State.IDLE
    }

    fun start() {
        startTime = Clock.System.now().toEpochMilliseconds()
        state = State.IN_PROGRESS
        val logger: Logger = LoggerModule.provider(SatQualitySession::class.simpleName ?: "")
        logger.debug("Quality Processor started")
    }
}
