/*
 * Exposes four of AldanexDevice's suspend commands as RxJava 2 Singles. rxSingle runs the wrapped
 * call anew on each subscription and emits its result or error.
 */
package com.garmevo.somewearcore.api

import android.bluetooth.BluetoothDevice

import kotlinx.coroutines.rx2.rxSingle

class AldanexDeviceRx(val device: AldanexDevice) {
    fun startFirmwareUpdate() = rxSingle {
        device.startFirmwareUpdate()
    }

    fun startFirmwareUpdate(bluetoothDevice: BluetoothDevice) = rxSingle {
        device.startFirmwareUpdate(bluetoothDevice)
    }

    fun disconnect() = rxSingle {
        device.disconnect()
    }

    fun toggleTracking() = rxSingle {
        device.toggleTracking()
    }
}
