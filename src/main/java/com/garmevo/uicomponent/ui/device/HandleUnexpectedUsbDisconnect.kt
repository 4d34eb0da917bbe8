package com.garmevo.uicomponent.ui.device

import android.widget.Toast
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.UsbBridgeReason
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.uicomponent.R
import kotlinx.coroutines.launch

/**
 * Handles an unexpected USB connection interruption for a [AldaNexDevice] instance which was using USB bridging for BLE.
 */
internal suspend fun DeviceScanCoordinator.handleUnexpectedUsbDisconnect(reason: UsbBridgeReason) {
  LogModule.logger("CoroutineScope").debug("handleUnexpectedUsbDisconnect: start; reason=$reason; activePresenter=$activePresenter")
  // With no active presenter or no resource context, nothing happens at all: no toast and no BLE
  // fallback.
  activePresenter?.also { presenter ->
    presenter.extraResourceContext?.also { context ->
      when (reason) {
        UsbBridgeReason.DeviceUnplugged -> {
          Toast.makeText(context, context.getString(R.string.swui_usb_disconnected), Toast.LENGTH_SHORT).show()
        }
        UsbBridgeReason.UnexpectedConnectionInterrupt -> {
          Toast.makeText(context, context.getString(R.string.swui_usb_interrupted), Toast.LENGTH_SHORT).show()
        }
        else -> Unit
      }
      // Reasons other than the two above show no toast but still reach this check, which reads the
      // state when the coroutine runs.
      scope.launch {
        // Only fall back to BLE once the device reports itself as disconnected.
        if (aldanexDevice.connectionStateFlow.value == DeviceConnectionState.Disconnected) {
          fallBackToBleConnection()
        } else {
          LogModule.logger("CoroutineScope").debug("handleUnexpectedUsbDisconnect: device is still connected; will not attempt to reconnect")
        }
      }
    }
  }
}
