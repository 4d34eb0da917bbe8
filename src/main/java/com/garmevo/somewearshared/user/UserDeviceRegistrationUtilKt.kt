/*
 * Copies the imei and serial pair between DeviceDto, DeviceRecord and
 * SharedDevice.DeviceIdentifiers; only those two fields are set, so other constructor parameters
 * keep their defaults.
 */
@file:JvmName("UserDeviceRegistrationUtilKt")

package com.garmevo.somewearshared.user

import com.aldanex.wire.DeviceDto
import com.aldanex.wire.DeviceRecord
import com.garmevo.somewearshared.device.SharedDevice

fun DeviceDto.toIdentifiers() = SharedDevice.DeviceIdentifiers(
    imei = imei,
    serial = serial
)

fun DeviceRecord.toIdentifiers() = SharedDevice.DeviceIdentifiers(
    imei = imei,
    serial = serial
)

fun SharedDevice.DeviceIdentifiers.toDto() = DeviceDto(
    imei = imei,
    serial = serial,
)

internal fun SharedDevice.DeviceIdentifiers.toRecord() = DeviceRecord(
    imei = imei,
    serial = serial
)
