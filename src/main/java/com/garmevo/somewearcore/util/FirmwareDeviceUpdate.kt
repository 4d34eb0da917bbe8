/*
 * Models a device's firmware update state: none, a hotspot with one app firmware status, or a node
 * with separate app and network statuses.
 */
package com.garmevo.somewearcore.util

import com.garmevo.somewearshared.core.api.FirmwareUpdateStatus

sealed interface FirmwareDeviceUpdate {
    data object None: FirmwareDeviceUpdate

    data class HotspotFirmwareUpdateStatus(
        val appFirmwareUpdateStatus: FirmwareUpdateStatus
    ): FirmwareDeviceUpdate

    data class NodeFirmwareUpdateStatus(
        val appFirmwareUpdateStatus: FirmwareUpdateStatus,
        val networkFirmwareUpdateStatus: FirmwareUpdateStatus
    ): FirmwareDeviceUpdate
}
