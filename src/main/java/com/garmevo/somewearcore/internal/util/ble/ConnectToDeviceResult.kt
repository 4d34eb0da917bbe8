/*
 * Outcomes of a raw device connection attempt; only Success carries data, and each case maps to
 * one scan-toggle result in BleExtensions.
 */
package com.garmevo.somewearcore.internal.util.ble

import android.bluetooth.BluetoothDevice

sealed class ConnectToDeviceResult {
    data class Success(val device: BluetoothDevice) : ConnectToDeviceResult() //TODO is device needed here?
    object GenericBluetoothError : ConnectToDeviceResult()
    object Error : ConnectToDeviceResult()
    object ExpectedCancellation : ConnectToDeviceResult()
    object BondingError : ConnectToDeviceResult()
}
