/*
 * Polls a traffic key rotation schedule while the given scope stays active. On each pass it
 * refreshes the scheduled-rotation-in-progress state, then sleeps for an interval that shrinks as
 * the next rotation time gets closer.
 */
package com.garmevo.somewearshared.workspace.meshkey

import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

internal suspend fun WorkspaceMeshKeySourceImpl.startRotationProgressMonitoring(
    coroutineScope: CoroutineScope,
    rotationSchedule: TrafficKeyRotationSchedule
) {
    while (coroutineScope.isActive) {
        // Returns when no next rotation time is set. A time already past gives a negative
        // duration, which takes the one-second branch.
        val timeUntilRotation = (rotationSchedule.nextRotationTime ?: return) - Clock.System.now()
        // Check more often the closer the rotation is
        val nextCheckIn = when {
            // For example, 3 minutes away waits 10 seconds and 2 hours away waits 30 minutes.
            timeUntilRotation < 1.minutes -> 1.seconds
            timeUntilRotation < 5.minutes -> 10.seconds
            timeUntilRotation < 1.hours -> 30.seconds
            timeUntilRotation < 24.hours -> 30.minutes
            else -> 1.hours
        }
        updateScheduledRotationInProgressState()
        LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug(
            "startRotationProgressMonitoring; timeUntilRotation=$timeUntilRotation, " +
                    "nextCheckIn=$nextCheckIn, timeUntilRotation= $timeUntilRotation"
        )
        // This suspension can be cancelled, so cancelling the scope also ends the loop here.
        delay(nextCheckIn)
    }
}
