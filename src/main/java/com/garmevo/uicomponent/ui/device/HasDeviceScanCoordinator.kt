package com.garmevo.uicomponent.ui.device

import com.garmevo.somewearcore.util.Singleton

/**
 * Gives access to the shared [DeviceScanCoordinator]; the companion holds the
 * replaceable provider that creates it.
 */
interface HasDeviceScanCoordinator {
    val deviceScanCoordinator: DeviceScanCoordinator
        get() = instance

    /**
     * Replace instanceProvider to supply a different DeviceScanCoordinator; the default builds one
     * with no arguments.
     */
    companion object : Singleton<DeviceScanCoordinator>() {
        override var instanceProvider: () -> DeviceScanCoordinator = { DeviceScanCoordinator() }
    }
}
