/*
 * Tracks whether Bluetooth is on: the constructor seeds a BehaviorSubject from the adapter's
 * current state and registers a receiver that pushes each adapter state-change broadcast into it.
 * A subscriber gets the latest state as soon as it subscribes, then each change after that.
 */
package com.garmevo.somewearcore.api

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.subjects.BehaviorSubject
import com.garmevo.somewearcore.internal.util.BluetoothAdapterUtil
import com.garmevo.somewearshared.util.LoggerModule

class BluetoothStateUtilImpl(
    val context: Context
) : BluetoothStateUtil {

    override val bluetoothState: BehaviorSubject<BluetoothState>

    init {
        val initialState =
            if (BluetoothAdapterUtil().isBluetoothEnabled()) {
                BluetoothState.On
            } else {
                BluetoothState.Off
            }
        LoggerModule.provider(BluetoothStateUtilImpl::class.simpleName ?: "")
            .debug("bluetooth initialState=${initialState}")

        bluetoothState = BehaviorSubject.createDefault(initialState)

        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    val state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
                    )

                    // Only STATE_OFF maps to Off; turning on, turning off, on and a missing extra
                    // (ERROR) all give On. So switching Bluetooth off emits On for
                    // STATE_TURNING_OFF and then Off.
                    val bluetoothState = if (state == BluetoothAdapter.STATE_OFF) {
                        BluetoothState.Off
                    } else {
                        BluetoothState.On
                    }

                    // Qualified because the local val above shadows the property.
                    this@BluetoothStateUtilImpl.bluetoothState.onNext(bluetoothState)
                }
            }
        }, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    companion object : Log()
}
