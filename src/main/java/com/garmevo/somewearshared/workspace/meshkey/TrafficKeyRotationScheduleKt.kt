/*
 * Converts a wire rotation schedule into the shared TrafficKeyRotationSchedule, turning
 * second-count timestamps into Instants and wire interval units into the shared unit enum.
 */
@file:JvmName("TrafficKeyRotationScheduleKt")

package com.garmevo.somewearshared.workspace.meshkey

import com.aldanex.wire.MeshKeyRotationSchedule
import com.garmevo.somewearshared.ext.secondsToInstant

/**
 * A zero next_rotation_time yields a null nextRotationTime, and any nonzero skipped_rotation_time
 * sets skipNextRotation.
 */
fun MeshKeyRotationSchedule.toShared() =
    TrafficKeyRotationSchedule(
        nextRotationTime = next_rotation_time.toInt().takeIf { it != 0 }?.secondsToInstant(),
        rotationInterval = TrafficKeyRotationInterval(
            intervalNum = interval,
            intervalUnit = when (interval_unit) {
                // The when has no else branch, so each wire unit needs a case here.
                MeshKeyRotationSchedule.IntervalUnit.None -> TrafficKeyRotationIntervalUnit.NONE
                MeshKeyRotationSchedule.IntervalUnit.Week -> TrafficKeyRotationIntervalUnit.WEEKS
                MeshKeyRotationSchedule.IntervalUnit.Month -> TrafficKeyRotationIntervalUnit.MONTHS
            }
        ),
        skipNextRotation = skipped_rotation_time.toInt() != 0,
        skippedRotationTime = skipped_rotation_time.toInt().secondsToInstant()
    )
