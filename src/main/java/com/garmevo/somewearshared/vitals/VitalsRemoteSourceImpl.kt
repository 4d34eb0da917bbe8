/*
 * Bridges vitals requests to the connected device through DeviceUtil and republishes DeviceUtil's
 * own state flows, so vitals updates, satellite quality, battery and connection state share the
 * same underlying flows. Each command is logged, serialized with prepareForWrite and written with
 * sendCommand. Peek and stop then hand back a flow filtered from the shared vitalsUpdates stream
 * to a single update of the requested vitals type.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckPeekCommand
import com.aldanex.wire.VitalsCheckStartCommand
import com.aldanex.wire.VitalsCheckStopCommand
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtil
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.datetime.Clock

internal class VitalsRemoteSourceImpl internal constructor(
    val deviceUtil: DeviceUtil,
    private val userDeviceRegistrationUtil: UserDeviceRegistrationUtil,
) : VitalsRemoteSource {
    /**
     * These point at the same MutableStateFlow instances held by deviceUtil, so a value set
     * through either side is seen by both.
     */
    override val updates: MutableStateFlow<VitalsCheckUpdateCommand> = deviceUtil.vitalsUpdates
    override val satQualityUpdates: MutableStateFlow<SharedSatQuality> = deviceUtil.quality
    override val batteryUpdates: MutableStateFlow<Int> = deviceUtil.battery

    override val accountStatus: CommonStateFlow<SharedGrpcClient.CheckDeviceResult?> =
        userDeviceRegistrationUtil.accountStatus

    override val connectionState: CommonStateFlow<DeviceConnectionState> = deviceUtil.connectionState


    /**
     * Reports true only when sendCommand returns non-null; peekVitals uses that to choose between
     * null and an update flow.
     */
    private suspend fun sendPeakCommand(command: VitalsCheckPeekCommand): Boolean {
        command.log()
        val dataBytes = command.prepareForWrite()
        val result = deviceUtil.sendCommand(dataBytes)
        // A null result from sendCommand is taken as a failed write. It is logged and reported
        // to the caller as false rather than thrown.
        if (result != null) {
            Logger<VitalsRemoteSourceImpl>().debug("peekVitalsCheck: ${command.vitals_type}")

        } else {
            Logger<VitalsRemoteSourceImpl>().debug("peekVitalsCheck: error ${command.vitals_type}")
        }
        return result != null
    }

    /**
     * The outcome is only logged, so startVitalsCheck cannot report a failed write to its caller.
     */
    private suspend fun sendStartCommand(command: VitalsCheckStartCommand) {
        command.log()
        val dataBytes = command.prepareForWrite()
        val result = deviceUtil.sendCommand(dataBytes)
        if (result != null) {
            Logger<VitalsRemoteSourceImpl>().debug("VitalsCheckStartCommand: success ${command.vitals_type}")
        } else {
            Logger<VitalsRemoteSourceImpl>().debug("VitalsCheckStartCommand: error ${command.vitals_type}")
        }
    }

    private suspend fun sendStopCommand(command: VitalsCheckStopCommand) {
        command.log()
        val dataBytes = command.prepareForWrite()
        val result = deviceUtil.sendCommand(dataBytes)
        if (result != null) {
            Logger<VitalsRemoteSourceImpl>().debug("stopVitals: success ${command.vitals_type}")
        } else {
            Logger<VitalsRemoteSourceImpl>().debug("stopVitals: error ${command.vitals_type}")
        }
    }

    /**
     * Built anew on every read from the current values of three device flows, so it is never
     * cached.
     */
    override val deviceData: DeviceData get() {
        return DeviceData(
            deviceUtil.firmwareVersion.value.displayString,
            deviceUtil.identifiers.value.serial,
            deviceUtil.infoCommand.value.network_core_version
        )
    }


    /**
     * Has three outcomes: an empty flow that completes without emitting when the device is not a
     * node, null when the write fails, and otherwise a flow of at most one matching update.
     */
    override suspend fun peekVitals(type: VitalsType): Flow<VitalsCheckUpdateCommand>? {
        if (!deviceUtil.isNode()) {
            Logger<VitalsRemoteSourceImpl>().warn("peekVitals: node is not connected; not sending peek command")
            return flow { }
        }
        val command = VitalsCheckPeekCommand(type)
        if (!sendPeakCommand(command)) return null
        // vitalsUpdates is a StateFlow, so a collector first receives its current value; if that
        // already has this type, it is the one emitted.
        return deviceUtil.vitalsUpdates.filter { it.vitals_type == type }.take(1)
    }

    override suspend fun startVitalsCheck(type: VitalsType) {
        // The session start time is the phone's clock at the moment of the call, in epoch
        // milliseconds.
        val tempTimestamp = Clock.System.now().toEpochMilliseconds()
        Logger<VitalsRemoteSourceImpl>().debug("startVitalsCheck: starting vitals check session:$type")
        sendStartCommand(VitalsCheckStartCommand(tempTimestamp, type))
    }

    /**
     * The stop command's outcome is not checked, so this always returns the one-update flow, even
     * after a failed write.
     */
    override suspend fun stopVital(type: VitalsType): Flow<VitalsCheckUpdateCommand>? {
        val command = VitalsCheckStopCommand(type)
        sendStopCommand(command)
        return deviceUtil.vitalsUpdates.filter { it.vitals_type == type }.take(1)
    }
}
