/*
 * Decides whether a device's firmware needs an update by comparing its reported version with the
 * stored target hardware and firmware flavors and with images from firmwareImageManager.
 * Construction creates both target stores and moves any value left in the older app-wide firmware
 * flavor preference into the per-user store. getUpdateStatus takes one of three paths: the
 * device's own latest release when the target hardware differs, a forced flavor switch when the
 * firmware flavors differ, otherwise the latest release of the current flavor. getUpdateStatusNode
 * adds a cradle check to that result. The batch methods instead compare against the latest cached
 * App image for the target flavors, using the base flavors when a target is unset.
 */
package com.garmevo.somewearcore.internal.config

import com.aldanex.gen.CommandPublicProto.FirmwareFlavor
import com.aldanex.gen.CommandPublicProto.HardwareFlavor
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.extension.toProto
import com.garmevo.somewearcore.extension.toWire
import com.garmevo.somewearcore.internal.util.FirmwareImage
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.EnumPreferenceMapper
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate
import com.garmevo.somewearcore.util.HasFirmwareImageManager
import com.garmevo.somewearcore.util.UserIdentityPreference
import com.garmevo.somewearshared.core.api.FirmwareUpdateStatus
import com.garmevo.somewearshared.core.api.toUpdateStatus
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.common.FirmwareVersion.SoftwareType

