package com.garmevo.somewearshared.core.internal.util

import talvator.aldanex.toCsvValue
import com.aldanex.wire.AltitudeRequestCommand
import com.aldanex.wire.DeviceStatus
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.LogCommandLevel
import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.MotionSensorDataRequest
import com.garmevo.somewearshared.core.api.toMotionSensorDataRequest
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.MetricType
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.tools.CSVTools
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.workspace.meshkey.prettyPrintInbound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

class DeviceUtilImpl(
    private val postOffice: PostOffice,
    private val scope: CoroutineScope,
) : DeviceUtil,
    CommandParserDelegateImpl.Delegate,
    DeviceQueueDelegate,
    DeviceBridge.Delegate,
    HasMetricUtil,
    HasTrackingUtil,
    HotspotCapabilityChecker,
    DeviceOutboundMailQueue.QueueSizeChecker {
    private var activeBridge: DeviceBridge? = null

    private val _infoCommand = CommonStateFlow(InfoCommand())

    override val motionSensorDataRequest: MutableSharedFlow<MotionSensorDataRequest> = MutableSharedFlow()

    /**
     * Fields left at their default values are left out of the encoded JSON.
     */
    private val json = Json { encodeDefaults = false }

    private val usbBridge: DeviceBridge? by
        lazy {
            // When the BLE flag is on there is no USB bridge, and requireUsbBridge throws.
            if (BleFeatureFlags.ENABLED) {
                null
            } else {
                DeviceBridge(
                    this,
                    UsbBridge(
                        onPermissionGranted = {
                            updateConnectionState(DeviceConnectionState.Connected)
                        },
                    ),
                )
            }
        }
    private val deviceEmulator: DeviceBridge? by lazy { DeviceEmulator(this) }

    /**
     * Each transport has its own parser, so framing state from one stream never mixes with the
     * other.
     */
    private val bleCommandParser: CommandParser by lazy { CommandParser(this, DeviceBridge.DeviceQueueType.MOBILE_BLE) }
    private val usbCommandParser: CommandParser by lazy { CommandParser(this, DeviceBridge.DeviceQueueType.USB_OTG) }

    private fun didReceiveAltitudeRequest(command: AltitudeRequestCommand) {
        val request = command.toMotionSensorDataRequest()
        logger.debug("didReceiveAltitudeRequest: requestTimestamp=${request.timestamp.toEpochMilliseconds()}")
        // emit suspends until every subscriber takes the request, so it runs in scope and the
        // caller is not blocked.
        scope.launch {
            motionSensorDataRequest.emit(request)
        }
    }

    private fun didReceiveParcelFromDevice(parcel: Parcel) {
        val packageData = parcel.package_
        // fill in the device status IMEI from the info command when the device reports none
        val updatedParcel =
            if (packageData != null && packageData.type == Package.PackageType.DeviceStatus) {
                // Only the DeviceStatus payload is decoded and re-encoded. The parcel id and the
                // other package fields are carried over by copy().
                val deviceStatus = DeviceStatus.ADAPTER.decode(packageData.data_)
                val infoImei = getInfoCommand().value.imei.toLongOrNull()
                // A zero IMEI is treated as "not reported". The info IMEI string is used only if
                // it parses as a Long, so an empty or non-numeric value leaves the parcel
                // unchanged.
                if (deviceStatus.imei == 0L && infoImei != null) {
                    parcel.copy(
                        package_ =
                            packageData.copy(
                                data_ = deviceStatus.copy(imei = infoImei).encodeByteString(),
                            ),
                    )
                } else {
                    parcel
                }
            } else {
                parcel
            }

        // trySend never suspends, so a full or closed parcelStream drops the parcel. The failure
        // is only logged, and the original parcel's hash and id are reported.
        if (postOffice.parcelStream.trySend(updatedParcel).isFailure) {
            logger.debug(
                "didReceiveParcelFromDevice: failed to emit to parcelStream: ${parcel.hashCode()}; parcelId: ${parcel.id}",
            )
        }
    }

    private fun handleCommandParserError(parser: CommandParser) {
        val bridge = activeBridge
        // With no active bridge, a parser error counts as Disconnect. Only a bridge can ask for
        // Ignore or for an error code.
        val result =
            bridge?.notifyCommandParserError()
                ?: DeviceBridge.NotifyCommandParserErrorResult.Disconnect
        if (result is DeviceBridge.NotifyCommandParserErrorResult.Ignore) {
            logger.debug("handleCommandParserError: bridge ignoring command error")
            return
        }

        // The parser is disabled before the disconnect coroutine starts, so bytes that arrive
        // meanwhile are not parsed again on a stream already known to be bad.
        parser.disable()
        scope.launch {
            logger.debug("MOB_BLE handleCommandParserError. disconnect")
            disconnect(true)
            // The bridge captured at entry is used because disconnect may clear activeBridge.
            // onDisconnect is reported only when the bridge supplied an error code.
            if (bridge != null && result is DeviceBridge.NotifyCommandParserErrorResult.DisconnectWithError) {
                onDisconnect(bridge, result.code)
            }
        }
    }

    private fun handleConnectionResult(connectResult: DeviceBridge.ConnectResult) {
        when (connectResult) {
            is DeviceBridge.ConnectResult.Error -> {
                logger.debug("toggleUsbConnect: connect error")
                reset()
            }
            is DeviceBridge.ConnectResult.MultipleDevicesFound -> {
                // no-op
            }
            // Skip is handled like Success, so the connection state still becomes Connected.
            DeviceBridge.ConnectResult.Skip,
            DeviceBridge.ConnectResult.Success,
            -> {
                logBle("toggleUsbConnect: connect success")
                updateConnectionState(DeviceConnectionState.Connected)
            }
        }
    }

    private fun handleInfoCommand(infoCommand: SharedCommand.Info) {
        // Power status, info, identifiers, versions and tracking state are all published before
        // the cached forward package is transferred.
        getPowerStatus().value = infoCommand.data.power_status

        val info = infoCommand.data
        _infoCommand.value = info

        getIdentifiers().value =
            SharedDevice.DeviceIdentifiers(
                imei = info.imei,
                serial = info.serial,
            )

        val firmwareVersionString =
            if (info.firmwareVersion.isNotEmpty()) {
                // The override applies only when the device reported a non-empty firmware version.
                // An empty report stays empty even if an override is set.
                DeviceUtil.overrideFirmwareVersion ?: info.firmwareVersion
            } else {
                ""
            }
        val networkCoreVersionString =
            if (info.network_core_version.isNotEmpty()) {
                info.network_core_version
            } else {
                ""
            }
        // Empty strings are passed on to buildOrEmpty, which takes the app and network versions
        // from the same hardware and firmware flavors.
        val firmwareVersion =
            FirmwareVersion.buildOrEmpty(
                firmwareVersionString,
                info.hardware_flavor,
                info.firmware_flavor,
                FirmwareVersion.SoftwareType.App,
            )
        val networkCoreVersion =
            FirmwareVersion.buildOrEmpty(
                networkCoreVersionString,
                info.hardware_flavor,
                info.firmware_flavor,
                FirmwareVersion.SoftwareType.Network,
            )
        updateFirmwareVersion(firmwareVersion)
        updateNetworkVersion(networkCoreVersion)

        getInitialTrackingState().value =
            if (info.trackingOn) {
                DeviceTrackingState.Enabled
            } else {
                DeviceTrackingState.Disabled
            }
        logger.debug(
            "InfoCommand: device reported identifiers and version; imei=${info.imei}; serial=${info.serial}; firmwareVersion=$firmwareVersionString; networkCoreVersion=${info.network_core_version}; hardwareFlavor=${info.hardware_flavor}; firmwareFlavor=${info.firmware_flavor}; trackingOn=${info.trackingOn}}; hasLineInCapability=${info.has_line_in_capability} power status=${info.power_status};",
        )
        logger.debug("PowerStatus ${info.power_status};")

        CSVTools.lifecycleCsv?.append(
            "${Clock.System.now().toEpochMilliseconds()},${MetricType.INFO_COMMAND},${info.toString().toCsvValue()}",
        )
        // This runs last so the transfer sees the identifiers and versions from this info command.
        transferDeviceForwardPackageIfCached()
    }

    /**
     * Only bridges that need no sync bytes count as BLE. Every other bridge, including the
     * emulator, is parsed by the USB parser.
     */
    private fun isBle(deviceBridge: DeviceBridge) = !deviceBridge.requiresSyncBytes

    private fun logFirmwareEvent(
        level: LogCommandLevel,
        text: String,
    ) {
        // The "fir| " prefix marks lines that came from the device firmware, as opposed to app
        // logs.
        val finalText = "fir| $text"
        when (level) {
            LogCommandLevel.LogCommandLevelTrace -> logger.trace(finalText)
            LogCommandLevel.LogCommandLevelDebug -> logger.debug(finalText)
            LogCommandLevel.LogCommandLevelWarn -> logger.warn(finalText)
            LogCommandLevel.LogCommandLevelError -> logger.error(finalText)
            LogCommandLevel.LogCommandLevelInfo -> logger.info(finalText)
        }
    }

    private fun logParcelCommand(parcel: Parcel) = logger.debug(prettyPrintInbound(parcel))

    private fun parserForBridge(bridge: DeviceBridge): CommandParser =
        when {
            isBle(bridge) -> bleCommandParser
            else -> usbCommandParser
        }

    private fun requireBleBridge() = getBleBridge() ?: throw IllegalStateException("BleBridge not provided")

    private fun requireUsbBridge() = usbBridge ?: throw IllegalStateException("UsbBridge not provided")

    private fun requireDeviceEmulator() =
        deviceEmulator
            ?: throw IllegalStateException("DeviceEmulator not provided")
}
