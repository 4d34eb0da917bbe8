/*
 * Builds a table of bundled firmware by scanning the raw resources whose names encode a version
 * and flavors, then answers which version and file to use for a given hardware and firmware
 * flavor. Construction reads and checks the resources first; if that fails, the table becomes
 * empty and every lookup yields null. The `base` property is read from that table, so it depends
 * on the init block above it running first. Network software types are never looked up and always
 * get null.
 */
package com.garmevo.somewearcore.internal.config

import com.aldanex.wire.FirmwareFlavor
import com.aldanex.wire.HardwareFlavor
import com.garmevo.somewearcore.R
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.common.FirmwareVersion.SoftwareType
import com.garmevo.somewearshared.core.common.FirmwareVersion.SoftwareType.App
import com.garmevo.somewearshared.core.common.FirmwareVersion.SoftwareType.Network
import com.garmevo.somewearshared.core.common.Version
import com.garmevo.somewearshared.util.LoggerModule

/**
 * Reads the bundled raw firmware files, verifies that they are consistent and exposes the supported
 * version and file resource for each device flavor.
 */
class SupportedFirmwareVersions() {

    /**
     * Fixed reference versions, each built with explicit hardware and firmware flavors and the App
     * software type.
     */
    companion object : Log() {
        val firstVersionSupportingAltitude =
            FirmwareVersion(3, 4, 30, HardwareFlavor.HardwareFlavorBase, FirmwareFlavor.FirmwareFlavorBase, App)
        val firstVersionSupportingSpeedAndCourse =
            FirmwareVersion(3, 5, 0, HardwareFlavor.HardwareFlavorBase, FirmwareFlavor.FirmwareFlavorBase, App)
        val firstVersionSupportingLowDataMode =
            FirmwareVersion(3, 17, 1, HardwareFlavor.HardwareFlavorPC01, FirmwareFlavor.FirmwareFlavorBase, App)
        val firstVersionSupportingLocationBackhaul =
            FirmwareVersion(3, 19, 0, HardwareFlavor.HardwareFlavorPC02, FirmwareFlavor.FirmwareFlavorBase, App)
        val firstNodeVersionSupportingHealthPeripheral =
            FirmwareVersion(3, 19, 3, HardwareFlavor.HardwareFlavorPC02, FirmwareFlavor.FirmwareFlavorBase, App)
        val latestVersionAffectingBase =
            FirmwareVersion(3, 9, 2, HardwareFlavor.HardwareFlavorBase, FirmwareFlavor.FirmwareFlavorBase, App)
        val latestVersionAffectingNodeBase =
            FirmwareVersion(3, 17, 1, HardwareFlavor.HardwareFlavorPC01, FirmwareFlavor.FirmwareFlavorBase, App)
    }

    /**
     * Lookups in this class never pass softwareType, so every key built here uses the App default.
     */
    data class DeviceFlavorKey(
        val hardware: HardwareFlavor,
        val firmware: FirmwareFlavor,
        val softwareType: SoftwareType = App
    )

    data class VersionDefinition(
        val number: FirmwareVersion,
        val fileRes: Int
    )

    class InvalidFirmwareFilesException(override val message: String?) : Exception()

    /**
     * Assigned either after validation succeeds or to an empty map in the catch below, before
     * `base` reads it.
     */
    private lateinit var versionsByDeviceFlavor: Map<DeviceFlavorKey, VersionDefinition>

    /**
     * Must stay above `base`, since Kotlin runs property initializers and init blocks in
     * declaration order and `base` would otherwise read an unassigned lateinit.
     */
    init {
        try {
            readAndValidateFirmwareFiles()
        } catch (e: InvalidFirmwareFilesException) {
            LoggerModule.provider(SupportedFirmwareVersions::class.simpleName ?: "")
                .error("Failed to read firmware files; setting everything to empty", e)
            // With an empty map, `base` falls back to FirmwareVersion.buildEmpty() and both lookup
            // methods return null.
            versionsByDeviceFlavor = emptyMap()
        }
    }

