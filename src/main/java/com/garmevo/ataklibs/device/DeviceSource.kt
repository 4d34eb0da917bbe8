package com.garmevo.ataklibs.device

import io.reactivex.subjects.BehaviorSubject as l4
import com.aldanex.gen.DeviceProto
import com.aldanex.gen.DeviceRecordProto
import com.garmevo.somewearcore.util.Singleton
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.config.Source

interface DeviceSource : Source {
    /**
     * The currently registered device info.
     */
    val registeredDevice: l4<RegisteredDeviceInfo>

    /**
     * The devices in the current workspace.
     */
    val workspaceDevices: l4<DeviceProto.DeviceList>

    /**
     * Retrieves the current activated user device.
     * @return user device if the user has an activated device.
     */
    suspend fun refreshActiveDevice(): DeviceProto.DeviceDto?

    /**
     * Gets the list of devices in the user workspace.
     */
    suspend fun refreshWorkspaceDevices()

    /**
     * ActivationRequired is kept apart from Failure so callers can send the user to activation
     * rather than treat it as an error.
     */
    sealed class CheckDeviceResult {
        data class Success(
            val device: DeviceProto.DeviceDto,
        ) : CheckDeviceResult()

        object ActivationRequired : CheckDeviceResult()

        object Failure : CheckDeviceResult()
    }

    /**
     * Unregisters the currently assigned device.
     */
    suspend fun unregisterDevice(deviceId: String): String?

    /**
     * Checks whether or not the current device has been activated
     */
    suspend fun checkDevice(): CheckDeviceResult

    /**
     * The default provider builds a DeviceSourceImpl; replacing instanceProvider changes which
     * implementation callers get.
     */
    companion object : Singleton<DeviceSource>() {
        override var instanceProvider: () -> DeviceSource = { DeviceSourceImpl() }
    }
}

/**
 * Copies only IMEI and serial; any other identifier fields are dropped.
 */
internal fun SharedDevice.DeviceIdentifiers.toRecord(): DeviceRecordProto.DeviceRecord =
    DeviceRecordProto.DeviceRecord.newBuilder().setImei(imei).setSerial(serial).build()

internal fun SharedDevice.DeviceIdentifiers.toDto(): DeviceProto.DeviceDto =
    DeviceProto.DeviceDto.newBuilder().setImei(imei).setSerial(serial).build()

/**
 * Same two fields as the identifiers overload, so a record and its source identifiers map to
 * equal DTOs.
 */
internal fun DeviceRecordProto.DeviceRecord.toDto(): DeviceProto.DeviceDto =
    DeviceProto.DeviceDto.newBuilder().setImei(imei).setSerial(serial).build()
