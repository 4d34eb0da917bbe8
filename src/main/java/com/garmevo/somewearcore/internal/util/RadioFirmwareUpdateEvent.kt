/*
 * Events from a radio firmware update: a pending reset with the seconds to wait, progress, and the
 * final result.
 */
package com.garmevo.somewearcore.internal.util

sealed class RadioFirmwareUpdateEvent {
    data class WillResetDevice(val secondsToWait: Int) : RadioFirmwareUpdateEvent()
    data class DidUpdate(val progress: Int) : RadioFirmwareUpdateEvent()
    data class DidComplete(val result: RadioDfuResult) : RadioFirmwareUpdateEvent()
}