    /**
     * Resolves to the version of the resource keyed by HardwareFlavorBase and FirmwareFlavorBase,
     * or to an empty version if there is none.
     */
    val base: FirmwareVersion = versionsByDeviceFlavor[
        DeviceFlavorKey(
            HardwareFlavor.HardwareFlavorBase,
            FirmwareFlavor.FirmwareFlavorBase
        )
    ]?.number ?: FirmwareVersion.buildEmpty()

    init {
        LoggerModule.provider(SupportedFirmwareVersions::class.simpleName ?: "")
            .debug("Found: versionsByDeviceFlavor=$versionsByDeviceFlavor")
    }

    fun getFirmwareFileForFlavor(
        hardwareFlavor: HardwareFlavor,
        firmwareFlavor: FirmwareFlavor,
        softwareType: SoftwareType
    ): Int? {
        // Returns before the lookup, so no key is built for Network.
        if (softwareType == Network) {
            return null
        }
        return versionsByDeviceFlavor[DeviceFlavorKey(hardwareFlavor, firmwareFlavor)]?.fileRes
    }

    fun getSupportedVersionForFlavor(
        hardwareFlavor: HardwareFlavor,
        firmwareFlavor: FirmwareFlavor,
        softwareType: SoftwareType
    ): FirmwareVersion? {
        if (softwareType == Network) {
            return null
        }

        return versionsByDeviceFlavor[DeviceFlavorKey(hardwareFlavor, firmwareFlavor)]?.number
    }

    private fun readAndValidateFirmwareFiles() {
        // Each public static field of R.raw is one raw resource; the field name is the resource
        // name.
        val fields = R.raw::class.java.fields

        if (fields.isEmpty()) {
            throw InvalidFirmwareFilesException("No firmware files found.")
        }

        // Names that don't match the pattern are dropped; if two files yield the same key, toMap
        // keeps the later one.
        val forVersion = fields.mapNotNull {
            val fileName = it.name
            parseFileNameIntoVersion(fileName)?.let { version ->
                DeviceFlavorKey(version.hardwareFlavor, version.firmwareFlavor) to
                    VersionDefinition(version, it.getInt(it))
            }
        }.toMap()

        // Runs before assignment, so a failed check leaves the map unset and the init catch
        // installs an empty map.
        validateFlavorsShareSameNumericPart(forVersion)
        versionsByDeviceFlavor = forVersion
    }

    private fun parseFileNameIntoVersion(fileName: String): FirmwareVersion? {
        val regex =
            Regex("app_somewear_(\\d+)_(\\d+)_(\\d+)_(\\d+)_(\\d+)_(\\w+)")
        val result = regex.find(fileName)
        if (result != null) {
            val (major, minor, patch, flavorHw, flavorFw, flavorDeviceType) = result.destructured
            val version = "$major.$minor.$patch-$flavorHw-$flavorFw-$flavorDeviceType"
            // A matching name that build rejects aborts the whole read, not just this file.
            return FirmwareVersion.build(version)
                ?: throw InvalidFirmwareFilesException("Firmware file name contains unsupported values; fileName=$fileName")
        }
        return null
    }

    private fun validateFlavorsShareSameNumericPart(versionsByDeviceFlavor: Map<DeviceFlavorKey, VersionDefinition>) {
        LoggerModule.provider(SupportedFirmwareVersions::class.simpleName ?: "")
            .debug("hardware value=${HardwareFlavor.HardwareFlavorBase}")
        // Only the two HardwareFlavorBase entries are checked: both must exist, and the second
        // must match the first's numeric part.
        var commonNumericPart: Version? = null
        for (firmwareFlavor in listOf(
            FirmwareFlavor.FirmwareFlavorBase,
            FirmwareFlavor.FirmwareFlavorCentral
        )) {
            val key = DeviceFlavorKey(HardwareFlavor.HardwareFlavorBase, firmwareFlavor)
            val definition = versionsByDeviceFlavor[key]
            if (definition == null) {
                throw InvalidFirmwareFilesException("Missing version for key=$key")
            }

            val currentNumericPart = definition.number.numericPart
            if (commonNumericPart != null && commonNumericPart != currentNumericPart) {
                throw InvalidFirmwareFilesException("Firmware files in directory must all have same numeric part")
            }
            commonNumericPart = currentNumericPart
        }
    }
}
