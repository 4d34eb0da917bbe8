package com.garmevo.uicomponent.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.ui.device.HasDeviceScanCoordinator

import kotlinx.coroutines.launch

/**
 * UsbAttachedReceiver is a BroadcastReceiver that handles USB device attachment events.
 *
 * This class is responsible for detecting USB device attachments and initiating a fallback
 * connection mechanism when a device is connected.
 *
 * It checks the current connection state before attempting to connect and logs relevant debug info during the process.
 */
class UsbAttachedReceiver(
    scopeProvider: ScopeProvider = Scopes
) : BroadcastReceiver(), HasDeviceScanCoordinator, HasDeviceUtil {

    /**
     * Connect work runs in the shared device-connection scope, not tied to this receiver's
     * onReceive call.
     */
    private val scope = scopeProvider.deviceConnection()

    private fun connectIfNeeded() {
        scope.launch {
            // Only a fully Disconnected state triggers a connect; Scanning or Connected states are
            // left alone so an attach does not interrupt them.
            if (deviceUtil.connectionState.value == DeviceConnectionState.Disconnected) {
                // Attempt to connect
                LogModule.logger("CoroutineScope").debug("Received ACTION_USB_DEVICE_ATTACHED. Will connect.")
                // An attach starts a BLE connection through the coordinator rather than connecting
                // over USB here.
                deviceScanCoordinator.fallBackToBleConnection()
            } else {
                LogModule.logger("CoroutineScope").debug("Received ACTION_USB_DEVICE_ATTACHED.")
            }
        }
    }

    /**
     * Detach only logs; an existing connection is not torn down here.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                connectIfNeeded()
            }
            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                LogModule.logger("UsbAttachedReceiver").debug("Received ACTION_USB_DEVICE_DETACHED")
            }
            else -> { }
        }
    }
}