class SharedFirmwareVersionManagerImpl :
    HasFirmwareImageManager,
    SharedFirmwareVersionManager {

    /**
     * Target hardware flavor, stored under the current user's identity, with an enum mapper so the
     * value survives restarts.
     */
    private val targetHardwareFlavorStore: UserIdentityPreference<HardwareFlavor>
    private val targetFirmwareFlavorStore: UserIdentityPreference<FirmwareFlavor>

    init {
        targetHardwareFlavorStore = UserIdentityPreference(
            name = "SharedFirmwareVersionManager.targetHardwareFlavor",
            mapper = EnumPreferenceMapper<HardwareFlavor>().apply { clazz = HardwareFlavor::class.java }
        )
        targetFirmwareFlavorStore = UserIdentityPreference(
            name = "SharedFirmwareVersionManager.targetFirmwareFlavor",
            mapper = EnumPreferenceMapper<FirmwareFlavor>().apply { clazz = FirmwareFlavor::class.java }
        )
        // Migrate away from the old global storage for targetFirmwareFlavor (now replaced by user-specific storage)
        val oldPreference =
            AppPreference<FirmwareFlavor>(
                "SharedFirmwareVersionManager.targetFirmwareFlavor",
                preferenceMapper = EnumPreferenceMapper<FirmwareFlavor>().apply { clazz = FirmwareFlavor::class.java }
            )
        // Copies only when the old app-wide value exists, then clears it, so later constructions
        // skip this block and never overwrite a per-user value set afterwards.
        if (oldPreference.value != null) {
            targetFirmwareFlavorStore.value = oldPreference.value
            oldPreference.value = null
        }
    }

    override val targetFirmwareFlavor: FirmwareFlavor?
        get() = targetFirmwareFlavorStore.value

    override val targetHardwareFlavor: HardwareFlavor?
        get() = targetHardwareFlavorStore.value

    /**
     * Writes both stores even when an argument is null, so null clears that target rather than
     * keeping the old one.
     */
    override fun updateTargetFlavor(hardwareFlavor: HardwareFlavor?, firmwareFlavor: FirmwareFlavor?) {
        LogModule.logger("SharedFirmwareVersionManagerImpl").debug("updateTargetFlavor: hardwareFlavor=$hardwareFlavor; firmwareFlavor=$firmwareFlavor")
        targetHardwareFlavorStore.value = hardwareFlavor
        targetFirmwareFlavorStore.value = firmwareFlavor
    }

    /**
     * Changes only the firmware target and leaves the stored hardware target as it is.
     */
    override fun updateTargetFirmwareFlavor(flavor: FirmwareFlavor?) {
        targetFirmwareFlavorStore.value = flavor
    }

    override suspend fun getUpdateStatus(deviceUuid: String, currentVersion: FirmwareVersion): FirmwareUpdateStatus? {
        if (currentVersion.isEmpty) return (FirmwareUpdateStatus.None) // No current version detected.

        // The target hardware flavor doesn't match this device, so only check for the newest
        // release of what the device is currently running.
        if (targetHardwareFlavor != null && targetHardwareFlavor != currentVersion.hardwareFlavor.toProto()) {
            // Reached only when a hardware target is set and differs from the device; the stored
            // firmware flavor is then ignored, and an unforced lookup with no image gives None.
            val latestVersionForDeviceHardwareFlavor =
                firmwareImageManager.getLatestReleaseForDevice(
                    deviceUuid,
                    currentVersion
                ) ?: return FirmwareUpdateStatus.None
            val statusForCurrent =
                currentVersion.toUpdateStatus(
                    latestVersionForDeviceHardwareFlavor.version,
                    latestVersionForDeviceHardwareFlavor.path
                )
            LogModule.logger("SharedFirmwareVersionManagerImpl")
                .debug("getUpdateStatus: user preference does not apply to this device; latestVersion=${latestVersionForDeviceHardwareFlavor.version}; statusForCurrent=$statusForCurrent")
            return statusForCurrent
        }

        val firmwareFlavor = currentVersion.firmwareFlavor
        // With no stored target, the target equals the device's current flavor, so the switch
        // below is skipped; e.g. nothing stored and the device running flavor X gives targetFlavor
        // X.
        val targetFlavor = targetFirmwareFlavor?.toWire() ?: firmwareFlavor

        // If the user's preference differs from what the device is currently running, do a flavor switch.
        if (firmwareFlavor != targetFlavor) {
            // The copy differs from the device's version only in firmwareFlavor, so the lookup
            // keeps the device's hardware flavor.
            val versionWithTargetFlavor = currentVersion.copy(firmwareFlavor = targetFlavor)
            // Forced, because the image of a different flavor is wanted even when the current
            // flavor is up to date.
            val flavorSwitchTarget =
                firmwareImageManager.getLatestReleaseForDevice(deviceUuid, versionWithTargetFlavor, force = true)
                    ?: return FirmwareUpdateStatus.None
            // The switch status carries the current and target flavors and the image path, but not
            // the target version.
            return FirmwareUpdateStatus.FlavorSwitch(
                current = firmwareFlavor,
                target = targetFlavor,
                filePath = flavorSwitchTarget.path
            )
        }

        // Same flavor on both sides, so this is an ordinary unforced lookup of the newest release
        // for the device's current version; no image gives None.
        val latestVersionForFlavor =
            firmwareImageManager.getLatestReleaseForDevice(deviceUuid, currentVersion)
                ?: return FirmwareUpdateStatus.None
        val statusForCurrent =
            currentVersion.toUpdateStatus(
                latestVersionForFlavor.version,
                latestVersionForFlavor.path
            )
        LogModule.logger("SharedFirmwareVersionManagerImpl")
            .debug("getUpdateStatus: latestVersionForFlavor=${latestVersionForFlavor.version}; updateStatus=$statusForCurrent")
        return statusForCurrent
    }

    override suspend fun getUpdateStatusNode(
            deviceUuid: String,
            currentVersion: FirmwareVersion,
            currentCradleVersion: FirmwareVersion
        ): FirmwareDeviceUpdate.NodeFirmwareUpdateStatus? {
            // The main unit's status comes first and a null aborts; the cradle is looked up with
            // the same deviceUuid but its own version, and a missing cradle image gives None
            // instead of failing.
            val node = getUpdateStatus(deviceUuid, currentVersion) ?: return null
            val latestVersionForCradle = firmwareImageManager.getLatestReleaseForDevice(deviceUuid, currentCradleVersion)
            val cradleVersionUpdate = if (latestVersionForCradle != null) currentCradleVersion.toUpdateStatus(
                latestVersionForCradle.version,
                latestVersionForCradle.path
            ) else FirmwareUpdateStatus.None
            val nodeStatus = FirmwareDeviceUpdate.NodeFirmwareUpdateStatus(node, cradleVersionUpdate)
            LogModule.logger("SharedFirmwareVersionManagerImpl").debug("getUpdateStatus Node: latest firmwares: %s".format(nodeStatus))
            return nodeStatus
        }

        /**
         * Uses only the cached App image for the device's own hardware and firmware flavors, so
         * stored targets play no part; with no cached image this returns false.
         */
        override fun needsUpdateSameFlavor(currentVersion: FirmwareVersion): Boolean {
            val sameFlavorImage =
                firmwareImageManager.getLatestCachedForHardwareAndFlavor(currentVersion.hardwareFlavor.toProto(), currentVersion.firmwareFlavor.toProto(), SoftwareType.App)
                    ?: return false

            return currentVersion.toUpdateStatus(sameFlavorImage.version, sameFlavorImage.path) != FirmwareUpdateStatus.None
        }

    override fun getBatchFirmwareUpdateTargetVersion(): FirmwareImage? {
        // Each unset target falls back to its base flavor independently; e.g. with only a firmware
        // target stored, the lookup pairs HardwareFlavorBase with that firmware flavor.
        val desiredHardwareFlavor = targetHardwareFlavor ?: HardwareFlavor.HardwareFlavorBase
        val desiredFirmwareFlavor = targetFirmwareFlavor ?: FirmwareFlavor.FirmwareFlavorBase
        LogModule.logger("SharedFirmwareVersionManagerImpl").debug("getBatchFirmwareUpdateTargetVersion: desiredHardwareFlavor=$desiredHardwareFlavor; desiredFirmwareFlavor=$desiredFirmwareFlavor")
        val desiredVersion =
            firmwareImageManager.getLatestCachedForHardwareAndFlavor(
                desiredHardwareFlavor,
                desiredFirmwareFlavor,
                SoftwareType.App
            )
        // Nothing cached for the flavor pair is logged as an error and gives null, which
        // batchDeviceNeedsUpdate treats as no update.
        if (desiredVersion == null) {
            LogModule.logger("SharedFirmwareVersionManagerImpl").error("unable to find version for flavor; desiredHardwareFlavor=$desiredHardwareFlavor; desiredFirmwareFlavor=$desiredFirmwareFlavor")
            return null
        }

        return desiredVersion
    }

    override fun batchDeviceNeedsUpdate(currentVersion: FirmwareVersion): Boolean {
        val desiredVersion = getBatchFirmwareUpdateTargetVersion() ?: return false
        // A device whose hardware flavor differs from the target image's is never updated in
        // batch, whatever its version.
        if (desiredVersion.version.hardwareFlavor != currentVersion.hardwareFlavor) return false

        // A stored firmware flavor that differs from the device's returns true without comparing
        // versions, so a flavor change in batch happens even when the device is up to date.
        if (targetFirmwareFlavor != null && currentVersion.firmwareFlavor != targetFirmwareFlavor!!.toWire()) return true

        // Same flavor: an update is needed only when the version comparison with the target image
        // gives something other than None.
        val updateStatus = currentVersion.toUpdateStatus(desiredVersion.version, desiredVersion.path)
        return updateStatus != FirmwareUpdateStatus.None
    }

    companion object : Log()
}
