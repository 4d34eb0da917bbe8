/*
 * Holds the Bluetooth permission helper that setup stores; reading it before setup runs throws
 * UninitializedPropertyAccessException.
 */
package com.garmevo.somewearcore.api

object BluetoothPermissionModule {
    lateinit var bluetoothPermissionUtil: BluetoothPermissionsUtil

    fun setup(util: BluetoothPermissionsUtil) {
        bluetoothPermissionUtil = util
    }
}
