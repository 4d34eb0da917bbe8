package com.garmevo.uicomponent.ui.device

import com.garmevo.somewearcore.api.CreateUsbLinkError
import com.garmevo.somewearcore.api.CreateUsbLinkResult
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.uicomponent.ui.device.DeviceScanCoordinator.ShouldRetryUsbResult
import kotlinx.coroutines.isActive

/**
 * Determines whether we should attempt another USB scan based on the last [CreateUsbLinkResult].
 */
private suspend fun DeviceScanCoordinator.shouldRetryUsb(
  justFinishedResult: CreateUsbLinkResult,
  previousResult: CreateUsbLinkResult?
): ShouldRetryUsbResult {
  // A repeated UsbPermissionDenied is exempt from the abort below, so it can still be retried.
  val errorIsUsbPermissionDenied =
    justFinishedResult.isError(CreateUsbLinkError.UsbPermissionDenied)

  // Avoid infinite error loops: If we keep getting "NoDeviceFound", etc.
  if (previousResult == justFinishedResult &&
    justFinishedResult != CreateUsbLinkResult.Success &&
    !errorIsUsbPermissionDenied
  ) {
    LogModule.logger("CoroutineScope").error("shouldRetryUsb: error results matched. Aborting scan reattempt; justFinishedResult=$justFinishedResult")
    return ShouldRetryUsbResult(false)
  }

  val presenter = activePresenter
  // With no presenter the answer is to retry, unless the link already succeeded.
  return if (presenter == null) {
    ShouldRetryUsbResult(justFinishedResult != CreateUsbLinkResult.Success)
  } else if (justFinishedResult == CreateUsbLinkResult.Success || !presenter.isActive) {
    // Don’t retry if we already succeeded or the presenter is no longer active.
    ShouldRetryUsbResult(false)
  } else {
    // If the first attempt fails with "No device found" or "Incorrect device," try again if it’s the first USB attempt
    val isFirstUsbAttempt = (previousResult == null)
    // previousResult being null marks the first attempt; only then do these three errors get an
    // automatic retry.
    if (isFirstUsbAttempt && (
              justFinishedResult.isError(CreateUsbLinkError.NoDeviceFound) ||
              justFinishedResult.isError(CreateUsbLinkError.NoDeviceDriverFound) ||
              justFinishedResult.isError(CreateUsbLinkError.IncorrectDeviceDetected)
      )
    ) {
      ShouldRetryUsbResult(true)
    } else {
      // All remaining cases are left to shouldRetryConnectViaUsb with the active presenter.
      val shouldRetry = shouldRetryConnectViaUsb(justFinishedResult, presenter)
      ShouldRetryUsbResult(shouldRetry)
    }
  }
}
