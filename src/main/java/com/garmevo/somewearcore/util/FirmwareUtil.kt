package com.garmevo.somewearcore.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.garmevo.somewearcore.api.FirmwareUpdateResult
import com.garmevo.somewearcore.internal.util.FirmwareUtilImpl
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.util.CommonStateFlow
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Drives a DFU update of the device's radio firmware and exposes its progress as state flows.
 */
interface FirmwareUtil {
    /**
     * Advanced: Trigger the firmware updater and attempt to obtain the current device
     */
    suspend fun startUpdate(context: Context): FirmwareUpdateResult?

    /**
     * Advanced: Trigger the firmware update with a manually selected bluetooth device to update
     */
    suspend fun startUpdate(
        context: Context,
        firmwareDevice: BluetoothDevice,
    ): FirmwareUpdateResult?

    /**
     * Ignore the upcoming firmware update.
     */
    fun ignoreUpdate()

    /**
     * Reset the service
     */
    fun destroy()

    /**
     * Access to the current firmware version
     */
    val firmwareVersion: CommonStateFlow<FirmwareVersion>

    /**
     * Current update progress as a number between 0 and 100
     */
    fun getProgress(): CommonStateFlow<Int>

    /**
     * Current update status
     */
    fun getUpdateStatus(): CommonStateFlow<FirmwareDeviceUpdate>

    /**
     * Callback when resources can be released after an active update
     */
    fun cleanupRadioFirmwareUpdater()

    /**
     * Internal: callback for DFU library before update.
     */
    fun onDeviceDisconnectStarting(callback: (Int) -> Unit)

    /**
     * Whether the update client has started updating the device
     */
    fun getDidStartUpdate(): Boolean

    /**
     * Same lazy pattern as FirmwareImageManager: setup must precede first access to the instance.
     */
    companion object : Singleton<FirmwareUtil>() {
        override lateinit var instanceProvider: () -> FirmwareUtil

        /**
         * A null serviceClass is accepted and passed as-is to the implementation.
         */
        fun setup(serviceClass: Class<out DfuBaseService>?, debug: Boolean) {
            // The factory captures serviceClass and debug at setup time; calling setup again
            // replaces the factory.
            instanceProvider = { FirmwareUtilImpl(serviceClass, debug) }
        }
    }
}
