/*
 * A process-wide singleton: init caches the system USB service from a Context, hasUsbConnection
 * reads that service's device list, and destroy drops the reference. After destroy, every check
 * returns false until init runs again.
 */
package com.garmevo.uicomponent.ui.device

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import com.garmevo.somewearcore.api.LogModule

// Holds Android's USB manager and reports whether any USB device is currently attached
object SwUsbManager {

    /**
     * This is null before init and after destroy, and hasUsbConnection counts a null manager the
     * same as an empty device list.
     */
    var usbManager: UsbManager? = null

    fun init(context: Context) {
        usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        LogModule.logger("SwUsbManager").debug("deviceList: " + usbManager!!.deviceList)
    }

    fun destroy() {
        usbManager = null
    }

    fun hasUsbConnection() : Boolean {
        val usbDevices : HashMap<String, UsbDevice>? = usbManager?.deviceList

        if (!usbDevices.isNullOrEmpty()) {
            LogModule.logger("SwUsbManager").debug("Detected detected in android's manager")
            return true
        }

        LogModule.logger("SwUsbManager").debug("No usb device detected in android's manager")
        return false
    }
}
