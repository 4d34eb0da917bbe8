package com.garmevo.ataklibs.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.garmevo.somewearcore.api.BluetoothPermissionsUtil

/**
 * The runtime Bluetooth permissions exist from Android 12 (S) on; before that they count as granted.
 */
class BluetoothPermissionsUtilImpl : BluetoothPermissionsUtil {
    override fun isBluetoothScanPermissionGranted(context: Context): Boolean =
        isGranted(context, Manifest.permission.BLUETOOTH_SCAN)

    override fun isBluetoothConnectPermissionGranted(context: Context): Boolean =
        isGranted(context, Manifest.permission.BLUETOOTH_CONNECT)

    private fun isGranted(context: Context, permission: String): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
