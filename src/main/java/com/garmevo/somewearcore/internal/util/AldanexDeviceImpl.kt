package com.garmevo.somewearcore.internal.util

import com.garmevo.somewearcore.api.FirmwareUpdateResult

/**
 * Aborts and DFU errors both become Error, so callers cannot tell them apart.
 */
internal fun FirmwareUpdaterResult.toApiResult(): FirmwareUpdateResult {
    return when (this) {
        FirmwareUpdaterResult.Success -> FirmwareUpdateResult.Success
        FirmwareUpdaterResult.Busy -> FirmwareUpdateResult.Busy
        FirmwareUpdaterResult.DidAbort -> FirmwareUpdateResult.Error
        FirmwareUpdaterResult.DeviceDisconnected -> FirmwareUpdateResult.DeviceDisconnected
        is FirmwareUpdaterResult.DfuError -> FirmwareUpdateResult.Error
    }
}
