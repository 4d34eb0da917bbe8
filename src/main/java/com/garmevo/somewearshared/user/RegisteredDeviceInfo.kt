/*
 * Groups identifiers for the connected and remote devices with the connected device's
 * registration.
 */
package com.garmevo.somewearshared.user

import com.garmevo.somewearshared.core.util.Registration
import com.garmevo.somewearshared.device.SharedDevice

data class RegisteredDeviceInfo(
    val connectedDevice: SharedDevice.DeviceIdentifiers = SharedDevice.DeviceIdentifiers(),
    val connectedDeviceRegistration: Registration = Registration(),
    val remoteDevice: SharedDevice.DeviceIdentifiers = SharedDevice.DeviceIdentifiers()
) {

    /**
     * Prefers the connected device's serial and falls back to the remote one. Empty strings count
     * as missing, so the value is null only when both are empty.
     */
    val serial: String?
        get() = connectedDevice.serial.ifEmpty { null } ?: remoteDevice.serial.ifEmpty { null }
}
