/*
 * Runs one bounded BLE scan at a time and turns the callback-based scanner into a suspend call.
 * scan() first stops any earlier scan. scanForDevices then stores the continuation, checks the
 * adapter and permissions, arms a 5-second timer and starts scanning with a new
 * DeviceSettingsScanCallback. Every device found is published on discoveredDevices, but the call
 * resumes with a device only when its IMEI equals firstMatchingImei; it resumes with null on
 * timeout, scan error, stopScan or a failed precondition. The finally block in scan() then stops
 * the scanner and cancels the timer, whichever path ended the wait.
 */
package com.garmevo.somewearcore.internal.util

import android.content.Context
import io.reactivex.subjects.PublishSubject as EventRelay
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.extension.resumeIfActive
import com.garmevo.somewearcore.internal.util.ble.toToggleScanResult
import com.garmevo.somewearcore.util.BluetoothPermissionResult
import com.garmevo.somewearcore.util.BluetoothPermissionsChecker
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.logger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat

@Suppress("MemberVisibilityCanBePrivate")
internal class DeviceSettingsScanner(val context: Context) : Scanner {
  companion object : Log()

  private var scanner: BluetoothLeScannerCompat = BluetoothLeScannerCompat.getScanner()
  /**
   * Shared by scanForDevices, the timer, the error callback and stopScan so that any of them can
   * end the pending call; each path sets it to null after resuming.
   */
  var continuation: CancellableContinuation<HotspotBluetoothDevice?>? = null
  private var scanCallback: DeviceSettingsScanCallback? = null
  private var timer: Job? = null
  /**
   * How long a scan waits for a matching IMEI before returning null.
   */
  private val timeoutMs = 5000L

  /**
   * Receives every device the callback reports, including ones that do not match
   * firstMatchingImei.
   */
  var discoveredDevices: EventRelay<HotspotBluetoothDevice> = EventRelay.create()

  private suspend fun scanForDevices(firstMatchingImei: String? = null): HotspotBluetoothDevice? =
    suspendCancellableCoroutine { conti ->
      continuation = conti

      // Both precondition failures resume with null before any timer or scan starts.
      if (BluetoothAdapterUtil().isBluetoothDisabled()) {
        logger.warn("scanForDevices: skip - bluetooth disabled")
        conti.resumeIfActive(null)
        return@suspendCancellableCoroutine
      }

      val missiongPermission = BluetoothPermissionsChecker(context).check()
      if (missiongPermission != BluetoothPermissionResult.Success) {
        logger.error("scanForDevices: missiongPermission =" + missiongPermission.toToggleScanResult())
        conti.resumeIfActive(null)
        return@suspendCancellableCoroutine
      }

      // The timer only resumes the caller; stopping the scanner is left to the finally block in
      // scan().
      timer = Scopes.default().launch {
        delay(timeoutMs)
        logger.debug("scanForDevice: timed out; timeoutMs=$timeoutMs")
        conti.resumeIfActive(null)
        continuation = null
      }

      scanner = BluetoothLeScannerCompat.getScanner()
      // The threshold is read once per scan, so a change takes effect on the next call.
      val rssiThreshold = AldanexScanner.rssiThreshold.value!!
      scanCallback = DeviceSettingsScanCallback(
        { device ->
          discoveredDevices.onNext(device)
          if (device.imei == firstMatchingImei) {
            conti.resumeIfActive(device)
            continuation = null
          }
        },
        {
          // Cancels the timer so it cannot fire later against a call that has already finished.
          timer?.cancel()
          conti.resumeIfActive(null)
          continuation = null
        },
        rssiThreshold,
      )

      logger.debug("beginning scan; rssiThreshold=$rssiThreshold; callback=${scanCallback!!.instanceId}")
      scanner.startScan(
        listOf(AldanexScanner.appFilter, AldanexScanner.dfuFilter), AldanexScanner.settings, scanCallback!!
      )
    }


  /**
   * Unregisters the callback and resumes any waiting caller with null. With no active callback it
   * only logs a warning, so scan() can call it before and after every scan.
   */
  override fun stopScan() {
    val scanCallback = this.scanCallback
    if (scanCallback == null) {
      logger.warn("stopScan: no scan to stop")
      return
    }

    logger.debug("stopping scan; id=${scanCallback.instanceId}")
    scanner.stopScan(scanCallback)
    this.scanCallback = null
    continuation?.resumeIfActive(null)
    continuation = null
  }

  suspend fun scan(firstMatchingImei: String? = null): HotspotBluetoothDevice? {
    logger.debug("start.")
    // Clearing the previous timer and scan first stops a stale timer or callback from resuming the
    // new call.
    timer?.cancel()
    stopScan()

    val device = try {
      scanForDevices(firstMatchingImei)
    } finally {
      logger.debug("completed; stopping.")
      stopScan()
      timer?.cancel()
      timer = null
    }
    return device
  }
}
