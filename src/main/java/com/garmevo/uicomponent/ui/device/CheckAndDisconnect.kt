package com.garmevo.uicomponent.ui.device

import com.garmevo.somewearcore.api.LogModule

internal suspend fun DeviceScanCoordinator.checkAndDisconnect(delegate: DeviceStatusBarDelegate?) {
  LogModule.logger("CoroutineScope").debug("MOB_BLE toggleConnect: connected; checking if should disconnect...")

  // A missing delegate or a null answer counts as "don't disconnect".
  val shouldDisconnect = delegate?.didTapToDisconnect() == true
  LogModule.logger("CoroutineScope").debug("MOB_BLE toggleConnect: shouldDisconnect=$shouldDisconnect")

  if (shouldDisconnect) {
    // This is reached only after the delegate has answered true; otherwise the connection is left
    // as it is.
    disconnect()
  }
}
