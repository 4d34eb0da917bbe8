package com.garmevo.somewearshared.workspace.meshkey

import com.aldanex.wire.DeviceDto
import com.garmevo.somewearshared.core.util.DeviceUtil

/**
 * Returns `true` if a device is connected and it is running a firmware version that does not
 * support mesh key rotation; `false` otherwise.
 */
internal fun DeviceUtil.connectedDeviceHasLegacyMeshKeyVersion(): Boolean =
    isConnected && !firmwareVersion.value.isMeshKeyRotationCapable

// Returns true if the device serial starts with one of the known node prefixes.
internal fun DeviceDto.hasNodeSerial(): Boolean =
    this.serial.startsWith(prefix = "PC0") ||
            this.serial.startsWith(prefix = "RC") ||
            this.serial.startsWith(prefix = "N")
