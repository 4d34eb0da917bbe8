/*
 * Carries one connect attempt's result, BLE or USB, and whether another attempt follows.
 */
package com.garmevo.uicomponent.ui.device

import com.garmevo.somewearcore.api.CreateUsbLinkResult
import com.garmevo.somewearcore.api.ToggleScanResult

/**
 * willRetry sits on the base class, so handlers read it without matching the subtype.
 */
sealed class ConnectAttemptCompletedEvent(val willRetry: Boolean) {
    class BleAttempt(
        val result: ToggleScanResult,
        willRetry: Boolean,
    ) : ConnectAttemptCompletedEvent(willRetry = willRetry)

    class UsbAttempt(
        val result: CreateUsbLinkResult,
        willRetry: Boolean,
    ) : ConnectAttemptCompletedEvent(willRetry = willRetry)
}
