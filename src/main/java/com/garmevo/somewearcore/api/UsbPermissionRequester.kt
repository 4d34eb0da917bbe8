/*
 * Asks Android's USB manager for permission to use a USB device and suspends the caller until the
 * user's answer comes back as a broadcast. request(device) stores the coroutine's continuation in
 * a shared field, registers a non-exported receiver for the app's own permission action, and gives
 * the system a broadcast PendingIntent. The receiver reads the granted flag, resumes the stored
 * continuation, unregisters itself and clears the field. Starting a new request cancels any
 * earlier one still waiting, and the no-argument request returns null when no device is attached.
 */
package com.garmevo.somewearcore.api

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import com.garmevo.somewearcore.extension.resumeIfActive
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class UsbPermissionRequester
    (
    private val context: Context
) {

    private val grantUsbIntent = "com.garmevo.USB_PERMISSION"

    // Holds the single waiting request; it is shared between request and the receiver, and it is
    // null when nothing is pending.
    private var continuation: CancellableContinuation<Boolean?>? = null

    /// Requests permission only for the first connected device.
    suspend fun request(): Boolean? {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // deviceList is a map, so with two devices attached only whichever one it yields first is
        // asked about.
        val connectedDevice = usbManager.deviceList.values.firstOrNull()
        if (connectedDevice == null) {
            LoggerModule.provider(UsbPermissionRequester::class.simpleName ?: "").debug("request: skip - no usb device connected")
            return null
        } else {
            LoggerModule.provider(UsbPermissionRequester::class.simpleName ?: "").debug("request: will request permission for device")
            return request(connectedDevice)
        }
    }

    suspend fun request(device: UsbDevice): Boolean? {
        LoggerModule.provider(UsbPermissionRequester::class.simpleName ?: "").debug(
            "request: start; for device: ${device.manufacturerName}; productName=${device.productName}"
        )

        val deferredResult = suspendCancellableCoroutine<Boolean?> { continuation ->
            this.continuation?.cancel()
            this.continuation = continuation

            continuation.invokeOnCancellation {
                this.continuation?.resumeIfActive(null)
                context.unregisterReceiver(broadcastReceiver)
            }

            context.registerReceiver(broadcastReceiver, IntentFilter(grantUsbIntent), Context.RECEIVER_NOT_EXPORTED)

            val flags = when {
                // The system adds the device and granted extras to this intent, so it must stay
                // mutable; from Android S on, a mutability flag is required.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_MUTABLE
                else -> 0
            }

            val intent = Intent(grantUsbIntent).apply {
                // Naming the app's own package makes the broadcast explicit, so it reaches the
                // non-exported receiver.
                `package` = context.packageName
            }
            val permissionIntent = PendingIntent.getBroadcast(context, 0, intent, flags)

            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            usbManager.requestPermission(device, permissionIntent)
        }

        return deferredResult
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == grantUsbIntent) {
                // If the extra is missing, this reads false and is taken as a denial.
                val success = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                LoggerModule.provider(this::class.simpleName ?: "").debug("received usb permission intent; intent=$success; device=${device?.manufacturerName}; productName=${device?.productName};")

                continuation?.resumeIfActive(success)

                // The receiver handles one answer per registration and is registered again by the
                // next request.
                context.unregisterReceiver(this)

                this@UsbPermissionRequester.continuation = null
            }
        }
    }

    companion object : Log()
}
