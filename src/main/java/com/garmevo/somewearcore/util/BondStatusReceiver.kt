package com.garmevo.somewearcore.util

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.annotation.SuppressLint
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

/**
 * Receives Bluetooth bond-related intents and notifies via a [Callback] when a bond is created or deleted.
 * When [register] is called, the currently bonded devices are recorded so that only new bonds are reported.
 * Do not forget to call [unregister] before the app is closing.
 */
internal class BondStatusReceiver(
    private val callback: Callback,
    private val context: Context
) {
    /**
     * Guards register and unregister; unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered.
     */
    private var isRegistered = false
    private val bluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /**
     * Devices known to be bonded. Callbacks fire only when a device enters or leaves this set, so
     * repeated broadcasts for the same state are reported once.
     */
    private val bondedDevices = mutableSetOf<BluetoothDevice>()

    private val broadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The device extra is required for every action; a broadcast without one is dropped
            // before the action is read.
            val bondedDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            if (bondedDevice == null) {
                LoggerModule.provider(this::class.simpleName ?: "").error("onReceive: ACTION_BOND_STATE_CHANGED with no EXTRA_DEVICE!")
                return
            }

            when (intent.action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // A missing state falls back to ERROR, which matches no branch below, so the
                    // broadcast is ignored. BOND_BONDING is ignored too.
                    val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    LoggerModule.provider(this::class.simpleName ?: "").debug("onReceive: Got new bond state ($bondState) for $bondedDevice")

                    when (bondState) {
                        BluetoothDevice.BOND_BONDED -> {
                            // add returns false for devices already bonded when register ran, so
                            // existing bonds are never reported as new.
                            if (bondedDevices.add(bondedDevice) == true) {
                                // Add result returns true if the device was not already added (true when new bond)
                                LoggerModule.provider(this::class.simpleName ?: "").info("onReceive: Detected newly-bonded device $bondedDevice")
                                callback.onNewBondCreated(bondedDevice)
                            }
                        }

                        BluetoothDevice.BOND_NONE -> {
                            // Only devices in the set are reported, so a removal for a device
                            // never seen as bonded is silent.
                            if (bondedDevices.remove(bondedDevice) == true) {
                                LoggerModule.provider(this::class.simpleName ?: "").info("onReceive: A bond has been deleted for $bondedDevice")
                                callback.onBondDeleted(bondedDevice)
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun register() {
        if (isRegistered) {
            LoggerModule.provider(BondStatusReceiver::class.simpleName ?: "").debug("register: already registered!")
            return
        }
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        }

        // Populate the current bonded devices list so that receiver below can check against it
        bluetoothAdapter.bondedDevices.forEach {
            bondedDevices.add(it)
        }

        // Register and mark the receiver as registered
        context.registerReceiver(broadcastReceiver, intentFilter)
        isRegistered = true

        LoggerModule.provider(BondStatusReceiver::class.simpleName ?: "").info("register: BondStatusReceiver now listening for new Bluetooth bonds")
    }

    fun unregister() {
        if (!isRegistered) {
            LoggerModule.provider(BondStatusReceiver::class.simpleName ?: "").debug("unregister: already unregistered!")
            return
        }

        context.unregisterReceiver(broadcastReceiver)
        // Cleared so the next register reseeds from the current bonds; changes made while
        // unregistered are never reported.
        bondedDevices.clear()
        isRegistered = false

        LoggerModule.provider(BondStatusReceiver::class.simpleName ?: "").info("unregister: BondStatusReceiver has stopped listening for new Bluetooth bonds")
    }

    /**
     * Registered without a Handler, so these run on the main thread.
     */
    interface Callback {
        fun onNewBondCreated(device: BluetoothDevice)

        fun onBondDeleted(device: BluetoothDevice)
    }

    companion object : Log()
}
