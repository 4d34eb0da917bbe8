/*
 * Declares the two Bluetooth runtime permission checks, scan and connect, that the host app
 * answers for a given Context.
 */
package com.garmevo.somewearcore.api

import android.content.Context

/**
 * Runtime Bluetooth permissions, answered by the host app.
 */
interface BluetoothPermissionsUtil {
    fun isBluetoothScanPermissionGranted(context: Context): Boolean

    fun isBluetoothConnectPermissionGranted(context: Context): Boolean
}
