/*
 * Renders an id as signed and unsigned for debugging, and grades how far a firmware version lags a
 * target.
 */
@file:JvmName("DeviceStateKt")

package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.core.common.FirmwareVersion

val Int.debugString: String
    get() {
        // toUInt keeps the bits, so -1 prints beside 4294967295.
        val id = this.toUInt()
        return "$this; parcelId.uint32=$id"
    }

fun FirmwareVersion.toUpdateStatus(targetVersion: FirmwareVersion, path: FirmwareImagePath): FirmwareUpdateStatus {
    // Past the first two checks, the first lower component decides: major gives Required, minor
    // Recommended, patch Available; anything else is None.
    return when {
        (firmwareFlavor != targetVersion.firmwareFlavor) && (targetVersion.numericPart >= this.numericPart) -> {
            // Checked first, so a different flavor with equal numericPart still yields
            // FlavorSwitch, not None.
            FirmwareUpdateStatus.FlavorSwitch(
                current = this.firmwareFlavor,
                target = targetVersion.firmwareFlavor,
                filePath = path,
            )
        }
        (this.numericPart >= targetVersion.numericPart) -> FirmwareUpdateStatus.None
        (this.major < targetVersion.major) -> FirmwareUpdateStatus.Required(path)
        (this.major == targetVersion.major) -> when {
            this.minor < targetVersion.minor -> {
                FirmwareUpdateStatus.Recommended(path)
            }
            (this.minor == targetVersion.minor) && this.patch < targetVersion.patch -> {
                FirmwareUpdateStatus.Available(path)
            }
            else -> FirmwareUpdateStatus.None
        }
        else -> FirmwareUpdateStatus.None
    }
}
