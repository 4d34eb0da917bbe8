package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

/**
 * Every method reads the default adapter on each call, so a null adapter gives an empty result or
 * false instead of throwing.
 */
class BluetoothAdapterUtil {

    /**
     * Returns a set of bonded [BluetoothDevice]s that have a non-null name.
     *
     *  @return a set of bonded Bluetooth devices, or an empty set if the [BluetoothAdapter] is not
     *  available.
     */
    fun getBondedDevices(): Set<BluetoothDevice> {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return emptySet()
        // Devices with a null name are left out, so an unnamed bonded device never shows up here.
        return bluetoothAdapter.bondedDevices
            .filter { bluetoothDevice -> bluetoothDevice.name != null }.toHashSet()
    }

    /**
     * Returns a list of bonded [BluetoothDevice]s that have a non-null name and are not
     * recognized as Aldanex devices.
     *
     *  @return a list of non-Aldanex bonded Bluetooth devices, or an empty list if the
     *  [BluetoothAdapter] is not available.
     */
    fun getBondedNonHotspotDevices(): List<BluetoothDevice> {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return emptyList()
        // Unlike getBondedDevices this returns a List, and Aldanex devices are matched by name
        // only, so a renamed device without the keyword is kept.
        return bluetoothAdapter.bondedDevices
            .filter { bluetoothDevice -> bluetoothDevice.name != null }  // Ensure non-null name
            .filterNot { bluetoothDevice -> bluetoothDevice.isAldanexDevice() }
    }

    /**
     * Checks if Bluetooth is disabled on the device's adapter.
     *
     * @return `true` if Bluetooth is disabled, `false` otherwise.
     */
    fun isBluetoothDisabled() = !isBluetoothEnabled()

    /**
     * Checks if Bluetooth is enabled on the device's adapter.
     *
     * @return `true` if Bluetooth is enabled, `false` otherwise.
     */
    fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            // A missing adapter is logged as disabled and reported as false, so
            // isBluetoothDisabled returns true on hardware without Bluetooth.
            LoggerModule.provider(BluetoothAdapterUtil::class.simpleName ?: "")
                .error("bluetooth is not enabled")
            return false
        }
        return bluetoothAdapter.isEnabled
    }

    companion object : Log()
}
