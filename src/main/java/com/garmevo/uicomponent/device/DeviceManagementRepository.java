package com.garmevo.uicomponent.device;

import atak.core.aqp;
import atak.core.aqq;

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
    @aqq
    Object factoryReset_gIAlu_s(
            @aqq String bluetoothAddress,
            @aqp Continuation<? super Result<Unit>> continuation
    );

    /**
     * Forget the most recently bonded device.
     */
    void forgetMostRecentBond();

    /**
     * Forget a specific device by its Bluetooth address.
     */
    @aqq
    Object forgetDevice_gIAlu_s(
            @aqq String bluetoothAddress,
            @aqp Continuation<? super Result<Unit>> continuation
    );
}
