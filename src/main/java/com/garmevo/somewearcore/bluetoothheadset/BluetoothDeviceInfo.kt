/*
 * Holds a Bluetooth device's name and address, with data-class equality.
 */
package com.garmevo.somewearcore.bluetoothheadset

data class BluetoothDeviceInfo(
    val name: String,
    val address: String
)
