/*
 * Lets a class reach the device source through a property that it may override.
 */
package com.garmevo.ataklibs.device

interface HasDeviceSource {
    // The default ignores the implementer and returns the DeviceSource singleton.
    val deviceSource: DeviceSource get() = DeviceSource.Companion.getInstance()
}
