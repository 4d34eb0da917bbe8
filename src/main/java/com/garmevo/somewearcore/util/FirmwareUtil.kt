/*
 * Declares the contract for running a firmware update over Bluetooth with the DFU service, with
 * observable version, progress and status flows, and reduces pending update statuses to simple
 * answers. The implementation is reached through a companion singleton whose lateinit provider is
 * assigned by setup, so reading it before setup throws. The extension properties inspect a
 * FirmwareDeviceUpdate, which holds one app status for a hotspot and both an app and a network
 * status for a node, and fold them into yes/no checks, an image path or one flavor-switch status.
 * flavorSwitch casts without checking, so it assumes a flavor switch is present.
 */
package com.garmevo.somewearcore.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.garmevo.somewearcore.api.FirmwareUpdateResult
import com.garmevo.somewearcore.internal.util.FirmwareUtilImpl
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.util.CommonStateFlow
import no.nordicsemi.android.dfu.DfuBaseService
import com.garmevo.somewearshared.core.api.FirmwareImagePath
import com.garmevo.somewearshared.core.api.FirmwareUpdateStatus

/**
 * Callers start an update either with automatic device lookup or with an explicit BluetoothDevice,
 * then observe firmwareVersion, progress and updateStatus for the outcome.
 */
interface FirmwareUtil {
    /**
     * Advanced: Trigger the firmware updater and attempt to obtain the current device
     */
    suspend fun startUpdate(context: Context): FirmwareUpdateResult

    /**
     * Advanced: Trigger the firmware update with a manually selected bluetooth device to update
     */
    suspend fun startUpdate(
        context: Context,
        firmwareDevice: BluetoothDevice,
    ): FirmwareUpdateResult

    /**
     * Ignore the upcoming firmware update.
     */
    fun ignoreUpdate()

    /**
     * Reset the service
     */
    fun destroy()

    /**
     * Access to the current firmware version
     */
    val firmwareVersion: CommonStateFlow<FirmwareVersion>

    /**
     * Current update progress as a number between 0 and 100
     */
    val progress: CommonStateFlow<Int>

    /**
     * Current update status
     */
    val updateStatus: CommonStateFlow<FirmwareDeviceUpdate>

    /**
     * Callback when resources can be released after an active update
     */
    fun cleanupRadioFirmwareUpdater()

    /**
     * Internal: callback for DFU library before update.
     */
    fun onDeviceDisconnectStarting(callback: (Int) -> Unit)

    /**
     * Whether the update client has started updating the device
     */
    val didStartUpdate: Boolean

    /**
     * Singleton access point whose instance comes from instanceProvider, which stays unassigned
     * until setup runs.
     */
    companion object : Singleton<FirmwareUtil>() {
        override lateinit var instanceProvider: () -> FirmwareUtil

        /**
         * Assigning a lambda defers building FirmwareUtilImpl until the provider is invoked; a
         * null serviceClass is passed through unchanged, and calling setup again replaces the
         * provider.
         */
        fun setup(serviceClass: Class<out DfuBaseService>?, debug: Boolean) {
            instanceProvider = { FirmwareUtilImpl(serviceClass, debug) }
        }
    }
}

/**
 * Returns whichever status is the flavor switch; for a hotspot the app status is cast unchecked,
 * so any other app status throws ClassCastException.
 */
val FirmwareDeviceUpdate.flavorSwitch: FirmwareUpdateStatus.FlavorSwitch
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> appFirmwareUpdateStatus as FirmwareUpdateStatus.FlavorSwitch
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            // The app status wins when it is a flavor switch; otherwise the network status is cast
            // and throws if it is not one either. Example: app Required with network FlavorSwitch
            // returns the network status.
            when (appFirmwareUpdateStatus) {
                is FirmwareUpdateStatus.FlavorSwitch -> appFirmwareUpdateStatus as FirmwareUpdateStatus.FlavorSwitch
                else -> networkFirmwareUpdateStatus as FirmwareUpdateStatus.FlavorSwitch
            }
        }
        // With no update information there is nothing to return, so the getter throws instead of
        // yielding null.
        FirmwareDeviceUpdate.None -> throw IllegalStateException("No flavor switch available")
    }

/**
 * Every status that carries an image exposes it as filePath; only None yields null.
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
 * True only when every status the device has equals FirmwareUpdateStatus.None, compared with ==
 * rather than a type check.
 */
val FirmwareDeviceUpdate.isAllStatusNone: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus == FirmwareUpdateStatus.None
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus == FirmwareUpdateStatus.None && networkFirmwareUpdateStatus == FirmwareUpdateStatus.None
        }
        // No update information counts as nothing pending.
        FirmwareDeviceUpdate.None -> true
    }

/**
 * Only the Available case counts here; Recommended, Required and FlavorSwitch statuses give false.
 */
val FirmwareDeviceUpdate.isAnyUpdateAvailable: Boolean
    get() = when (this) {
        is FirmwareDeviceUpdate.HotspotFirmwareUpdateStatus -> {
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Available
        }
        is FirmwareDeviceUpdate.NodeFirmwareUpdateStatus -> {
            // A node counts when either its app or its network status is Available.
            appFirmwareUpdateStatus is FirmwareUpdateStatus.Available || networkFirmwareUpdateStatus is FirmwareUpdateStatus.Available
        }
        FirmwareDeviceUpdate.None -> false
    }

/**
 * Widens isAnyUpdateAvailable to also accept Recommended. Example: a node with app None and
 * network Recommended gives true.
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

/**
 * True when any status asks to change firmware flavor; a device with no update information gives
 * false.
 */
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
 * True when any status forces action, either a flavor switch or a required update.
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

/**
 * Only Recommended counts; Available or Required statuses give false.
 */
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

/**
 * A single Required status on either the app or the network side makes this true.
 */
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
 * Always the negation of isAnyUpdateRequired, so None gives true. Example: a node with app
 * Recommended and network Required gives false.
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
