/*
 * Mixin that gives implementers the firmware image manager without wiring it themselves.
 */
package com.garmevo.somewearcore.util

interface HasFirmwareImageManager {
    /**
     * Default getter returns the shared FirmwareImageManager singleton.
     */
    val firmwareImageManager: FirmwareImageManager
        get() = FirmwareImageManager.getInstance()
}
