/*
 * Lists the outcomes of a Bluetooth readiness check: Success, or one specific blocking reason,
 * from an unsupported device to a missing scan or connect permission.
 */
package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BluetoothPermissionResult {
    Success,
    UnsupportedDevice,
    BluetoothDisabled,
    BluetoothUnavailable,
    LocationPermissionDisabled,
    FineLocationPermissionDisabled,
    SystemLocationServicesDisabled,
    BluetoothScanPermissionDisabled,
    BluetoothConnectPermissionDisabled;

    /**
     * Built once, so getEntries hands back the same list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<BluetoothPermissionResult> getEntries() {
        return $ENTRIES;
    }
}
