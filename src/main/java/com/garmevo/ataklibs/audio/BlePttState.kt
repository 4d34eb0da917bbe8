/*
 * Pairs a Bluetooth device's info with its push-to-talk button connection state.
 */
package com.garmevo.ataklibs.audio

import com.garmevo.somewearcore.bluetoothheadset.BluetoothDeviceInfo

data class BlePttState(
    val relevantDeviceInfo: BluetoothDeviceInfo,
    val connectionState: BlePttButtonConnectionState,
)
