/*
 * Lists the ways that toggling a Bluetooth scan or raw connection can fail. Two fixed sets sort
 * these errors, and the computed properties check membership in them. toResult wraps an error in
 * ToggleScanResult.Error.
 */
package com.garmevo.somewearcore.api

enum class ToggleScanError {
    BluetoothUnsupported,
    BluetoothDisabled,
    BluetoothUnavailable,
    LocationPermissionRequired,
    SystemLocationServicesDisabled,
    BluetoothScanPermissionRequired,
    BluetoothConnectPermissionRequired,
    SystemScanLimitReached,

    ScanError,
    ScanCancelled,

    RawConnectBluetoothError,
    RawConnectGeneralError,
    RawConnectBondingError,

    ExpectedRawConnectCancellation,

    NoKnownDeviceFound,

    PreBondingRequired,

    FineLocationPermissionRequired,
    ;

    val isPermissionError: Boolean get() = this in permissionErrors
    val isTerminalConnectError: Boolean get() = this in terminalConnectErrors
    fun toResult(): ToggleScanResult.Error = ToggleScanResult.Error(this)

    companion object {
        // Also holds BluetoothDisabled and SystemLocationServicesDisabled, so those settings
        // errors count as permission errors too.
        val permissionErrors = setOf(
            LocationPermissionRequired,
            FineLocationPermissionRequired,
            BluetoothConnectPermissionRequired,
            BluetoothScanPermissionRequired,
            BluetoothDisabled,
            SystemLocationServicesDisabled,
        )

        // Holds ScanCancelled, ExpectedRawConnectCancellation and SystemScanLimitReached. Errors
        // such as ScanError or RawConnectBluetoothError are in neither set, so both flags are
        // false for them.
        val terminalConnectErrors = setOf(
            ScanCancelled,
            ExpectedRawConnectCancellation,
            SystemScanLimitReached,
        )
    }
}
