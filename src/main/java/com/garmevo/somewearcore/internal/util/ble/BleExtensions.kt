/*
 * Translates internal scanner, raw-connect and permission-check results into the public
 * ToggleScanResult, turning each success into Success and each failure into an Error with its own
 * code. It also adds Logger helpers that tag messages as BLE or USB. Every when has no else
 * branch, so a new case in a source type fails compilation until it is mapped here.
 */
package com.garmevo.somewearcore.internal.util.ble

import com.garmevo.somewearcore.api.ToggleScanError
import com.garmevo.somewearcore.api.ToggleScanResult
import com.garmevo.somewearcore.internal.util.AldanexScanner
import com.garmevo.somewearcore.util.BluetoothPermissionResult
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

internal fun AldanexScanner.ScannerResult.toToggleScanResult(): ToggleScanResult {
    return when (this) {
        is AldanexScanner.ScannerResult.Success -> ToggleScanResult.Success
        is AldanexScanner.ScannerResult.BluetoothDisabled -> ToggleScanResult.Error(ToggleScanError.BluetoothDisabled)
        is AldanexScanner.ScannerResult.ScanFailure -> ToggleScanResult.Error(ToggleScanError.ScanError)
        is AldanexScanner.ScannerResult.SystemScanLimitReached -> ToggleScanResult.Error(ToggleScanError.SystemScanLimitReached)
        is AldanexScanner.ScannerResult.ScanCancelled -> ToggleScanResult.Error(ToggleScanError.ScanCancelled)
    }
}

internal fun ConnectToDeviceResult.toToggleScanResult(): ToggleScanResult {
    return when (this) {
        is ConnectToDeviceResult.Success -> ToggleScanResult.Success
        is ConnectToDeviceResult.GenericBluetoothError -> ToggleScanResult.Error(ToggleScanError.RawConnectBluetoothError)
        is ConnectToDeviceResult.Error -> ToggleScanResult.Error(ToggleScanError.RawConnectGeneralError)
        is ConnectToDeviceResult.ExpectedCancellation -> ToggleScanResult.Error(ToggleScanError.ExpectedRawConnectCancellation)
        is ConnectToDeviceResult.BondingError -> ToggleScanResult.Error(ToggleScanError.RawConnectBondingError)
    }
}

internal fun BluetoothPermissionResult.toToggleScanResult(): ToggleScanResult {
    return when (this) {
        BluetoothPermissionResult.Success -> ToggleScanResult.Success
        BluetoothPermissionResult.UnsupportedDevice -> ToggleScanResult.Error(ToggleScanError.BluetoothUnsupported)
        BluetoothPermissionResult.BluetoothDisabled -> ToggleScanResult.Error(ToggleScanError.BluetoothDisabled)
        BluetoothPermissionResult.LocationPermissionDisabled -> ToggleScanResult.Error(ToggleScanError.LocationPermissionRequired)
        BluetoothPermissionResult.FineLocationPermissionDisabled -> ToggleScanResult.Error(ToggleScanError.FineLocationPermissionRequired)
        BluetoothPermissionResult.SystemLocationServicesDisabled -> ToggleScanResult.Error(ToggleScanError.SystemLocationServicesDisabled)
        BluetoothPermissionResult.BluetoothScanPermissionDisabled -> ToggleScanResult.Error(ToggleScanError.BluetoothScanPermissionRequired)
        BluetoothPermissionResult.BluetoothConnectPermissionDisabled -> ToggleScanResult.Error(ToggleScanError.BluetoothConnectPermissionRequired)
        // BluetoothUnavailable maps to its own code, separate from BluetoothDisabled and
        // BluetoothUnsupported.
        BluetoothPermissionResult.BluetoothUnavailable -> ToggleScanResult.Error(ToggleScanError.BluetoothUnavailable)
    }
}

/**
 * The receiver is unused; the message goes at debug level to a logger that LoggerModule provides
 * under the Logger class name.
 */
internal fun Logger.logBle(text: String) {
    LoggerModule.provider(Logger::class.simpleName ?: "").debug("MOB_BLE $text")
}

internal fun Logger.logBleE(text: String) {
    error("MOB_BLE $text")
}

/**
 * Same pattern as logBle, with a USB tag.
 */
internal fun Logger.logUsb(text: String) {
    LoggerModule.provider(Logger::class.simpleName ?: "").debug("MOB_USB $text")
}

/**
 * Logs at error level with the throwable attached, again through a provider logger rather than the
 * receiver.
 */
internal fun Logger.logUsbE(text: String, exception: Throwable) {
    LoggerModule.provider(Logger::class.simpleName ?: "").error("MOB_USB $text ", exception)
}
