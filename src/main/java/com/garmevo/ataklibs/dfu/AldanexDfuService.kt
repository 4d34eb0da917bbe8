/*
 * Runs a firmware update from a started foreground service. The intent built by buildIntent
 * carries the device address, both firmware versions and the IMEI. onStartCommand restores these
 * into deviceUtil, waits until FirmwareUtil reports a non-empty update status, then starts the
 * update. A coroutine mirrors FirmwareUtil's progress into the notification until the update ends,
 * when the service stops itself. isUpdating ignores repeat starts while an update is running.
 */
package com.garmevo.ataklibs.dfu

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.aldanex.wire.InfoCommand
import com.garmevo.ataklibs.dfu.FirmwareUpdateActivity.Companion.FirmwareVersionParcel
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.util.FirmwareUtil
import com.garmevo.somewearcore.util.isAllStatusNone
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceInitiator

/**
 * Legacy firmware update path: a foreground service that updates the device at the given address
 * without a screen, and shows the progress in its notification.
 */
class AldanexDfuService : Service(), HasDeviceUtil {
    /**
     * Runs on the main thread; SupervisorJob keeps a failure in one child from cancelling the
     * other, and onDestroy cancels both.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Set before the update starts and cleared when it completes, so a second start during an
     * update does no new work.
     */
    private var isUpdating = false

    /**
     * Started only, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The DFU notification channel must exist before the foreground notification that uses it
        // is posted.
        DfuServiceInitiator.createDfuNotificationChannel(this)
        // Goes foreground before the early return, so even an ignored start still satisfies the
        // foreground requirement.
        startForeground(NOTIFICATION_ID, notification(0).build())
        val deviceAddress = intent?.getStringExtra(EXTRA_DEVICE_ADDRESS)
        if (isUpdating || deviceAddress == null) {
            return START_NOT_STICKY
        }
        isUpdating = true
        // The disconnect before the start cleared these; they are put back so the update is found.
        deviceUtil.firmwareVersion.value = FirmwareVersionParcel.transform(intent!!.getSerializableExtra(FirmwareUpdateActivity.FirmwareVersionKey) as FirmwareVersionParcel)
        deviceUtil.networkVersion.value = FirmwareVersionParcel.transform(intent.getSerializableExtra(FirmwareUpdateActivity.NetworkFirmwareVersionKey) as FirmwareVersionParcel)
        // The intent must carry the IMEI; without it the non-null assertion throws.
        deviceUtil.infoCommand.value = InfoCommand(imei = intent.getStringExtra(FirmwareUpdateActivity.ImeiKey)!!)
        // Each progress value replaces the notification under the same id; the collector ends only
        // when the scope is cancelled.
        FirmwareUtil.instance.progress.onEach { progress ->
            NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification(progress).build())
        }.launchIn(scope)
        scope.launch {
            // The restored versions reach the update status on the device thread; the update waits for it.
            FirmwareUtil.instance.updateStatus.first { !it.isAllStatusNone }
            val device = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(deviceAddress)
            // Without a Bluetooth adapter, the update is started with no device argument.
            val result = if (device != null) {
                BleUtility.Companion.DeviceCache.putDevice(device)
                FirmwareUtil.instance.startUpdate(this@AldanexDfuService, device)
            } else {
                FirmwareUtil.instance.startUpdate(this@AldanexDfuService)
            }
            LogModule.logger(AldanexDfuService::class.java.simpleName).debug("onStartCommand: did complete; result=$result")
            // stopSelf leads to onDestroy, which cancels the scope and so also ends the progress
            // collector.
            isUpdating = false
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
        // Not sticky, so the system does not restart the service with a null intent after killing
        // it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no coroutine keeps running after the service is
        // gone.
        scope.cancel()
        super.onDestroy()
    }

    private fun notification(progress: Int): NotificationCompat.Builder =
        NotificationCompat.Builder(this, DfuBaseService.NOTIFICATION_CHANNEL_DFU)
            .setSmallIcon(com.garmevo.uicomponent.R.drawable.swui_ic_logo_notification)
            .setContentTitle("Updating firmware")
            .setProgress(100, progress, progress == 0)
            .setOngoing(true)

    companion object {
        private const val EXTRA_DEVICE_ADDRESS = "deviceAddress"
        // Shared by startForeground and every progress notify, so updates replace the foreground
        // notification instead of adding new ones.
        private const val NOTIFICATION_ID = 283

        // The version extras use FirmwareUpdateActivity's keys and are wrapped as
        // FirmwareVersionParcel here, then unwrapped with transform in onStartCommand.
        fun buildIntent(context: Context, deviceAddress: String, firmwareVersion: FirmwareVersion, networkVersion: FirmwareVersion, imei: String): Intent =
            Intent(context, AldanexDfuService::class.java).putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress)
                .putExtra(FirmwareUpdateActivity.FirmwareVersionKey, FirmwareVersionParcel.build(firmwareVersion))
                .putExtra(FirmwareUpdateActivity.NetworkFirmwareVersionKey, FirmwareVersionParcel.build(networkVersion))
                .putExtra(FirmwareUpdateActivity.ImeiKey, imei)
    }
}
