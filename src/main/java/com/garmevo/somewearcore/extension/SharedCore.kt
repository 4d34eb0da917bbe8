/*
 * Converts enums and messages between protobuf-lite generated types, Wire generated types and app
 * types. Most enum conversions match by number: they read number or value on one side and look it
 * up with fromValue, forNumber or valueOf on the other, and the !! makes a missing match throw
 * NullPointerException. Message conversions serialize to bytes and decode them with a Wire
 * ADAPTER. The hand-written when mappings list every constant.
 */
package com.garmevo.somewearcore.extension

import android.bluetooth.BluetoothDevice
import android.annotation.SuppressLint
import com.aldanex.gen.CommandProto
import com.aldanex.gen.CommandPublicProto
import com.aldanex.gen.MetricEventProto
import com.aldanex.gen.PackageProto
import com.aldanex.gen.PrimitiveProto
import com.aldanex.gen.UserProto
import com.aldanex.wire.ButtonFunction
import com.aldanex.wire.DataChunkCommand
import com.aldanex.wire.FirmwareFlavor
import com.aldanex.wire.HardwareFlavor
import com.aldanex.wire.MetricEvent
import com.aldanex.wire.OptionalBool
import com.aldanex.wire.Package
import com.aldanex.wire.ParcelChannel
import com.aldanex.wire.ParcelRetry
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.UserResponse
import com.garmevo.somewearcore.util.devicedata.ConnectionMode
import com.garmevo.somewearshared.core.internal.util.BleDevice

/**
 * Number 3, for example, resolves to the Wire constant whose value is 3. Reading number on an
 * unrecognized proto value throws IllegalArgumentException before the lookup runs.
 */
fun CommandProto.DataChunkCommand.DataChunkType.toProto() =
    DataChunkCommand.DataChunkType.fromValue(number)!!

fun CommandPublicProto.FirmwareFlavor.toWire(): FirmwareFlavor =
    FirmwareFlavor.fromValue(number)!!

fun CommandProto.SettingsCommand.ConnectionMode.toProto() =
    CommandProto.SettingsCommand.ConnectionMode.forNumber(number)!!

fun CommandProto.SettingsCommand.PowerMode.toWire() =
    SettingsCommand.PowerMode.fromValue(number)!!

/**
 * The Int overload of valueOf looks up by number, like forNumber.
 */
fun FirmwareFlavor.toProto() =
    CommandPublicProto.FirmwareFlavor.valueOf(value)!!

fun CommandProto.SettingsCommand.ConnectionMode.toWire() =
    SettingsCommand.ConnectionMode.fromValue(number)!!

fun SettingsCommand.ConnectionMode.toProto() =
    CommandProto.SettingsCommand.ConnectionMode.forNumber(value)!!

fun CommandPublicProto.ButtonFunction.toWire() = ButtonFunction.fromValue(number)!!

fun CommandPublicProto.ParcelChannel.toProto() = ParcelChannel.fromValue(number)!!

fun CommandPublicProto.HardwareFlavor.toWire() = HardwareFlavor.fromValue(number)!!
fun HardwareFlavor.toProto() = CommandPublicProto.HardwareFlavor.forNumber(value)!!

/**
 * numberOrNull turns an unrecognized proto value into null, so this returns null instead of
 * throwing; an unknown number also yields null.
 */
fun PackageProto.Package.PackageType.toWire(): Package.PackageType? =
    numberOrNull?.let { Package.PackageType.fromValue(it) }

fun OptionalBool.toProto() = PrimitiveProto.OptionalBool.forNumber(value)!!

/**
 * Each message is serialized and decoded again by the Wire adapter, so both types must describe
 * the same schema.
 */
fun List<UserProto.UserResponse>.toWire(): List<UserResponse> =
    map { lite -> UserResponse.ADAPTER.decode(lite.toByteArray()) }

/**
 * There is no else branch, so adding a Wire constant breaks compilation here rather than failing
 * at runtime.
 */
fun ParcelRetry.mapToPayloadRetry() = when (this) {
    ParcelRetry.ParcelRetryNever -> CommandPublicProto.ParcelRetry.ParcelRetryNever
    ParcelRetry.ParcelRetryAfterTimeout -> CommandPublicProto.ParcelRetry.ParcelRetryAfterTimeout
}

fun Package.PackageType.mapToProto(): PackageProto.Package.PackageType = PackageProto.Package.PackageType.forNumber(value)

/**
 * BluetoothDevice.getName can return null, and BleDevice receives it unchanged.
 */
@SuppressLint("MissingPermission")
fun BluetoothDevice.toBleDevice() = BleDevice(address, name)

/**
 * LineIn maps to Usb, and every other value, including an unrecognized one, gives null.
 */
fun CommandProto.SettingsCommand.ConnectionMode.toConnectionMode() = when (this) {
    CommandProto.SettingsCommand.ConnectionMode.Bluetooth -> ConnectionMode.Bluetooth
    CommandProto.SettingsCommand.ConnectionMode.LineIn -> ConnectionMode.Usb
    else -> null
}

/**
 * This converts by round-tripping through the serialized bytes, not by copying fields.
 */
fun MetricEventProto.MetricEvent.toPlatformProto() = MetricEvent.ADAPTER.decode(toByteArray())

fun ButtonFunction.toProtoButtonFunction() = when (this) {
    ButtonFunction.ButtonFunctionTracking -> CommandPublicProto.ButtonFunction.ButtonFunctionTracking
    ButtonFunction.ButtonFunctionSat -> CommandPublicProto.ButtonFunction.ButtonFunctionSat
    ButtonFunction.ButtonFunctionSensor -> CommandPublicProto.ButtonFunction.ButtonFunctionSensor
    ButtonFunction.ButtonFunctionNone -> CommandPublicProto.ButtonFunction.ButtonFunctionNone
    ButtonFunction.ButtonFunctionPTT -> CommandPublicProto.ButtonFunction.ButtonFunctionPTT
}

/**
 * Every constant is listed, so this cannot return null.
 */
fun SettingsCommand.PowerMode.toProtoPowerMode() = when (this) {
    SettingsCommand.PowerMode.PowerModeLow -> CommandProto.SettingsCommand.PowerMode.PowerModeLow
    SettingsCommand.PowerMode.PowerModeMedium -> CommandProto.SettingsCommand.PowerMode.PowerModeMedium
    SettingsCommand.PowerMode.PowerModeHigh -> CommandProto.SettingsCommand.PowerMode.PowerModeHigh
}
