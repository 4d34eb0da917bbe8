/*
 * Adapts the device, tracking and firmware helpers to the public AldanexDevice API. Nearly every
 * state property reads straight through to deviceUtil, trackingUtil or firmwareUtil on each
 * access, so values come from those helpers' flows rather than from copies kept here. Suspending
 * commands forward to the same helpers and turn their nullable answers into API results: a
 * non-null answer is usually replaced by the value that was sent, and null means no confirmation.
 * start() must be called once after construction to wire up DFU disconnect notices and USB
 * disconnect reasons, the latter collected in the device connection scope.
 */
package com.garmevo.somewearcore.internal.util

import com.garmevo.somewearcore.api.FirmwareUpdateResult
import android.bluetooth.BluetoothDevice
import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import com.aldanex.gen.CommandPublicProto
import com.aldanex.wire.ChargeStatus
import com.aldanex.wire.IdentityType
import com.aldanex.wire.PowerStatus
import com.garmevo.somewearcore.api.BleUtilityReason
import com.garmevo.somewearcore.api.CreateUsbLinkResult
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearcore.api.ToggleScanResult
import com.garmevo.somewearcore.api.UsbBridgeReason
import com.garmevo.somewearcore.api.toToggleScanResult
import com.garmevo.somewearcore.api.toUsbReason
import com.garmevo.somewearcore.api.toUsbResult
import com.garmevo.somewearcore.extension.toProto
import com.garmevo.somewearcore.extension.toSeconds
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate
import com.garmevo.somewearcore.util.FirmwareUtil
import com.garmevo.somewearcore.util.HasFirmwareUtil
import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.MotionSensorDataRequest
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.ToggleTrackingResult
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.core.util.TrackingUtil
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.ext.secondsToInstant
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.logger
import com.garmevo.somewearshared.util.Scopes
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Maps the updater's internal outcome onto the public result; DidAbort and any DfuError both
 * become Error, so the API caller cannot tell them apart.
 */
internal fun FirmwareUpdaterResult.toApiResult(): FirmwareUpdateResult {
    return when (this) {
        FirmwareUpdaterResult.Success -> FirmwareUpdateResult.Success
        FirmwareUpdaterResult.Busy -> FirmwareUpdateResult.Busy
        FirmwareUpdaterResult.DidAbort -> FirmwareUpdateResult.Error
        FirmwareUpdaterResult.DeviceDisconnected -> FirmwareUpdateResult.DeviceDisconnected
        is FirmwareUpdaterResult.DfuError -> FirmwareUpdateResult.Error
    }
}

/**
 * Internal implementation for AldanexDevice.
 * @suppress
 */
