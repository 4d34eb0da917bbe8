/*
 * Extends the Nordic library's manager callbacks with didReceiveData, which delivers incoming Data
 * together with the BluetoothDevice it came from.
 */
package com.garmevo.somewearcore.internal.util;

import android.bluetooth.BluetoothDevice;

import org.jetbrains.annotations.NotNull;

import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.data.Data;

public interface BleUtilityManagerCallbacks extends BleManagerCallbacks {
    void didReceiveData(@NotNull BluetoothDevice bluetoothDevice, @NotNull Data data);
}
