/*
 * Mixin for FirmwareUtil; implementers may override the getter to supply another instance.
 */
package com.garmevo.somewearcore.util

interface HasFirmwareUtil {
    /**
     * Default getter returns the shared FirmwareUtil singleton.
     */
    val firmwareUtil: FirmwareUtil
        get() = FirmwareUtil.getInstance()
}
