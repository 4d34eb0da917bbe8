package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.DeviceForward
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.aldanex.wire.PowerStatus
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.OobConnectionState
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.internal.extension.prepareForDeviceForward
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.util.ConnectionModeState
import com.garmevo.somewearshared.core.util.DeviceGpsHealth
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.core.util.genericMetric
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.meshkey.prettyPrint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DeviceUtilImpl(
    private val featureFlags: FeatureFlagSource,
    private val postOffice: PostOffice,
    private val scope: CoroutineScope,
    override val connectionState: CommonStateFlow<DeviceConnectionState>,
    private val _settingsCommand: CommonStateFlow<SettingsCommand>,
    private val _infoCommand: CommonStateFlow<InfoCommand>,
    private val oobConnectionState: MutableStateFlow<OobConnectionState>,
    private val cachedDeviceForwardPackages: List<Package>,
) : DeviceUtil, CommandParserDelegateImpl.Delegate, DeviceQueueDelegate, DeviceBridge.Delegate,
    HasMetricUtil, HasTrackingUtil, HotspotCapabilityChecker,
    DeviceOutboundMailQueue.QueueSizeChecker {

  private var activeBridge: DeviceBridge? = null

  /**
   * Returns every device-derived state to its disconnected or empty value, so stale data from the
   * last device is not shown for the next one. The battery is set to -1 to mean unknown.
   */
  private fun reset() {
    LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("reset: start")
    // Connection state is pushed first, so collectors such as the NFC watcher react before the
    // other fields are cleared.
    updateConnectionState(DeviceConnectionState.Disconnected)
    postOffice.onHotspotDisconnected()
    activityState.value = DeviceActivityState.Disconnected
    quality.value = SharedSatQuality.empty()
    updateFirmwareVersion(FirmwareVersion.buildEmpty())
    initialTrackingState.value = DeviceTrackingState.Disconnected
    battery.value = -1
    identifiers.value = SharedDevice.DeviceIdentifiers()
    // Settings and info are replaced with default-constructed commands rather than left holding
    // the previous device's values.
    _settingsCommand.value = SettingsCommand()
    registrationCommand.value = RegistrationCommand()
    _infoCommand.value = InfoCommand()
    gpsHealth.value = DeviceGpsHealth()
    peripheral.value = Peripheral.empty()
    powerStatus.value = PowerStatus.PowerStatusNone
    connectionModeState.value = ConnectionModeState.none
  }

  /**
   * Both parsers are disabled regardless of which bridge was active. Clearing activeBridge makes
   * later transfers return null instead of writing.
   */
  private fun resetBridgeState() {
    LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("resetBridgeState: start")
    getBleCommandParser().disable()
    getUsbCommandParser().disable()
    activeBridge = null
    LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("resetBridgeState: completed")
  }

  private suspend fun resetConnection() {
    LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("resetConnection: start.")
    disconnect()
    // Brief pause between tearing the link down and scanning again, so the scan does not start
    // while the previous disconnect is still settling.
    delay(100)
    toggleScan()
  }

  private fun setupNfcModule() {
    // The watcher is only installed when the NFC flag is set at setup time. Turning the flag on
    // later does not add it.
    if (!supportsNfcConnection()) return
    // Each time the connection drops, the out-of-band state is forced to Disconnected. The
    // collector runs for the lifetime of scope.
    connectionState
      .filter { it == DeviceConnectionState.Disconnected }
      .onEach { oobConnectionState.value = OobConnectionState.Disconnected }
      .launchIn(scope)
  }

  private fun supportsNfcConnection(): Boolean =
    featureFlags.supportsNfcConnection.value

  /**
   * Returns the same package on a successful write, and null when there is no bridge or the write
   * fails.
   */
  private suspend fun transferDeviceForwardCommand(packet: Package): Package? {
    val bridge = activeBridge
    // The bridge is read once into a local so the null check and the write use the same instance,
    // even if activeBridge is cleared while this call is suspended.
    return if (bridge != null) {
      LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug(
        "transferDeviceForwardCommand: start; " +
          "packageId=${packet.id}; packageType=${packet.type}; packImei=${packet.imei}; " +
          "pairedImei=${infoCommand.value.imei}",
      )
      genericMetric("TransferDeviceForward") {
        extras =
          mapOf(
            "packImei" to packet.imei,
            "pairedImei" to infoCommand.value.imei,
            "packageId" to packet.id,
            "packageType" to packet.type.toString(),
          )
      }
      val deviceForward = DeviceForward(packet)
      val data = deviceForward.prepareForDeviceForward()
      val writeResult = bridge.writeData(data)
      // A null write result is treated as a failed transfer. The caller gets null rather than the
      // package, so nothing tells it a write happened.
      if (writeResult != null) {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug(
          "transferDeviceForwardCommand: success; " +
            "packageId=${packet.id}; packageType=${packet.type}",
        )
        packet
      } else {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug(
          "transferDeviceForwardCommand: error; packageId=${packet.id}",
        )
        null
      }
    } else {
      LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").warn(
        "transferDeviceForwardCommand: skip - no active bridge",
      )
      null
    }
  }

  private fun transferDeviceForwardPackageIfCached() {
    // Runs asynchronously, so the caller returns before any cached package is written.
    scope.launch {
      if (cachedDeviceForwardPackages.isNotEmpty()) {
        // Cached packages are sent one by one in list order, each awaiting its write. A failed or
        // skipped transfer is not retried and does not stop the ones after it.
        cachedDeviceForwardPackages.forEach { transferDeviceForwardCommand(it) }
      } else {
        val logger: Logger = LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
        if (logger.isDebugEnabled) {
          logger.debug("transferDeviceForwardPackageIfCached: skip - none cached")
        }
      }
    }
  }

  /**
   * Mirrors the forward path: it returns the parcel on success and null otherwise. A missing
   * bridge is logged as an error here, but only as a warning for forwards.
   */
  private suspend fun transferParcel(parcel: Parcel): Parcel? {
    val parcelId = parcel.id
    val bridge = activeBridge
    return if (bridge != null) {
      val data = parcel.prepareForWrite()
      LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").info("transferParcel: " + parcel.prettyPrint())
      val writeResult = bridge.writeData(data)
      if (writeResult != null) {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("transferParcel: success; parcelId=${parcel.id}")
        parcel
      } else {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("transferParcel: failed; parcelId=${parcel.id}")
        null
      }
    } else {
      LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error(
        "transferParcel: failed; no hotspot connection; $parcelId",
      )
      null
    }
  }

  private suspend fun tryDeviceEmulator(deviceMac: Boolean): DeviceBridge.ConnectResult =
    requireDeviceEmulator()
      .also { activeBridge = it }
      .connect(deviceMac)
      .also { handleConnectionResult(it) }
}
