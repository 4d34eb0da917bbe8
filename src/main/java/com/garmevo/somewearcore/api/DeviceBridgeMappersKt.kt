/*
 * Converts between the scan and USB result types and DeviceBridge.ConnectResult, and turns a
 * bridge ErrorCode back into local error enums. Error codes travel by enum name:
 * toBridgeConnectResult stores code.name, and the lookup functions below find that name with
 * valueOf, logging and returning null when no constant matches. The result mappers replace that
 * null with a default.
 */
package com.garmevo.somewearcore.api

import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.util.LoggerModule

fun ToggleScanResult.toBridgeConnectResult(): DeviceBridge.ConnectResult = when (this) {
    is ToggleScanResult.Error -> DeviceBridge.ConnectResult.Error(DeviceBridge.ErrorCode(code.name))
    ToggleScanResult.MultipleDevicesFound -> DeviceBridge.ConnectResult.MultipleDevicesFound
    ToggleScanResult.Success -> DeviceBridge.ConnectResult.Success
}

/**
 * Skip counts as Success, an unmatched error name falls back to NoDeviceFound, and finding several
 * devices becomes IncorrectDeviceDetected.
 */
fun DeviceBridge.ConnectResult.toUsbResult(): CreateUsbLinkResult = when (this) {
    is DeviceBridge.ConnectResult.Error -> CreateUsbLinkResult.Error((code.toCreateUsbLinkError() ?: CreateUsbLinkError.NoDeviceFound))
    DeviceBridge.ConnectResult.MultipleDevicesFound -> CreateUsbLinkResult.Error(CreateUsbLinkError.IncorrectDeviceDetected)
    DeviceBridge.ConnectResult.Skip, DeviceBridge.ConnectResult.Success -> CreateUsbLinkResult.Success
}

/**
 * Same shape as toUsbResult, but an unmatched name falls back to ScanError, and
 * MultipleDevicesFound keeps its own case.
 */
fun DeviceBridge.ConnectResult.toToggleScanResult(): ToggleScanResult = when (this) {
    is DeviceBridge.ConnectResult.Error -> ToggleScanResult.Error((code.toToggleScanError() ?: ToggleScanError.ScanError))
    DeviceBridge.ConnectResult.MultipleDevicesFound -> ToggleScanResult.MultipleDevicesFound
    DeviceBridge.ConnectResult.Skip, DeviceBridge.ConnectResult.Success -> ToggleScanResult.Success
}

/**
 * valueOf needs an exact, case-sensitive match: "NoDeviceFound" maps, while any other spelling
 * lands in the catch, is logged under the ErrorCode class name and yields null.
 */
fun DeviceBridge.ErrorCode.toCreateUsbLinkError(): CreateUsbLinkError? = try {
    CreateUsbLinkError.valueOf(name)
} catch (e: IllegalArgumentException) {
    LoggerModule.provider(DeviceBridge.ErrorCode::class.simpleName.orEmpty()).error("toCreateUsbLinkError: unknown error code; name=$name")
    null
}

fun DeviceBridge.ErrorCode.toToggleScanError(): ToggleScanError? = try {
    ToggleScanError.valueOf(name)
} catch (e: IllegalArgumentException) {
    LoggerModule.provider(DeviceBridge.ErrorCode::class.simpleName.orEmpty()).error("toToggleScanError: unknown error code; name=$name")
    null
}

/**
 * Same name lookup against UsbBridgeReason; toBleReason below does it for BleUtilityReason.
 */
fun DeviceBridge.ErrorCode.toUsbReason(): UsbBridgeReason? = try {
    UsbBridgeReason.valueOf(name)
} catch (e: IllegalArgumentException) {
    LoggerModule.provider(DeviceBridge.ErrorCode::class.simpleName.orEmpty()).error("toUsbReason: unknown error code; name=$name")
    null
}

fun DeviceBridge.ErrorCode.toBleReason(): BleUtilityReason? = try {
    BleUtilityReason.valueOf(name)
} catch (e: IllegalArgumentException) {
    LoggerModule.provider(DeviceBridge.ErrorCode::class.simpleName.orEmpty()).error("toBleReason: unknown error code; name=$name")
    null
}
