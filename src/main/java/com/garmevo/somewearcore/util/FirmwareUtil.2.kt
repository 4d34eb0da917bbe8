package com.garmevo.somewearcore.util

import com.garmevo.somewearshared.core.api.FirmwareImagePath
import com.garmevo.somewearshared.core.api.FirmwareUpdateStatus

/**
 * Casts rather than checks: a hotspot whose app status is not a flavor switch, or a node where
 * neither status is, throws ClassCastException, so callers should test isAnyUpdateFlavorSwitch
 * first.
 */
val FirmwareDeviceUpdate.flavorSwitch: FirmwareUpdateStatus.FlavorSwitch
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> appFirmwareUpdateStatus as FirmwareUpdateStatus.FlavorSwitch
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            // The app status wins when both app and network statuses are flavor switches on a
            // node.
            when (appFirmwareUpdateStatus) {
                is FirmwareUpdateStatus.FlavorSwitch -> appFirmwareUpdateStatus as FirmwareUpdateStatus.FlavorSwitch
                else -> networkFirmwareUpdateStatus as FirmwareUpdateStatus.FlavorSwitch
            }
        }
        // Calling this on None always throws, unlike the boolean checks below, which return a
        // value for None.
        FirmwareDeviceUpdate.None -> throw IllegalStateException("No flavor switch available")
    }

/**
 * Null only for None; every other status carries a file path.
 */
val FirmwareUpdateStatus.imagePaths: FirmwareImagePath?
    get() = when (this) {
        is FirmwareUpdateStatus.None -> null
        is FirmwareUpdateStatus.Available -> filePath
        is FirmwareUpdateStatus.Recommended -> filePath
        is FirmwareUpdateStatus.Required -> filePath
        is FirmwareUpdateStatus.FlavorSwitch -> filePath
    }

/**
 * True for None as well, so "nothing to do" holds whether there is no device update or every
 * status is None.
 */
val FirmwareDeviceUpdate.isAllStatusNone: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            // Equality rather than an is-check, so this relies on FirmwareUpdateStatus.None
            // comparing equal to itself.
            appFirmwareUpdateStatus == FirmwareUpdateStatus.None
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus == FirmwareUpdateStatus.None && networkFirmwareUpdateStatus == FirmwareUpdateStatus.None
        }
        FirmwareDeviceUpdate.None -> true
    }

/**
 * Matches Available only; Recommended, Required and FlavorSwitch each have their own check below.
 */
val FirmwareDeviceUpdate.isAnyUpdateAvailable: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Available
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Available || networkFirmwareUpdateStatus is FirmwareUpdateStatus.Available
        }
        FirmwareDeviceUpdate.None -> false
    }

/**
 * Covers both optional kinds of update; a node counts if either its app or its network status
 * qualifies.
 */
val FirmwareDeviceUpdate.isAnyUpdateAvailableOrRecommended: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Available || appFirmwareUpdateStatus is FirmwareUpdateStatus.Recommended
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Available || appFirmwareUpdateStatus is FirmwareUpdateStatus.Recommended
                    || networkFirmwareUpdateStatus is FirmwareUpdateStatus.Available || networkFirmwareUpdateStatus is FirmwareUpdateStatus.Recommended
        }
        FirmwareDeviceUpdate.None -> false
    }

val FirmwareDeviceUpdate.isAnyUpdateFlavorSwitch: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.FlavorSwitch
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.FlavorSwitch || networkFirmwareUpdateStatus is FirmwareUpdateStatus.FlavorSwitch
        }
        FirmwareDeviceUpdate.None -> false
    }

/**
 * Covers the kinds of update that must be applied, checked on the app status and, for a node, also
 * on the network status.
 */
val FirmwareDeviceUpdate.isAnyUpdateFlavorSwitchOrRequired: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.FlavorSwitch || appFirmwareUpdateStatus is FirmwareUpdateStatus.Required
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.FlavorSwitch || appFirmwareUpdateStatus is FirmwareUpdateStatus.Required
                    || networkFirmwareUpdateStatus is FirmwareUpdateStatus.FlavorSwitch || networkFirmwareUpdateStatus is FirmwareUpdateStatus.Required
        }
        FirmwareDeviceUpdate.None -> false
    }

val FirmwareDeviceUpdate.isAnyUpdateRecommended: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Recommended
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Recommended || networkFirmwareUpdateStatus is FirmwareUpdateStatus.Recommended
        }
        FirmwareDeviceUpdate.None -> false
    }

val FirmwareDeviceUpdate.isAnyUpdateRequired: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Required
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Required || networkFirmwareUpdateStatus is FirmwareUpdateStatus.Required
        }
        FirmwareDeviceUpdate.None -> false
    }

/**
 * Not the negation of isAnyUpdateRequired in name only: None yields true, and a flavor switch does
 * not count as required here.
 */
val FirmwareDeviceUpdate.isUpdatesNotRequired: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus !is FirmwareUpdateStatus.Required
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus !is FirmwareUpdateStatus.Required && networkFirmwareUpdateStatus !is FirmwareUpdateStatus.Required
        }
        FirmwareDeviceUpdate.None -> true
    }
