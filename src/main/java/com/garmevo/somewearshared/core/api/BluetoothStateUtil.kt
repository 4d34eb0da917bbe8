/*
 * Exposes Bluetooth state as a StateFlow; instanceProvider is lateinit, so reading it before
 * assignment throws.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.util.Singleton
import kotlinx.coroutines.flow.StateFlow

interface BluetoothStateUtil {
    companion object : Singleton<BluetoothStateUtil>() {
        override lateinit var instanceProvider: () -> BluetoothStateUtil
    }

    val bluetoothState: StateFlow<BluetoothState>
}
