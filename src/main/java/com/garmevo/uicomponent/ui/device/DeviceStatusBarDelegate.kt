package com.garmevo.uicomponent.ui.device

/**
 * The screen that hosts the device status bar answers these for the status bar and scan
 * coordinators.
 */
interface DeviceStatusBarDelegate {
    /**
     * The name to show for the device with this IMEI, or null when the screen knows none.
     */
    fun deviceNameForImei(imei: String): String?

    /**
     * Asks for Bluetooth to be switched on; true when it is on and a connection can be tried now.
     */
    suspend fun requestEnableBluetooth(): Boolean

    /**
     * Asks the user to confirm disconnecting the connected device; true when confirmed.
     */
    suspend fun didTapToDisconnect(): Boolean
}
