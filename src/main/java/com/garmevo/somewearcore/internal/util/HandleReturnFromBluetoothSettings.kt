/*
 * Handles a device after the user returns from the system Bluetooth settings, branching on its
 * bond state. A bonded device becomes the most recent bond, is cached, and is connected, with the
 * state machine told of the attempt and, on success, of the connection. Any other bond state sets
 * the machine to Disconnected and emits true on the no-device-bonded flow. The pending bond device
 * is cleared only when bonded.
 */
package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothDevice

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.ble.ConnectToDeviceResult
import com.garmevo.somewearshared.core.internal.util.BleDevice

internal suspend fun BleUtility.handleReturnFromBluetoothSettings(
    device: BluetoothDevice
) {
    when (device.bondState) {
        BluetoothDevice.BOND_BONDED -> {
            LogModule.logger("CoroutineScope").debug("Device is bonded, saving to most recent bond")
            mostRecentBondedDevice.value =
                BleDevice(
                    device.address,
                    device.getDisplayNameForBleSelector(),
                )
            BleUtility.Companion.DeviceCache.putDevice(device)

            LogModule.logger("CoroutineScope").debug("Attempting connection to paired device")
            // The Connect event is sent before connect suspends, so the state machine sees the
            // attempt first; a failed result sends no further event.
            bleStateMachine.handleEvent(BleUtility.BleEvent.Connect(device.address))
            val connectResult = connect(device)
            if (connectResult is ConnectToDeviceResult.Success) {
                LogModule.logger("CoroutineScope").debug("First connection attempt successful")
                bleStateMachine.handleEvent(BleUtility.BleEvent.ConnectionSuccess)
            }
        }
        else -> {
            bleStateMachine.state = BleUtility.BleState.Disconnected
            _noDeviceBondedFromSettings.emit(true)
            LogModule.logger("CoroutineScope").debug("Device not bonded after settings return")
        }
    }
    // Bond state is read again here, after the connect call, instead of reusing the value from the
    // branch above.
    if (device.bondState == BluetoothDevice.BOND_BONDED) {
        clearPendingBondDevice()
    }
}
