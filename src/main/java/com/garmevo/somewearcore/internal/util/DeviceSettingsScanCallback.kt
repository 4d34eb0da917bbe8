/*
 * Filters BLE scan results by signal strength, reads a 15-byte IMEI from the service data stored
 * under a fixed service UUID, and reports each qualifying device once through onDeviceFound. Scan
 * failures go to onScanError. Both address sets belong to one instance, so deduplication and the
 * one-time weak-signal log last only as long as that callback object.
 */
package com.garmevo.somewearcore.internal.util

import android.os.ParcelUuid
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.RandomIdProvider
import com.garmevo.somewearshared.util.logger
import no.nordicsemi.android.support.v18.scanner.ScanResult
import java.util.UUID

internal class DeviceSettingsScanCallback(
  val onDeviceFound: (HotspotBluetoothDevice) -> Unit,
  val onScanError: () -> Unit,
  val rssiThreshold: Int,
) : ScanCallback() {
  companion object : Log()

  /**
   * An address is added only after its IMEI has been read, so a device whose advertisement lacked
   * valid IMEI data is tried again on later results.
   */
  private var alreadyFoundDevices = mutableSetOf<String>()
  /**
   * Limits the weak-signal debug log to one line per address, even while the device keeps
   * advertising.
   */
  private var loggedRssi = mutableSetOf<String>()
  private val deviceInfoUUID = ParcelUuid(UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB"))
  /**
   * Printed in the scanner's start and stop logs so both can be matched to the same callback.
   */
  val instanceId = RandomIdProvider.nextId()

  /**
   * Returns null with an error log in three cases: the scan record or its service data is absent,
   * there is no entry for deviceInfoUUID, or the byte count is not 15.
   */
  private fun tryGetImei(result: ScanResult): String? {
    val serviceData = result.scanRecord?.serviceData ?: run {
      logger.error("tryGetImei: failed - service data missing")
      return null
    }

    val imeiData = serviceData[deviceInfoUUID] ?: run {
      logger.error("imei byte array missing")
      return null
    }

    // The IMEI is carried as 15 UTF-8 digits
    return if (imeiData.size != 15) {
      logger.error("imei byte array is incorrect size; size=${imeiData.size}")
      null
    } else {
      String(imeiData, Charsets.UTF_8)
    }
  }

  override fun onScanFailed(errorCode: Int) {
    logger.error("onScanFailed: errorCode=${errorCode}")
    onScanError()
  }

  override fun onScanResult(callbackType: Int, result: ScanResult) {
    val address = result.device.address
    val rssi = result.rssi

    // Only results strictly below the threshold are dropped; with a threshold of -80, an RSSI of
    // -85 is skipped and -80 passes.
    if (rssi < rssiThreshold) {
      if (!loggedRssi.contains(address)) {
        logger.debug("startScan: skip - rssi is outside of threshold bounds; rssi=${rssi}; address=${address}")
        loggedRssi.add(address)
      }
      return
    }

    if (alreadyFoundDevices.contains(address)) {
      return;
    }

    logger.debug("onScanResult: found Aldanex device; rssi=${rssi}; result=${result}; callbackType=$callbackType")
    val imei = tryGetImei(result)
    if (imei != null) {
      val device = HotspotBluetoothDevice(result.device, imei)
      alreadyFoundDevices.add(address)
      onDeviceFound(device)
    } else {
      return
    }
  }
}
