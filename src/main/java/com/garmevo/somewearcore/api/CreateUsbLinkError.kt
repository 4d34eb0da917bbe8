/*
 * Lists why a USB link could not be made and turns each reason into a failed bridge connect
 * result.
 */
package com.garmevo.somewearcore.api

import com.garmevo.somewearshared.core.internal.util.DeviceBridge

/**
 * Why a USB link could not be made. The constant name travels as the bridge error code, so it
 * maps back through toCreateUsbLinkError.
 */
enum class CreateUsbLinkError {
    NoDeviceFound,
    NoDeviceDriverFound,
    UsbPermissionDenied,
    OpenUsbDeviceFailed,
    OpenUsbPortFailed,
    IncorrectDeviceDetected,
    ;

    /**
     * Always yields an Error result whose code text is the constant's name, so renaming a constant
     * changes that code.
     */
    fun toConnectResult(): DeviceBridge.ConnectResult =
        DeviceBridge.ConnectResult.Error(DeviceBridge.ErrorCode(name))
}
