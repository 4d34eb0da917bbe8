/*
 * Pairs a USB vendor ID with a product ID for device matching.
 */
package com.garmevo.somewearcore.internal.util.usb

data class UsbDeviceIdentifier(val vendorId:Int, val productId:Int)
