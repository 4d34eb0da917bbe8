package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothDevice

/**
 * Bluetooth LE device used to configure hotspot
 *
 * @param bluetoothDevice the device advertising over Bluetooth LE
 * @param imei IMEI of the device
 */
public data class HotspotBluetoothDevice(
    val bluetoothDevice: BluetoothDevice,
    val imei: String
)
