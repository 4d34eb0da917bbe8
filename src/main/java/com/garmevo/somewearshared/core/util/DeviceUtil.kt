/*
 * Defines the contract for one device link: finding and connecting over BLE or USB, the state the
 * device reports, and the commands sent to it. Reported state is held as CommonStateFlow values
 * carrying the latest reading, while one-off events travel on SharedFlow or MutableSharedFlow
 * streams. Many commands are suspend functions that return the device's reply, a nullable result
 * or a Boolean. Code reaches the implementation through the companion singleton, whose
 * instanceProvider has to be set before use. The interface also inherits mail routing and hotspot
 * capability checks.
 */
package com.garmevo.somewearshared.core.util

import com.aldanex.wire.AltitudeUpdateCommand
import com.aldanex.wire.ButtonEventCommand
import com.aldanex.wire.CellularStatusCommand
import com.aldanex.wire.ChargeStatus
import com.aldanex.wire.HardwareFlavor
import com.aldanex.wire.IdentityType
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.MobileConnectionQualityCommand
import com.aldanex.wire.PowerStatus
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.SerialNumberCommand
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.TrackingCommand
import com.aldanex.wire.TrackingLocationDto
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.core.api.DeviceActivityState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DeviceMeshNetworkUpdate
import com.garmevo.somewearshared.core.api.DeviceTrackingState
import com.garmevo.somewearshared.core.api.MemfaultDataChunk
import com.garmevo.somewearshared.core.api.MotionSensorDataRequest
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.internal.extension.RegistrationDiff
import com.garmevo.somewearshared.core.internal.service.HotspotMailEvent
import com.garmevo.somewearshared.core.internal.service.HotspotMailRouter
import com.garmevo.somewearshared.core.internal.util.ConnectionQualityHeuristic
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.internal.util.HotspotCapabilityChecker
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton
import com.garmevo.somewearshared.workspace.meshkey.SystemKey
import com.garmevo.somewearshared.workspace.meshkey.TrafficKey

import java.io.IOException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.datetime.Instant

/**
 * Extending HotspotMailRouter and HotspotCapabilityChecker means every implementation must meet
 * both of those contracts as well.
 */
interface DeviceUtil : HotspotMailRouter, HotspotCapabilityChecker {
    // Hardware flavor reported by the connected firmware; null while the firmware version is empty.
    val hardwareFlavor: HardwareFlavor?
        get() = this.firmwareVersion.value.takeUnless { it.isEmpty }?.hardwareFlavor

    /**
     * State kept on the companion is shared by every caller in the process, not held per instance.
     */
    companion object : Singleton<DeviceUtil>() {

        /**
         * Because this is lateinit, reading it before it is assigned throws
         * UninitializedPropertyAccessException, so it has to be set before the singleton is first
         * used.
         */
        override lateinit var instanceProvider: () -> DeviceUtil

        // Lowest quality level that counts as sendable.
        private const val RequestableQuality = 2

        /**
         * A plain threshold check: a quality of 1 returns false, while 2 or 3 returns true.
         */
        fun isSendableQuality(quality: Int) = quality >= RequestableQuality

        /**
         * A mutable global that defaults to null; a value written here is visible to all callers
         * through the companion.
         */
        var overrideFirmwareVersion: String? = null
    }

    val connectionType: DeviceBridge.ConnectionType

    val isConnectedFlow: CommonStateFlow<Boolean>

    val activityState: CommonStateFlow<DeviceActivityState>

    suspend fun powerOff(): Boolean

    suspend fun powerOn(): Boolean

    /**
     * force defaults to false, so calling disconnect() with no argument asks for a disconnect that
     * is not forced.
     */
    suspend fun disconnect(force: Boolean = false): DeviceBridge.ConnectResult

    fun cancelConnection()

    suspend fun toggleScan(): DeviceBridge.ConnectResult

    suspend fun connectToDevice(address: String): DeviceBridge.ConnectResult

    /**
     * There are two overloads: this one switches the USB link on or off by flag, and the next one
     * targets a specific address.
     */
    suspend fun toggleUsbConnect(connect: Boolean): DeviceBridge.ConnectResult

    suspend fun toggleUsbConnect(address: String): DeviceBridge.ConnectResult

    val dataChunks: CommonStateFlow<MemfaultDataChunk>

    /**
     * The type is nullable, so callers must handle the case where no BLE bridge is present.
     */
    val bleBridge: DeviceBridge?

    val onUnexpectedUsbDisconnect: SharedFlow<DeviceBridge.ErrorCode>

    val onUnexpectedBleDisconnect: SharedFlow<DeviceBridge.ErrorCode>

    val connectionState: CommonStateFlow<DeviceConnectionState>

    val connectionQuality: ConnectionQualityHeuristic

    val connectedUsbDeviceAddress: String?

    val connectedBleDeviceAddress: String?

    val initialTrackingState: CommonStateFlow<DeviceTrackingState>

