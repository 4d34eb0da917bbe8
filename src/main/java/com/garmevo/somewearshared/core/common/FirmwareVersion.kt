package com.garmevo.somewearshared.core.common

import com.aldanex.wire.FirmwareFlavor
import com.aldanex.wire.HardwareFlavor
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

/**
 * A [Version] number together with the hardware and firmware flavor, covering
 * the most common cases for firmware version
 */
data class FirmwareVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val hardwareFlavor: HardwareFlavor,
    val firmwareFlavor: FirmwareFlavor,
    var softwareType: SoftwareType,
    val cohort: String? = null,
) {
    /**
     * Computed once at construction; the version parts are vals, so it cannot go stale.
     */
    val numericPart = Version(major, minor, patch)
    /**
     * A human-readable string of the firmware version
     * e.g. 1.2.3-1-0
     */
    val displayString: String
        get() {
            // Each flavor is written as its raw numeric value, e.g. 1.2.3 with flavors 1 and 0
            // gives "1.2.3-1-0".
            val forHw = hardwareFlavor.value
            val forFw = firmwareFlavor.value
            return "${numericPart.displayString}-$forHw-$forFw"
        }

    // version 0.0.0 with base hw and fw flavors is treated as an unknown/empty firmware version
    val isEmpty: Boolean
        get() = major == 0 && minor == 0 && patch == 0 &&
                hardwareFlavor == HardwareFlavor.HardwareFlavorBase &&
                firmwareFlavor == FirmwareFlavor.FirmwareFlavorBase

    val isLowBandwidthTrackingCapable: Boolean
        get() {
            // Nodes and other hardware have separate thresholds: a node needs 3.27.17, anything
            // else 3.9.16.
            return if (hardwareFlavor.isNode) {
                val logger: Logger = LoggerModule.provider(FirmwareVersion::class.simpleName ?: "")
                // The comparison is evaluated twice, once for the log line and once for the
                // result.
                logger.debug("Checking low bandwidth tracking capability for Node: $numericPart and ${numericPart >= minNodeVersionSupportingLowBandwidthTracking}")
                numericPart >= minNodeVersionSupportingLowBandwidthTracking
            } else {
                numericPart >= minHotspotVersionSupportingLowBandwidthTracking
            }
        }

    val isMeshKeyRotationCapable: Boolean
        get() {
            // Only nodes can be capable; every other hardware flavor is false whatever its
            // version.
            return when {
                hardwareFlavor.isNode -> {
                    val logger: Logger = LoggerModule.provider(FirmwareVersion::class.simpleName ?: "")
                    logger.debug("Checking mesh key rotation capability for Node: ${numericPart >= minNodeVersionSupportingMeshKeyRotation}")
                    numericPart >= minNodeVersionSupportingMeshKeyRotation
                }

                else -> false
            }
        }

    /**
     * An empty version is never radio capable, even though its base hardware flavor would already
     * make the flavor check false.
     */
    val isRadioCapable: Boolean
        get() = !this.isEmpty && hardwareFlavor.isRadioCapable

    enum class SoftwareType() {
        App, Network,
    }

    companion object {

        val minNodeVersionSupportingLowBandwidthTracking = Version(3, 27, 17)
        val minHotspotVersionSupportingLowBandwidthTracking = Version(3, 9, 16)
        val minNodeVersionSupportingMeshKeyRotation = Version(3, 27, 19)
        /**
         * Attempts to build a [FirmwareVersion] from the given arguments and returns null if any field is invalid.
         */
        fun build(
            numericPart: String,
            hardwareFlavor: HardwareFlavor,
            firmwareFlavor: FirmwareFlavor,
            softwareType: FirmwareVersion.SoftwareType,
        ): FirmwareVersion? {
            // The dots are unescaped, so any single character separates the parts; "1x2x3" matches
            // too.
            val regex = Regex("(\\d+).(\\d+).(\\d+)")
            val matchResult = regex.matchEntire(numericPart) ?: return null
            val groupValues = matchResult.groupValues
            // Digits only, so no sign, but a group longer than an Int throws
            // NumberFormatException, which this overload does not catch.
            val major = Integer.parseInt(groupValues[1])
            val minor = Integer.parseInt(groupValues[2])
            val patch = Integer.parseInt(groupValues[3])

            // Values from all-digit groups are never negative, so this check never fails here.
            return if (major >= 0 && minor >= 0 && patch >= 0) {
                FirmwareVersion(major, minor, patch, hardwareFlavor, firmwareFlavor, softwareType)
            } else {
                null
            }
        }

        /**
         * Attempts to build using [build] and returns a default empty [FirmwareVersion] if that fails.
         */
        fun buildOrEmpty(
            numericPart: String,
            hardwareFlavor: HardwareFlavor,
            firmwareFlavor: FirmwareFlavor,
            softwareType: FirmwareVersion.SoftwareType,
        ): FirmwareVersion {
            // Falls back to buildEmpty(softwareType), so the result keeps the softwareType passed
            // in.
            return build(numericPart, hardwareFlavor, firmwareFlavor, softwareType)
                ?: buildEmpty(softwareType)
        }

        /**
         * Builds an empty [FirmwareVersion] with version number set to 0.0.0 and base flavors
         */
        fun buildEmpty(softwareType: SoftwareType): FirmwareVersion {
            return FirmwareVersion(
                0, 0, 0,
                HardwareFlavor.HardwareFlavorBase,
                FirmwareFlavor.FirmwareFlavorBase,
                softwareType
            )
        }

        /**
         * Parses a version string such as 1.2.3, 1.2.3-1-1 or 1.2.3-1-1-cohort.
         * Missing hardware and firmware flavors default to 0; returns null if the text
         * doesn't match or a flavor value is unknown.
         */
        fun build(text: String, softwareType: FirmwareVersion.SoftwareType = FirmwareVersion.SoftwareType.App): FirmwareVersion? {
            // Flavor groups accept a leading minus (as in "1.2.3--1-0"); the cohort is one run of
            // word characters after a final dash.
            val regex = Regex("(\\d+).(\\d+).(\\d+)(-(-\\d+|\\d+)-(-\\d+|\\d+))?(-(\\w+))?")
            val matchResult = regex.matchEntire(text) ?: return null
            val groupValues = matchResult.groupValues
            try {
                val major = Integer.parseInt(groupValues[1])
                val minor = Integer.parseInt(groupValues[2])
                val patch = Integer.parseInt(groupValues[3])
                return if (major >= 0 && minor >= 0 && patch >= 0) {
                    // Group 5 is the hardware flavor and group 6 the firmware flavor; when the
                    // optional flavor block is absent they are empty and become 0.
                    val hwFlavor = groupValues[5].ifEmpty { null }?.toInt() ?: 0
                    val fwFlavor = groupValues[6].ifEmpty { null }?.toInt() ?: 0
                    // The last group is the bare cohort text, without its leading dash.
                    val cohort = groupValues.last().ifEmpty { null }

                    FirmwareVersion(
                        major = major,
                        minor = minor,
                        patch = patch,
                        hardwareFlavor = HardwareFlavor.fromValue(hwFlavor) ?: return null,
                        firmwareFlavor = FirmwareFlavor.fromValue(fwFlavor) ?: return null,
                        softwareType = softwareType,
                        cohort = cohort,
                    )
                } else null
            } catch (e: NumberFormatException) {
                // Covers a numeric group too large for an Int, so overflowing input yields null
                // instead of throwing.
                return null
            }
        }

        /**
         * Attempts to build using [build] and returns a default empty [FirmwareVersion] if [build] was null
         */
        fun buildOrEmpty(text: String): FirmwareVersion = build(text) ?: buildEmpty()

        // Builds an empty default [FirmwareVersion] last resort if we don't have flavor information
        fun buildEmpty() = FirmwareVersion(
            major = 0,
            minor = 0,
            patch = 0,
            hardwareFlavor = HardwareFlavor.HardwareFlavorBase,
            firmwareFlavor = FirmwareFlavor.FirmwareFlavorBase,
            softwareType = SoftwareType.App,
        )

    }
}

/**
 * Node and radio capability are the same test: any hardware flavor above the base value.
 */
val HardwareFlavor.isNode: Boolean
    get() = this.isRadioCapable

// any flavor above the base flavor has a radio
val HardwareFlavor.isRadioCapable: Boolean
    get() = this.value > HardwareFlavor.HardwareFlavorBase.value
