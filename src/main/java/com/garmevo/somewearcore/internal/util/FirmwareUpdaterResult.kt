package com.garmevo.somewearcore.internal.util

/**
 * Outcome of a firmware update attempt; being sealed lets a when over it cover every case without
 * an else branch.
 */
internal sealed class FirmwareUpdaterResult {
    /**
     * Some update is already in progress
     */
    object Busy: FirmwareUpdaterResult()

    /**
     * No longer connected to the device, after starting the update.
     */
    object DeviceDisconnected: FirmwareUpdaterResult()

    /**
     * DFU error
     */
    data class DfuError(val errorCode: Int, val message: String): FirmwareUpdaterResult()

    /**
     * Firmware successfully updated to the target version
     */
    object Success: FirmwareUpdaterResult()

    /**
     * Update aborted
     */
    object DidAbort: FirmwareUpdaterResult()
}
