package com.garmevo.uicomponent.ui.device

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.UsbBridgeReason

/**
 * Handles an unexpected disconnect for a [AldaNexDevice] instance which was using USB bridging for BLE.
 */
internal suspend fun DeviceScanCoordinator.onUnexpectedUsbDisconnect(reason: UsbBridgeReason) {
  LogModule.logger("CoroutineScope").debug("MOB_BLE toggleUsbConnect: unexpected disconnect; reason=$reason")

  // Cancel the current session job
  sessionJob?.cancel()

  // The session job is cancelled before this runs, so any BLE fallback is launched after the old
  // session was told to stop.
  handleUnexpectedUsbDisconnect(reason)
}