public class AldanexDeviceImpl(
    val context: Context,
    val scopeProvider: ScopeProvider = Scopes,
    val deviceUtil: DeviceUtil,
    val trackingUtil: TrackingUtil
) : AldanexDevice(), HasFirmwareUtil {
    private val disposable = CompositeDisposable()
    /**
     * Scope in which start() collects USB disconnect reasons, so that collection lives only as
     * long as this scope.
     */
    private val deviceScope = scopeProvider.deviceConnection()
    override val chargeStatus: CommonStateFlow<ChargeStatus> = deviceUtil.chargingStatus
    override val connectionState: CommonStateFlow<DeviceConnectionState> = deviceUtil.connectionState
    /**
     * Created with no replay and no buffer, so emit waits for current subscribers, and a value
     * emitted while nobody subscribes is lost.
     */
    override val onUnexpectedBleDisconnect: MutableSharedFlow<BleUtilityReason>
            = MutableSharedFlow()
    /**
     * Filled only by start(), from deviceUtil's USB disconnect stream.
     */
    override val onUnexpectedUsbDisconnect: MutableSharedFlow<UsbBridgeReason>
            = MutableSharedFlow()

    override fun cancel(id: Int, force: Boolean) {
        // Cancellation always goes over the satellite channel.
        return deviceUtil.cancel(id, force, channel = DevicePayloadChannel.Satellite)
    }

    /**
     * Stops the BLE bridge first, then the device helper; the cast requires bleBridge to be a
     * BleUtility and throws ClassCastException otherwise.
     */
    override fun cancelConnection() {
        (deviceUtil.bleBridge as BleUtility).cancelConnection()
        return deviceUtil.cancelConnection()
    }

    override fun destroy() {
        disposable.dispose()
    }

    override suspend fun disconnect() {
        deviceUtil.disconnect()
    }

    override val activityState: CommonStateFlow<DeviceActivityState>
        get() = deviceUtil.activityState
    override val battery: CommonStateFlow<Int>
        get() = deviceUtil.battery
    override val connectionStateFlow: StateFlow<DeviceConnectionState>
        get() = deviceUtil.connectionState

    override val firmwareUpdateProgress: CommonStateFlow<Int>
        get() = firmwareUtil.progress

    override val firmwareUpdateStatus: CommonStateFlow<FirmwareDeviceUpdate>
        get() = firmwareUtil.updateStatus

    override val firmwareVersion: CommonStateFlow<FirmwareVersion>
        get() = firmwareUtil.firmwareVersion

    /**
     * Uses the default firmwareUtil from HasFirmwareUtil; the firmware progress, status and
     * version properties all read from it.
     */
    override val firmwareUtil: FirmwareUtil
        get() = super<HasFirmwareUtil>.firmwareUtil

    override val gpsInitialFix: CommonStateFlow<Boolean>
        get() = trackingUtil.gpsInitialFix

    override val hardwareFlavor: CommandPublicProto.HardwareFlavor?
        get() = deviceUtil.hardwareFlavor?.toProto()

    override val identifiers: CommonStateFlow<SharedDevice.DeviceIdentifiers>
        get() = deviceUtil.identifiers

    override val isNode: Boolean
        get() = deviceUtil.isNode

    override val isTracking: CommonStateFlow<Boolean>
        get() = trackingUtil.isTracking

    override val lowBandwidthMultiplier: CommonStateFlow<Int>
        get() = trackingUtil.lowBandwidthMultiplier

    override val motionSensorDataRequest: SharedFlow<MotionSensorDataRequest>
        get() = deviceUtil.motionSensorDataRequest

    override val powerStatus: CommonStateFlow<PowerStatus>
        get() = deviceUtil.powerStatus

    override val quality: CommonStateFlow<SharedSatQuality>
        get() = deviceUtil.quality

    override val settings: CommonStateFlow<SharedDevice.Settings>
        get() = deviceUtil.settings

    override val trackingFrequency: CommonStateFlow<TrackingFrequency>
        get() = trackingUtil.trackingFrequency

    override val trackingState: CommonStateFlow<DeviceTrackingState>
        get() = trackingUtil.trackingState

    /**
     * Builds a new java.util.Date from the helper's wake time via epoch milliseconds on every
     * read.
     */
    override val wakeDate: Date
        get() = Date(deviceUtil.getWakeDate().toEpochMilliseconds())

    override fun ignoreFirmwareUpdate() {
        firmwareUtil.ignoreUpdate()
    }

    /**
     * True once firmwareUtil has started an update.
     */
    override val isFirmwareUpdateInProgress: Boolean
        get() = firmwareUtil.didStartUpdate

    override suspend fun powerOff() {
        deviceUtil.powerOff()
    }

    override suspend fun powerOn() {
        deviceUtil.powerOn()
    }

    override suspend fun registerUser(
        id: Long,
        clientUserId: Long,
        majorVersion: Int?,
        payload: IdentityProfile?,
        email: String?,
        key: ByteArray?,
        clientType: IdentityType,
        revokedAt: Long
    ): Long? {
        // Returns clientUserId when the helper gives any non-null answer and null otherwise; the
        // helper's own answer is discarded.
        return deviceUtil.registerUser(
            id,
            clientUserId,
            majorVersion,
            payload,
            email,
            key,
            clientType,
            revokedAt
        )?.let { clientUserId }
    }

    override suspend fun startFirmwareUpdate(): FirmwareUpdateResult {
        return firmwareUtil.startUpdate(context)
    }

    override suspend fun startFirmwareUpdate(device: BluetoothDevice): FirmwareUpdateResult {
        return firmwareUtil.startUpdate(context, device)
    }

    /**
     * Toggling a scan means asking the helper to connect to the given address, then mapping that
     * outcome.
     */
    override suspend fun toggleScan(address: String): ToggleScanResult {
        return deviceUtil.connectToDevice(address).toToggleScanResult()
    }

    /**
     * Requests the opposite of the current state: Enabled asks for false, and any other state asks
     * for true.
     */
    override suspend fun toggleTracking(): ToggleTrackingResult {
        // No answer from the device counts as an error.
        return trackingUtil.toggleTracking(
            !(trackingState.value == DeviceTrackingState.Enabled)
        ) ?: ToggleTrackingResult.Error
    }

    override suspend fun toggleTracking(enable: Boolean): ToggleTrackingResult {
        return trackingUtil.toggleTracking(enable) ?: ToggleTrackingResult.Error
    }

    override suspend fun toggleUsbConnect(connect: Boolean): CreateUsbLinkResult {
        return deviceUtil.toggleUsbConnect(connect).toUsbResult()
    }

    /**
     * Echoes enable back on a non-null answer and returns null otherwise.
     */
    override suspend fun updateGpsInitialFix(enable: Boolean): Boolean? {
        return trackingUtil.updateGpsInitialFix(enable)?.let { enable }
    }

    override suspend fun updateMotionSensorData(altitude: Float, date: Date): Float? {
        logger<AldanexDeviceImpl>().debug("updateMotionSensorData: start")

        // The Date is passed through seconds into an Instant before sending; this local shadows
        // the parameter.
        val date = date.toSeconds().secondsToInstant()

        return deviceUtil.updateMotionSensorData(altitude = altitude, timestamp = date)?.let { altitude }
    }

    override suspend fun updateSerial(serial: String): String? {
        // Returns the requested serial on any non-null answer.
        deviceUtil.updateSerial(serial)?.let { return serial }
        return null
    }

    override suspend fun updateSettings(settings: SharedDevice.Settings): SharedDevice.Settings? {
        return deviceUtil.updateSettings(settings)
    }

    /**
     * Returns frequency whatever the helper answers and sends no multiplier, unlike the overload
     * below, which returns null when the change is not confirmed.
     */
    override suspend fun updateTrackingFrequency(frequency: TrackingFrequency): TrackingFrequency {
        trackingUtil.updateTrackingFrequency(frequency, null)
        return frequency
    }

    override suspend fun updateTrackingFrequency(
        frequency: TrackingFrequency,
        multiplier: Int?
    ): TrackingFrequency? {
        // Exceptions from the helper are logged and reported as null, the same as a missing
        // answer.
        try {
            trackingUtil.updateTrackingFrequency(frequency, multiplier)
                ?.let { return frequency }
        } catch (e: Exception) {
            logger<AldanexDeviceImpl>().error("updateTrackingFrequency: unexpected error; $e")
            return null
        }
        return null
    }

    /**
     * Registering the DFU callback tells deviceUtil that a disconnect for the update is expected.
     * The launched collector forwards USB disconnect reasons to the public flow.
     */
    fun start() {
        firmwareUtil.onDeviceDisconnectStarting {
            deviceUtil.willDisconnectForDfu(it)
        }

        deviceUtil.onUnexpectedUsbDisconnect.onEach {
            // Reasons that toUsbReason maps to null are skipped by returning from this element
            // only, and collection continues.
            onUnexpectedUsbDisconnect.emit(it.toUsbReason() ?: return@onEach)
        }.launchIn(deviceScope)
    }
}
