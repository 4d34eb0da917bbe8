package com.garmevo.somewearcore.internal.util.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.extension.resumeIfActive
import com.garmevo.somewearcore.internal.config.HasLocationPermissionUtil
import com.garmevo.somewearcore.internal.util.BleUtilityManager
import com.garmevo.somewearcore.util.BondStatusReceiver
import com.garmevo.somewearcore.util.HasAnalyticsRecorder
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.util.Scopes

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for a newly bonded device and opens a short-lived gatt to check whether it exposes the
 * aldanex service.
 */
internal class NfcBondListener(
    private val context: Context,
    private val scopeProvider: ScopeProvider = Scopes,
    private val bleBondManager: BleBondManager = BleBondManager()
): HasAnalyticsRecorder, HasLocationPermissionUtil, BondStatusReceiver.Callback {
    /**
     * When not null, the first nfc-bonded aldanex device found will complete this.
     *
     * We store a reference here so that when we are able to tell if a device is a aldanex device
     * we can complete the continuation from the gatt callback.
     */
    private var awaitingAldanexDevice: CancellableContinuation<BluetoothDevice?>? = null

    /**
     * Stores the gatt if we are currently handling an nfc-bonded device, so we can
     * close and tear down the gatt from the receiver if the bond is deleted.
     */
    private var temporarilyOpenGatt: BluetoothGatt? = null

    @SuppressLint("MissingPermission")
    override fun onBondDeleted(device: BluetoothDevice) {
        LogModule.logger(NfcBondListener::class.java.simpleName)
            .debug("onBondDeleted: called; device=$device")

        /** if this happens while we are connected to the gatt, teardown */
        if (temporarilyOpenGatt?.device?.address == device.address) {
            LogModule.logger(NfcBondListener::class.java.simpleName)
                .debug("onBondDeleted: bond deleted for device we are currently validating")

            try {
                temporarilyOpenGatt?.disconnect()
                temporarilyOpenGatt?.close()
            } catch (e: Exception) {
                LogModule.logger(NfcBondListener::class.java.simpleName)
                    .error("onBondDeleted: Error tearing down the gatt", e)
            } finally {
                // Cleared even if teardown throws, so a new bond can be validated afterwards.
                temporarilyOpenGatt = null
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onNewBondCreated(device: BluetoothDevice) {
        // Runs on the device-connection scope, so the checks below are not ordered with the
        // receiver callback itself.
        scopeProvider.deviceConnection().launch {
            if (awaitingAldanexDevice == null) {
                LogModule.logger(CoroutineScope::class.java.simpleName)
                    .trace("onNewBondCreated: Ignoring because no one initiated listening")
                return@launch
            }

            // Only one device is validated at a time; bonds arriving meanwhile are dropped, not
            // queued.
            if (temporarilyOpenGatt != null) {
                LogModule.logger(CoroutineScope::class.java.simpleName)
                    .trace("onNewBondCreated: Skip - already validating an NFC bonded device")
                return@launch
            }

            val callback = object: BluetoothGattCallback() {
                override fun onConnectionStateChange(
                    newGatt: BluetoothGatt?,
                    status: Int,
                    newState: Int
                ) {
                    LogModule.logger("").debug("onNewBondCreated/onConnectionStateChange: $status $newState")

                    when (newState) {
                        // Validation proceeds only after services are discovered; any other state
                        // closes the gatt and frees the slot for the next bond.
                        BluetoothGatt.STATE_CONNECTED -> newGatt?.discoverServices()
                        else -> {
                            newGatt?.close()
                            temporarilyOpenGatt = null
                        }
                    }
                }

                override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
                    LogModule.logger("").debug("onNewBondCreated/onServicesDiscovered: $status")

                    // A bonded device without the service still ends the search, with a null
                    // result.
                    if (gatt?.getService(BleUtilityManager.serviceUUID) != null) {
                        awaitingAldanexDevice?.resumeIfActive(device)
                    } else {
                        awaitingAldanexDevice?.resumeIfActive(null)
                    }

                    // since we tested the device, we don't really care to test any others
                    awaitingAldanexDevice = null

                    gatt?.disconnect()
                    // closes the connection and frees gatt resources
                    gatt?.close()
                    temporarilyOpenGatt = null

                    // the bond creation receiver doesn't need to run any longer
                    bondStatusReceiver.unregister()
                }
            }

            // Stored so onBondDeleted and stopSearch can tear this connection down; autoConnect
            // false means one direct attempt.
            temporarilyOpenGatt = device.connectGatt(context, false, callback)
        }
    }

    internal val bondStatusReceiver = BondStatusReceiver(this, context)

    /**
     * Suspends until one nfc-bonded aldanex device is found.
     */
    suspend fun search(): BluetoothDevice? {
        // A second concurrent search returns null at once and leaves the first one waiting.
        if (awaitingAldanexDevice != null) {
            LogModule.logger(NfcBondListener::class.java.simpleName)
                .warn("search: Skip - already searching")

            return null
        }

        // Never resumed by the search itself until a bonded device is validated or stopSearch
        // runs.
        return suspendCancellableCoroutine { continuation ->
            awaitingAldanexDevice = continuation
            // Existing bonds are removed before listening so that the device bonding again
            // produces a new-bond event.
            bleBondManager.removeBondedNodes()

            // Registered last, after the continuation is stored, so an early bond event finds
            // someone waiting.
            bondStatusReceiver.register()
        }
    }

    /**
     * Safe to call when no search is running; each step tolerates null state.
     */
    @SuppressLint("MissingPermission")
    fun stopSearch() {
        // last: resume our routine with a null result, if not finished
        awaitingAldanexDevice?.resumeIfActive(null)

        // remove last step of the routine
        awaitingAldanexDevice = null

        // remove second step of the routine
        bondStatusReceiver.unregister()

        // cleanup first step if mid-validation
        try {
            temporarilyOpenGatt?.disconnect()
            temporarilyOpenGatt?.close()
        } catch (e: Exception) {
            LogModule.logger(NfcBondListener::class.java.simpleName)
                .error("stopSearch: Error tearing down the gatt", e)
        } finally {
            temporarilyOpenGatt = null
        }
    }
}
