/*
 * Implementers inherit a getter that reads BluetoothStateUtil.instance on every access unless they
 * override it.
 */
package com.garmevo.somewearcore.api

/**
 * Gives implementers the shared [BluetoothStateUtil] instance.
 */
interface HasBluetoothStateUtil {
    val bluetoothStateUtil: BluetoothStateUtil
        get() = BluetoothStateUtil.instance
}
