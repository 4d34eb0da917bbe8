package com.garmevo.uicomponent.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Device operations keyed by Bluetooth address. The suspending calls report failure through Result
 * instead of throwing.
 */
public interface DeviceManagementRepository {
    /**
     * Factory reset a specific device by its Bluetooth address.
     */
    @Nullable
    Object factoryReset_gIAlu_s(
            @Nullable String bluetoothAddress,
            @NonNull Continuation<? super Result<Unit>> continuation
    );

    /**
     * Forget the most recently bonded device.
     */
    void forgetMostRecentBond();

    /**
     * Forget a specific device by its Bluetooth address.
     */
    @Nullable
    Object forgetDevice_gIAlu_s(
            @Nullable String bluetoothAddress,
            @NonNull Continuation<? super Result<Unit>> continuation
    );
}
