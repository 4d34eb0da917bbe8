package com.garmevo.somewearcore.internal.util.usb

import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface

/**
 * Returns the lowest-index endpoint whose direction matches, or null when none does or the
 * interface has no endpoints.
 */
fun UsbInterface.findFirstOrNullWithDirection(direction: Int): UsbEndpoint? {
    for (i in 0 until endpointCount) {
        val endpoint = getEndpoint(i)
        if (endpoint.direction == direction) return endpoint
    }
    return null
}
