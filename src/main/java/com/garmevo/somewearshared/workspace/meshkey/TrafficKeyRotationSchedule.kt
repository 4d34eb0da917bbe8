package com.garmevo.somewearshared.workspace.meshkey

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable
import kotlin.time.DurationUnit

/**
 * The scheduled next rotation time, rotation interval and any skip requests.
 */
@Serializable
data class TrafficKeyRotationSchedule(
    @Serializable(InstantIso8601Serializer::class)
    val nextRotationTime: Instant? = null,
    val rotationInterval: TrafficKeyRotationInterval = TrafficKeyRotationInterval(),
    /**
     * Indicates that the next scheduled rotation should be skipped.
     */
    val skipNextRotation: Boolean = false,
    /**
     * Timestamp of the scheduled rotation that was skipped.
     */
    @Serializable(InstantIso8601Serializer::class)
    val skippedRotationTime: Instant? = null,
) {
    /**
     * An empty schedule has no next time and an empty interval; the skip fields are not checked.
     */
    fun isEmpty() = nextRotationTime == null && rotationInterval.isEmpty()

    /**
     * Block Adhoc rotations in the 5 minutes leading up to a scheduled rotation.
     */
    fun shouldBlockAdhocRotations(): Boolean {
        // With no scheduled time there is nothing to protect, so adhoc rotations stay allowed.
        nextRotationTime ?: return false
        val now = Clock.System.now()
        // Truncates toward zero, so 5 minutes 59 seconds left counts as 5 and does not block. A
        // past rotation time gives a negative count and blocks.
        return (nextRotationTime - now).toInt(DurationUnit.MINUTES) < 5
    }
}
