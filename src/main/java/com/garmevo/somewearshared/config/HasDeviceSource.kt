/*
 * Mixin whose default getter returns the shared DeviceSource.
 */
package com.garmevo.somewearshared.config

import com.garmevo.somewearshared.device.DeviceSource

interface HasDeviceSource {
    val deviceSource: DeviceSource get() = DeviceSource.Companion.getInstance()

}
