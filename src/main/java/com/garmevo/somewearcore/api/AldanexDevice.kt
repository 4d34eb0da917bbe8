/*
 * Defines the contract for one connected device. Its connection, satellite quality, battery,
 * power, firmware and tracking data are exposed as observable state flows, one-off events such as
 * unexpected disconnects arrive on shared flows, and commands are suspend functions. A
 * process-wide implementation comes from the companion's lazily created instance, built by the
 * replaceable instanceProvider, whose default returns AldanexDeviceModule.instance. rx() wraps the
 * same object for RxJava callers.
 */
package com.garmevo.somewearcore.api

import android.bluetooth.BluetoothDevice

import com.aldanex.gen.CommandPublicProto
import com.aldanex.wire.ChargeStatus
import com.aldanex.wire.IdentityType
import com.aldanex.wire.PowerStatus
import com.garmevo.somewearcore.internal.config.AldanexDeviceModule
import com.garmevo.somewearcore.util.FirmwareDeviceUpdate
import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.MotionSensorDataRequest
import com.garmevo.somewearshared.core.api.ToggleTrackingResult
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.CommonStateFlow

import java.util.Date

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Suppress("unused")
abstract class AldanexDevice {
    abstract val connectionState: CommonStateFlow<DeviceConnectionState>
    abstract val connectionStateFlow: StateFlow<DeviceConnectionState>
    /**
     * Builds a new wrapper on every call, and that wrapper holds this device, so its calls reach
     * the same object rather than a copy.
     */
    fun rx(): AldanexDeviceRx = AldanexDeviceRx(this)
    abstract val wakeDate: Date
    abstract val isNode: Boolean
    abstract val identifiers: CommonStateFlow<SharedDevice.DeviceIdentifiers>
    abstract val quality: CommonStateFlow<SharedSatQuality>
    abstract val battery: CommonStateFlow<Int>
    abstract val lowBandwidthMultiplier: CommonStateFlow<Int>
    abstract val settings: CommonStateFlow<SharedDevice.Settings>
    abstract val hardwareFlavor: CommandPublicProto.HardwareFlavor?
    abstract val chargeStatus: CommonStateFlow<ChargeStatus>
    abstract val powerStatus: CommonStateFlow<PowerStatus>
    abstract val firmwareVersion: CommonStateFlow<FirmwareVersion>
    abstract val gpsInitialFix: CommonStateFlow<Boolean>
    abstract val isTracking: CommonStateFlow<Boolean>
    abstract val trackingState: CommonStateFlow<DeviceTrackingState>
    abstract val activityState: CommonStateFlow<DeviceActivityState>
    abstract val trackingFrequency: CommonStateFlow<TrackingFrequency>
    abstract val firmwareUpdateStatus: CommonStateFlow<FirmwareDeviceUpdate>
    abstract val firmwareUpdateProgress: CommonStateFlow<Int>

    /**
     * Unlike the state flows above, a SharedFlow need not hold a current value, so whether a late
     * collector sees an earlier emission depends on the implementation's replay setting.
     */
    abstract val onUnexpectedBleDisconnect: SharedFlow<BleUtilityReason>
    abstract val onUnexpectedUsbDisconnect: SharedFlow<UsbBridgeReason>
    abstract val motionSensorDataRequest: SharedFlow<MotionSensorDataRequest>
    abstract val isFirmwareUpdateInProgress: Boolean
    abstract suspend fun powerOn()
    abstract suspend fun powerOff()
    abstract suspend fun disconnect()
    /**
     * Calling it with no argument passes connect = false.
     */
    abstract suspend fun toggleUsbConnect(connect: Boolean = false): CreateUsbLinkResult
    abstract fun destroy()
    abstract suspend fun startFirmwareUpdate(): FirmwareUpdateResult
    /**
     * This overload takes an explicit BluetoothDevice as the update target, while the no-argument
     * form leaves that choice to the implementation.
     */
    abstract suspend fun startFirmwareUpdate(bluetoothDevice: BluetoothDevice): FirmwareUpdateResult
    abstract fun ignoreFirmwareUpdate()
    abstract fun cancelConnection()
    abstract fun cancel(reason: Int, force: Boolean)
    abstract suspend fun toggleTracking(): ToggleTrackingResult
    abstract suspend fun toggleTracking(enabled: Boolean): ToggleTrackingResult
    /**
     * This command and several below return nullable results, so callers must handle null as well
     * as a value.
     */
    abstract suspend fun updateSettings(settings: SharedDevice.Settings): SharedDevice.Settings?
    abstract suspend fun updateMotionSensorData(value: Float, date: Date): Float?
    abstract suspend fun toggleScan(filter: String): ToggleScanResult
    abstract suspend fun updateGpsInitialFix(enabled: Boolean): Boolean?
    abstract suspend fun updateTrackingFrequency(frequency: TrackingFrequency): TrackingFrequency
    /**
     * Unlike the one-argument overload, this one takes an optional multiplier and its result type
     * allows null.
     */
    abstract suspend fun updateTrackingFrequency(frequency: TrackingFrequency, multiplier: Int?): TrackingFrequency?
    abstract suspend fun updateSerial(serial: String): String?
    abstract suspend fun registerUser(
        id: Long,
        profileId: Long,
        safeguardSendInterval: Int?,
        identityProfile: IdentityProfile?,
        identifier: String?,
        photo: ByteArray?,
        identityType: IdentityType,
        expiration: Long,
    ): Long?


    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first reads invoke instanceProvider
        // only once when it succeeds, and every later read returns that same object. @JvmStatic
        // exposes it to Java as a static getter.
        @JvmStatic
        val instance by lazy { instanceProvider() }

        // Delegates directly to DeviceUtil, and @JvmStatic lets Java call it as a static method on
        // AldanexDevice.
        @JvmStatic
        fun isSendableQuality(quality: Int) = DeviceUtil.isSendableQuality(quality)

        // Replaceable factory; only consulted on the first access to instance.
        @JvmField
        var instanceProvider: () -> AldanexDevice = { AldanexDeviceModule.instance }
    }
}