    val inboundMeshNetworkUpdate: CommonStateFlow<DeviceMeshNetworkUpdate>

    val identifiers: CommonStateFlow<SharedDevice.DeviceIdentifiers>

    val cellStatus: CommonStateFlow<CellularStatusCommand>

    val chargingStatus: CommonStateFlow<ChargeStatus>

    val infoCommand: CommonStateFlow<InfoCommand>

    val firmwareVersion: CommonStateFlow<FirmwareVersion>

    val networkVersion: CommonStateFlow<FirmwareVersion>

    val gpsHealth: CommonStateFlow<DeviceGpsHealth>

    val battery: CommonStateFlow<Int>

    val powerStatus: CommonStateFlow<PowerStatus>

    val quality: CommonStateFlow<SharedSatQuality>

    val vitalsUpdates: CommonStateFlow<VitalsCheckUpdateCommand>

    val peripheral: CommonStateFlow<Peripheral>

    fun getWakeDate(): Instant

    /**
     * This is a mutable flow, so any holder of DeviceUtil can write a new log type as well as read
     * it.
     */
    val logType: MutableStateFlow<Int>

    val settingsCommand: CommonStateFlow<SettingsCommand>

    val registrationCommand: CommonStateFlow<RegistrationCommand>

    /**
     * Outside code can emit on these MutableSharedFlow streams as well as collect them. Unlike the
     * CommonStateFlow properties they have no value property, so a late collector sees only what
     * the flow's replay keeps.
     */
    val bondingFailed: MutableSharedFlow<Boolean>

    val buttonCommandFlow: MutableSharedFlow<ButtonEventCommand>

    val factoryDefaultSettingsFlow: MutableSharedFlow<SharedCommand.FactoryDefaultSettings>

    val gpsRequest: MutableSharedFlow<Unit>

    /**
     * This is a read-only SharedFlow, so callers can collect confirmations but cannot emit them.
     */
    val deviceForwardConfirmation: SharedFlow<SharedCommand.DeviceForwardConfirm>

    val motionSensorDataRequest: SharedFlow<MotionSensorDataRequest>

    val inboundRegistrationUpdate: MutableSharedFlow<RegistrationDiff>

    val registration: MutableSharedFlow<Registration>

    val settings: CommonStateFlow<SharedDevice.Settings>

    val userSettingsUpdateFlow: SharedFlow<SharedDevice.Settings>

    /**
     * The property holds a single callback, so assigning a new one replaces the previous listener,
     * and null leaves none set.
     */
    var onMailEvent: ((HotspotMailEvent) -> Unit)?

    fun start()

    fun destroy()

    suspend fun getDeviceRegistration(): Boolean

    suspend fun updateTracking(isEnabled: Boolean): TrackingCommand?

    fun transferDeviceForwardPackage(packet: com.aldanex.wire.Package)

    suspend fun transferCoordinate(coordinate: Coordinate, now: Instant, altitude: Float?): TrackingLocationDto?

    suspend fun updateMotionSensorData(altitude: Float, timestamp: Instant): AltitudeUpdateCommand?

    suspend fun mobileConnectionQuality(quality: Int): MobileConnectionQualityCommand?

    suspend fun updateConnectionMode(connectionMode: SettingsCommand.ConnectionMode): Boolean

    /**
     * This overload takes the wire-level SettingsCommand and the next takes the shared Settings
     * model; each returns the type it was given, or null.
     */
    suspend fun updateSettings(settings: SettingsCommand): SettingsCommand?

    suspend fun updateSettings(settings: SharedDevice.Settings): SharedDevice.Settings?

    suspend fun updateSerial(serial: String): com.aldanex.wire.SerialNumberCommand?

    suspend fun registerUser(
        identityId: Long,
        userAccountId: Long,
        localId: Int?,
        profile: IdentityProfile?,
        applicationClientId: String?,
        trafficKey: ByteArray?,
        type: IdentityType,
        workspaceId: Long,
    ): RegistrationCommand?

    suspend fun firmwareFactoryReset(): Boolean?

    suspend fun factoryDefaultSettingsCommand(): Boolean

    fun willDisconnectForDfu(code: Int)

    @Throws(IOException::class)
    suspend fun playbackCommand(command: SharedCommand)

    /**
     * Takes raw command bytes and returns raw reply bytes or null, with no typed parsing at this
     * level.
     */
    suspend fun sendCommand(command: ByteArray): ByteArray?

    val connectionModeState: CommonStateFlow<ConnectionModeState>

    /**
     * Both key parameters accept null as a valid argument.
     */
    suspend fun applyWorkspaceTrafficKey(trafficKey: TrafficKey?): Boolean

    suspend fun applyWorkspaceSystemKey(systemKey: SystemKey?): Boolean

    suspend fun scanWithoutAutoConnect()

    suspend fun applyWorkspaceSettings(settings: SharedDevice.Settings): SharedDevice.Settings?
}
