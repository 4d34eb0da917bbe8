/*
 * Exposes the current Bluetooth on/off state as a BehaviorSubject; setup must run before the
 * provider is used, since instanceProvider is lateinit, and the provider builds a
 * BluetoothStateUtilImpl with the given context.
 */
package com.garmevo.somewearcore.api

import android.content.Context
import io.reactivex.subjects.BehaviorSubject
import com.garmevo.somewearcore.util.Singleton

interface BluetoothStateUtil {
    val bluetoothState: BehaviorSubject<BluetoothState>

    companion object : Singleton<BluetoothStateUtil>() {
        override lateinit var instanceProvider: () -> BluetoothStateUtil

        fun setup(context: Context) {
            instanceProvider = { BluetoothStateUtilImpl(context) }
        }
    }
}
