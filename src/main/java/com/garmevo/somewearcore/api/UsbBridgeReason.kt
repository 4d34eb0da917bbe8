/*
 * Lists why a USB bridge disconnected; each constant becomes a bridge error code.
 */
package com.garmevo.somewearcore.api

import com.garmevo.somewearshared.core.internal.util.DeviceBridge

/**
 * Why a USB bridge disconnected. The constant name is the bridge error code (see toUsbReason).
 */
enum class UsbBridgeReason {
    CommandParsingFailed,
    DeviceUnplugged,
    UnexpectedConnectionInterrupt,
    ;

    /**
     * The code text is the constant's name, so renaming a constant changes it.
     */
    fun toErrorCode(): DeviceBridge.ErrorCode = DeviceBridge.ErrorCode(name)
}
