/*
 * Names the ways a Bluetooth link can drop and turns each into a bridge error code.
 */
package com.garmevo.somewearcore.api

import com.garmevo.somewearshared.core.internal.util.DeviceBridge

/**
 * Why a Bluetooth link dropped, after the BLE library's disconnect reasons. The constant name is
 * the bridge error code (see toBleReason).
 */
enum class BleUtilityReason {
    TerminatedLocally,
    TerminatedByPeer,
    LinkLoss,
    Timeout,
    NotSupported,
    Unknown,
    ;

    /**
     * The error code text is the constant's name, so renaming a constant changes the code sent.
     */
    fun toErrorCode(): DeviceBridge.ErrorCode = DeviceBridge.ErrorCode(name)
}
