/*
 * Unpairs bonded Bluetooth devices whose lowercased names mark them as Aldanex hardware, using the
 * default adapter. Both public methods walk the adapter's bonded set. One matches exact names and
 * the other matches any name containing a fixed word. Each hit goes to a shared private step that
 * skips unbonded devices and calls the hidden removal method reflectively, logging rather than
 * throwing if that fails.
 */
package com.garmevo.somewearcore.internal.util.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import android.annotation.SuppressLint as LintSuppression

import com.garmevo.somewearcore.api.LogModule

internal class BleBondManager {
    /**
     * Exact names matched after lowercasing, so "Aldanex Node" matches but "Aldanex Node 2" does
     * not.
     */
    private val nodeNames = setOf("aldanex node", "aldanex v2")
    /**
     * Matched as a substring, so unlike nodeNames this also catches names such as "aldanex node
     * 2".
     */
    private val aldanexName = "aldanex"

    @LintSuppression("MissingPermission")
    private fun removeBond(device: BluetoothDevice) {
        if (device.bondState == BluetoothDevice.BOND_NONE) {
            LogModule.logger("BleBondManager").debug("removeBond: device is not bonded")
            return
        }

        LogModule.logger("BleBondManager").debug("removeBond: will remove; address=${device.address}")

        // removeBond is a hidden BluetoothDevice API, so it is called through reflection
        try {
            val m = device.javaClass.getMethod("removeBond")
            m.invoke(device)
        } catch (e: Exception) {
            LogModule.logger("BleBondManager").warn("removeBond: failed", e)
        }
    }

    @LintSuppression("MissingPermission")
    fun removeBondedNodes() {
        LogModule.logger("BleBondManager").debug("Removing any bluetooth bonded Nodes")
        val adapter = BluetoothAdapter.getDefaultAdapter()
        adapter.bondedDevices.forEach { device ->
            val lowercaseName = device.name?.lowercase()
            // Devices reporting no name are skipped.
            lowercaseName?.let {
                if (nodeNames.contains(lowercaseName)) {
                    removeBond(device)
                }
            }
        }
    }

    @LintSuppression("MissingPermission")
    fun removeBondedAldanexDevices() {
        LogModule.logger("BleBondManager").debug("Removing any Aldanex bluetooth bonded devices")
        val adapter = BluetoothAdapter.getDefaultAdapter()
        adapter.bondedDevices.forEach { device ->
            val name = device.name?.lowercase()
            name?.let {
                if (it.contains(aldanexName)) {
                    removeBond(device)
                }
            }
        }
    }

}
