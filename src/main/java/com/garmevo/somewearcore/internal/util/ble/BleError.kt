/*
 * Bluetooth failure cases; only Generic carries details, a message and a numeric status.
 */
package com.garmevo.somewearcore.internal.util.ble

sealed class BleError {
    object BluetoothDisabled: BleError()
    object DeviceNotSupported: BleError()
    data class Generic(
        val message: String,
        val status: Int
    ): BleError()
}
