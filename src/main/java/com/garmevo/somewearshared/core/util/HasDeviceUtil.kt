/*
 * Lets implementers reach DeviceUtil without wiring it.
 */
package com.garmevo.somewearshared.core.util

/**
 * Mixin giving access to DeviceUtil; the default returns the shared singleton.
 */
interface HasDeviceUtil {
    val deviceUtil: DeviceUtil get() = DeviceUtil.Companion.getInstance()

}
