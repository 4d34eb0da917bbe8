/*
 * Keeps a target hardware flavor and firmware flavor, set together or with the firmware flavor
 * alone, and answers update questions against them. The questions are: whether a batch version
 * needs an update, which image the batch should get, whether a newer version exists in the same
 * flavor, and the status of a device, or of a node together with its cradle version. The status
 * calls take a device UUID and suspend, so they run in a coroutine. The image and status results
 * are nullable, and so are both target flavors.
 */
package com.garmevo.somewearcore.internal.config

import com.aldanex.gen.CommandPublicProto
import com.garmevo.somewearcore.internal.util.FirmwareImage
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate
import com.garmevo.somewearshared.core.api.FirmwareUpdateStatus
import com.garmevo.somewearshared.core.common.FirmwareVersion

/**
 * Tracks the target hardware and firmware flavor and decides whether devices need a firmware
 * update.
 */
interface SharedFirmwareVersionManager {
    /**
     * Sets the hardware flavor and firmware flavor of the intended firmware to be updated.
     *
     * @param hardwareFlavor       -> target hardware flavor.
     * @param firmwareFlavor -> the target flavor of firmware.
     */
    fun updateTargetFlavor(hardwareFlavor: CommandPublicProto.HardwareFlavor?, firmwareFlavor: CommandPublicProto.FirmwareFlavor?)

    /**
     * Changes only the firmware flavor and keeps the current hardware target.
     */
    fun updateTargetFirmwareFlavor(flavor: CommandPublicProto.FirmwareFlavor?)

    /**
     * Null until a target flavor is set.
     */
    val targetHardwareFlavor: CommandPublicProto.HardwareFlavor?

    val targetFirmwareFlavor: CommandPublicProto.FirmwareFlavor?

    /**
     * Computes whether a batch of devices needs an update.
     *
     * @param currentVersion -> the version of the device batch.
     * @return true if the batch needs an update.
     */
    fun batchDeviceNeedsUpdate(currentVersion: FirmwareVersion): Boolean

    /**
     * Null when no target firmware image is available for the batch.
     */
    fun getBatchFirmwareUpdateTargetVersion(): FirmwareImage?

    /**
     * Checks for a newer version within the device's current flavor only.
     */
    fun needsUpdateSameFlavor(currentVersion: FirmwareVersion): Boolean

    /**
     * Suspends and may return null, so callers must handle a missing status.
     */
    suspend fun getUpdateStatus(deviceUuid: String, currentVersion: FirmwareVersion): FirmwareUpdateStatus?

    /**
     * Status for a node, compared against both its own version and the batch version.
     */
    suspend fun getUpdateStatusNode(
        deviceUuid: String,
        currentVersion: FirmwareVersion,
        currentCradleVersion: FirmwareVersion,
    ): FirmwareDeviceUpdate.NodeFirmwareUpdateStatus?
}
