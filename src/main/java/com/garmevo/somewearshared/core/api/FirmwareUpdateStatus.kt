/*
 * Gives the result of a firmware check: either no update, or an update graded recommended,
 * required or available, each carrying the image to install.
 */
package com.garmevo.somewearshared.core.api

import com.aldanex.wire.FirmwareFlavor

sealed class FirmwareUpdateStatus {
    data object None : FirmwareUpdateStatus()
    data class Recommended(val filePath: FirmwareImagePath) : FirmwareUpdateStatus()
    data class Required(val filePath: FirmwareImagePath) : FirmwareUpdateStatus()
    data class Available(val filePath: FirmwareImagePath) : FirmwareUpdateStatus()
    /**
     * Moving from the current flavor to the target flavor still needs an image path, like the
     * other update cases.
     */
    data class FlavorSwitch(val current: FirmwareFlavor, val target: FirmwareFlavor, val filePath: FirmwareImagePath) : FirmwareUpdateStatus()
}
