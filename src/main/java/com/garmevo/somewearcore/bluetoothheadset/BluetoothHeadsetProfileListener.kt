/*
 * Adapts Bluetooth profile service callbacks into two plain functions for the headset profile. It
 * logs every connect and disconnect, but calls didConnect with the headset proxy or didDisconnect
 * only when the profile is HEADSET; any other profile is ignored.
 */
package com.garmevo.somewearcore.bluetoothheadset

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

class BluetoothHeadsetProfileListener(
    val didConnect: (BluetoothHeadset) -> Unit,
    val didDisconnect: () -> Unit
) : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        LoggerModule.provider(BluetoothHeadsetProfileListener::class.simpleName ?: "").debug("connected. profile value=${profile}")

        if (profile == BluetoothProfile.HEADSET) {
            // The cast holds because the platform hands a BluetoothHeadset proxy when the profile
            // is HEADSET.
            val headset = proxy as BluetoothHeadset
            didConnect(headset)
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        LoggerModule.provider(BluetoothHeadsetProfileListener::class.simpleName ?: "").debug("disconnected. profile value=${profile}")

        if (profile == BluetoothProfile.HEADSET) {
            didDisconnect()
        }
    }

    companion object : Log()
}
