package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.AltitudeUpdateCommand
import com.aldanex.wire.CommandType
import com.aldanex.wire.InfoCommand
import com.aldanex.wire.SerialNumberCommand
import com.aldanex.wire.SettingsCommand
import com.aldanex.wire.TrackingCommand
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.extension.toByteArray
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.LocationMapper
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.LoggerModule
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

// Sends the altitude, serial, tracking and start-up commands to the device and writes the
// connection mode. Members of the class used here and declared elsewhere:
//   suspend fun updateSettings(settings: SharedDevice.Settings): SharedDevice.Settings?
//   fun getConnectionState(): CommonStateFlow<DeviceConnectionState>
//   fun getIdentifiers(): CommonStateFlow<SharedDevice.DeviceIdentifiers>
internal class DeviceUtilImpl :
    DeviceUtil,
    CommandParserDelegateImpl.Delegate,
    DeviceQueueDelegate,
    DeviceBridge.Delegate,
    HasMetricUtil,
    HasTrackingUtil,
    HotspotCapabilityChecker,
    DeviceOutboundMailQueue.QueueSizeChecker {

    private var activeBridge: DeviceBridge? = null

    private val scope = CoroutineScope(Dispatchers.Default)

    private val _infoCommand: CommonStateFlow<InfoCommand>

    override suspend fun updateConnectionMode(mode: SettingsCommand.ConnectionMode): Boolean {
        val l = LoggerModule.provider(DeviceUtilImpl::class.simpleName.orEmpty())
        l.debug("updateConnectionMode: connectionMode=$mode")

        val newSettings = SharedDevice.Settings(connectionMode = mode)
        val writeSuccess = updateSettings(newSettings) != null

        // After a new connection mode is written, reset the connection.
        if (writeSuccess) {
            l.debug("wrote new connection mode; resetting connection")
            // The disconnect runs only after updateSettings returns non-null. A failed write
            // leaves the current connection untouched.
            disconnect()
        }

        return writeSuccess
    }

    override suspend fun updateMotionSensorData(altitude: Float, instant: Instant): AltitudeUpdateCommand? {
        val l = LoggerModule.provider(DeviceUtilImpl::class.simpleName.orEmpty())
        l.debug("updateMotionSensorData: start")

        val bridge = activeBridge ?: return null

        val altitudeValue = LocationMapper.altitudeDtoValueFromFloat(altitude)
        val altitudeCommand = AltitudeUpdateCommand(
            timestamp = instant.epochSeconds.toInt(),
            value = altitudeValue
        )
        val data = altitudeCommand.prepareForWrite()
        val isSuccess = bridge.writeData(data = data)

        // A null result from writeData means the write failed. Any other value, including false,
        // counts as success here.
        if (isSuccess != null) {
            l.debug("updateMotionSensorData: success")
            return altitudeCommand
        }

        l.debug("updateMotionSensorData: error")
        return null
    }

    override suspend fun updateSerial(serial: String): SerialNumberCommand? {
        val l = LoggerModule.provider(DeviceUtilImpl::class.simpleName.orEmpty())

        // An empty serial is rejected before the bridge and connection checks, so it always yields
        // null.
        if (serial.isEmpty()) {
            l.error("updateSerial: skip – serial is empty")
            return null
        }

        // Returns null without logging when no bridge is attached, the same result as a failed
        // write.
        val bridge = activeBridge ?: return null

        if (getConnectionState().value != DeviceConnectionState.Connected) {
            return null
        }

        l.debug("updateSerial: start; serial=$serial; imei=${getIdentifiers().value.imei}")

        val command = SerialNumberCommand(serial)

        val writeOutcome = bridge.writeData(command.prepareForWrite())
        if (writeOutcome != null) {
            l.debug("updateSerial: success")
            scope.launch {
                // The launched block checks the state again because the connection may have
                // dropped after the write returned. Stale identifiers are then never overwritten
                // with the new serial.
                if (getConnectionState().value != DeviceConnectionState.Connected) return@launch
                val oldIdentifiers = getIdentifiers().value
                // Only the serial field changes; every other identifier is carried over from the
                // current value.
                getIdentifiers().emit(oldIdentifiers.copy(serial = serial))
            }
            return command
        } else {
            l.debug("updateSerial: failed")
            return null
        }
    }

    override suspend fun updateTracking(isEnabled: Boolean): TrackingCommand? {
        val l = LoggerModule.provider(DeviceUtilImpl::class.simpleName.orEmpty())

        val bridge = activeBridge ?: return null
        l.debug("updateTracking: start; isEnabled=$isEnabled")

        val trackingCommand = TrackingCommand(isEnabled)

        val data = trackingCommand.prepareForWrite()
        val isSuccess = bridge.writeData(data = data)

        if (isSuccess != null) {
            l.debug("updateTracking: success")
            return trackingCommand
        } else {
            l.debug("updateTracking: failed")
            return null
        }
    }

    /**
     * Nothing is done here, so bytesFreed is ignored.
     */
    override fun willDisconnectForDfu(bytesFreed: Int) {}

    fun writeStartCommand() {
        scope.launch {
            // Waits three seconds before the first attempt, then retries every 25 ms. Twenty
            // attempts therefore span roughly half a second of writes after the initial wait.
            delay(3.seconds)

            // Each element is narrowed to one byte, so the frame is three bytes: the start command
            // type followed by two zero bytes. It is built once and reused for every retry.
            val command = listOf(CommandType.CommandTypeStart.value, 0x00, 0x00).toByteArray()

            var i = 0

            // Resend the start command, up to 20 times, until an info command has arrived.
            while (i < 20 && isActive && _infoCommand.value.isDefault()) {
                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                    .debug("Write startCommand: i=$i")

                // activeBridge is read again on every pass, so a bridge attached or cleared during
                // the loop is picked up. With no bridge the attempt counts as a failure and still
                // uses up one of the 20 tries.
                val isSuccess = activeBridge?.writeData(command) != null

                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                    .debug("Write startCommand; isSuccess=$isSuccess")
                i++
                delay(25)
            }
        }
    }
}
