package com.garmevo.uicomponent.device

/**
 * Device operations keyed by Bluetooth address. The suspending calls report failure through Result
 * instead of throwing.
 */
interface DeviceManagementRepository {
    /**
     * Factory reset a specific device by its Bluetooth address.
     */
    suspend fun factoryReset(bluetoothAddress: String?): Result<Unit>

    /**
     * Forget the most recently bonded device.
     */
    fun forgetMostRecentBond()

    /**
     * Forget a specific device by its Bluetooth address.
     */
    suspend fun forgetDevice(bluetoothAddress: String?): Result<Unit>
}
