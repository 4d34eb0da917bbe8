/*
 * Runs Nordic DFU firmware updates as an Android service. Taps on its notification open
 * DeviceFirmwareNotificationActivity. Devices are picked by CustomBootloaderDeviceSelector instead
 * of the library default. Progress notification updates are overridden with an empty body, so the
 * library's progress display is not refreshed, and onCreate only adds a debug log after the base
 * setup.
 */
package com.garmevo.ataklibs.service

import android.app.Activity
import androidx.core.app.NotificationCompat
import com.garmevo.ataklibs.dfu.DeviceFirmwareNotificationActivity
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.internal.util.CustomBootloaderDeviceSelector
import com.garmevo.somewearshared.util.LoggerModule
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuDeviceSelector

class DfuService : DfuBaseService() {

    companion object : Log()

    /**
     * DfuBaseService uses this class as the activity its notification launches when the user taps
     * it.
     */
    override fun getNotificationTarget(): Class<out Activity>? {
        return DeviceFirmwareNotificationActivity::class.java
    }

    /**
     * Also finds the bootloader at the custom address that FirmwareUpdater asked for.
     */
    override fun getDeviceSelector(): DfuDeviceSelector = CustomBootloaderDeviceSelector()

    override fun onCreate() {
        super.onCreate()
        // super.onCreate runs first so the base DFU service is set up before anything else
        // happens.
        LoggerModule.provider(DfuService::class.simpleName.orEmpty()).debug("DfuService: onCreate")
    }

    override fun updateProgressNotification(builder: NotificationCompat.Builder, progress: Int) {
        // Do nothing to disable notification for the lib
    }

}
