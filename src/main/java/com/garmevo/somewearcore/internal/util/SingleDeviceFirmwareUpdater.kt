/*
 * Runs a firmware update for one device through a suspending call, while a BehaviorSubject replays
 * the latest progress value to new subscribers.
 */
package com.garmevo.somewearcore.internal.util

import com.garmevo.somewearcore.api.FirmwareUpdateResult
import io.reactivex.subjects.BehaviorSubject

interface SingleDeviceFirmwareUpdater {
    /**
     * Emits the progress of the update.
     */
    val progressValue: BehaviorSubject<Int>

    suspend fun update(): FirmwareUpdateResult
}
