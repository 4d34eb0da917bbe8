/*
 * Decides whether Bluetooth is ready to use by running a fixed chain of checks and returning a
 * BluetoothPermissionResult. The checks run in order: adapter present, Bluetooth enabled, general
 * then fine location permission, system location services, then Bluetooth scan and connect
 * permissions. The first failing check logs an error and decides the result, so no later check
 * runs. Scan and connect go through the injected BluetoothPermissionsUtil; location checks go
 * through locationPermissionUtil, which comes from a supertype.
 */
package com.garmevo.somewearcore.util

import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.garmevo.somewearcore.api.BluetoothPermissionModule
import com.garmevo.somewearcore.api.BluetoothPermissionsUtil
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.internal.config.HasLocationPermissionUtil
import com.garmevo.somewearcore.internal.util.BluetoothAdapterUtil
import com.garmevo.somewearshared.util.LoggerModule

/**
 * The util defaults to the one held by BluetoothPermissionModule; passing a different one changes
 * only the scan and connect checks.
 */
class BluetoothPermissionsChecker(
    private val context: Context,
    private val bluetoothPermissionUtil: BluetoothPermissionsUtil =
        BluetoothPermissionModule.bluetoothPermissionUtil
): Log(), HasLocationPermissionUtil {
    /**
     * Checks if all permissions required are granted.
     * Will return [BluetoothPermissionResult.Success] if all are
     */
    fun check() = if (BluetoothAdapter.getDefaultAdapter() == null) {
        LoggerModule.provider(BluetoothPermissionsChecker::class.simpleName ?: "").error("checkPermissions: ble unsupported")
        // A null default adapter means the device has no Bluetooth, so none of the later checks
        // could apply.
        BluetoothPermissionResult.UnsupportedDevice
    } else if (!BluetoothAdapterUtil().isBluetoothEnabled()) {
        LoggerModule.provider(BluetoothPermissionsChecker::class.simpleName ?: "").error("checkPermissions: ble disabled")
        // Example: with Bluetooth off and location permission also missing, the result is still
        // BluetoothDisabled, because this check comes first.
        BluetoothPermissionResult.BluetoothDisabled
    } else if (!locationPermissionUtil.isLocationPermissionGranted(context)) {
        LoggerModule.provider(BluetoothPermissionsChecker::class.simpleName ?: "").error("checkPermissions: app level general location permission required")
        // General location is checked before fine, so a missing general grant hides the
        // fine-location result.
        BluetoothPermissionResult.LocationPermissionDisabled
    } else if (!locationPermissionUtil.isFineLocationPermissionGranted(context)) {
        LoggerModule.provider(BluetoothPermissionsChecker::class.simpleName ?: "").error("checkPermissions: app level fine location permission required")
        BluetoothPermissionResult.FineLocationPermissionDisabled
    } else if (!locationPermissionUtil.isSystemLevelLocationEnabled(context)) {
        LoggerModule.provider(BluetoothPermissionsChecker::class.simpleName ?: "").error("checkPermissions: system level gps location permission required")
        BluetoothPermissionResult.SystemLocationServicesDisabled
    } else if (!bluetoothPermissionUtil.isBluetoothScanPermissionGranted(context)) {
        LoggerModule.provider(BluetoothPermissionsChecker::class.simpleName ?: "").error("checkPermissions: bluetooth scan permission required")
        BluetoothPermissionResult.BluetoothScanPermissionDisabled
    } else if (!bluetoothPermissionUtil.isBluetoothConnectPermissionGranted(context)) {
        LoggerModule.provider(BluetoothPermissionsChecker::class.simpleName ?: "").error("checkPermissions: bluetooth connect permission required")
        BluetoothPermissionResult.BluetoothConnectPermissionDisabled
    } else {
        // Reached only when every check above has passed.
        BluetoothPermissionResult.Success
    }
}
