/*
 * Runs Nordic DFU firmware updates as a service built on DfuBaseService. Tapping its notification
 * opens DeviceFirmwareNotificationActivity, and the progress update is overridden with a no-op so
 * progress notifications stay silent.
 */
package com.garmevo.swtak.service

import android.app.Activity
import androidx.core.app.NotificationCompat
import talvator.aldanex.CompanionBase
import com.garmevo.swtak.dfu.DeviceFirmwareNotificationActivity
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity>? = DeviceFirmwareNotificationActivity::class.java

    companion object: CompanionBase()

    override fun onCreate() {
        super.onCreate()
        logger.debug("DfuService: onCreate")
    }

    // Progress notifications are not shown.
    override fun updateProgressNotification(builder: NotificationCompat.Builder, progress: Int) = Unit
}
