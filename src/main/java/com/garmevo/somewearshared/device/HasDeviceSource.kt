/*
 * Mixin whose default getter returns the shared DeviceSource.
 */
package com.garmevo.somewearshared.device

interface HasDeviceSource {
    val deviceSource: DeviceSource get() = DeviceSource.Companion.getInstance()

}
