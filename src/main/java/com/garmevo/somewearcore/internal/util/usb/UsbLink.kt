/*
 * Returns the first attached USB device whose vendor and product IDs both match a single allowed
 * entry, or null when none match or the list is empty.
 */
package com.garmevo.somewearcore.internal.util.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

fun UsbManager.findDevice(allowedDevices:List<UsbDeviceIdentifier>):UsbDevice? {
    return this.deviceList.values.firstOrNull { device ->
            return@firstOrNull allowedDevices.any { allowedDevice -> device.productId == allowedDevice.productId && device.vendorId == allowedDevice.vendorId }
        }
}
