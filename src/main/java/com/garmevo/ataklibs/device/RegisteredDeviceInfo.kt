/*
 * Pairs the connected and remote device records, each defaulting to the proto's empty instance.
 */
package com.garmevo.ataklibs.device

import com.aldanex.gen.DeviceProto

data class RegisteredDeviceInfo(
    val connectedDevice: DeviceProto.DeviceDto = DeviceProto.DeviceDto.getDefaultInstance(),
    val remoteDevice: DeviceProto.DeviceDto = DeviceProto.DeviceDto.getDefaultInstance()
) {
    /**
     * Prefers the connected device's serial and treats an empty serial as missing. It then falls
     * back to the remote serial, and returns null when both are empty.
     */
    fun getSerial(): String? = connectedDevice.serial.takeIf { it.isNotEmpty() }
        ?: remoteDevice.serial.takeIf { it.isNotEmpty() }
}
