/*
 * Mixin whose default getter returns the shared BluetoothStateUtil.
 */
package com.garmevo.somewearshared.core.api

interface HasBluetoothStateUtil {
    val bluetoothStateUtil: BluetoothStateUtil get() = BluetoothStateUtil.Companion.getInstance()

}
