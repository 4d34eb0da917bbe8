/*
 * Keeps the workspace's device list in a persisted store and keeps a map of known devices keyed by
 * IMEI. Call start() before the map is filled. It starts two collectors on one scope: one reads
 * the workspace list, the other reads registration info. Both feed addKnownDevice, which checks
 * the connected device against the map and pushes a differing serial to deviceUtil. destroy()
 * cancels that scope, which stops both collectors.
 */
package com.garmevo.somewearshared.device

import com.aldanex.wire.DeviceDto
import com.aldanex.wire.DeviceList
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtil
import com.garmevo.somewearshared.user.toDto
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.IdentityStore
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.StoreFlow
import com.garmevo.somewearshared.util.WireSettingsMapper
import com.garmevo.somewearshared.util.toFlow

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeviceSourceImpl(
    private val grpcClient: SharedGrpcClient = SharedGrpcClient.getInstance(),
    private val deviceUtil: DeviceUtil = DeviceUtil.Companion.getInstance(),
    private val userDeviceRegistrationUtil: UserDeviceRegistrationUtil = UserDeviceRegistrationUtil.getInstance(),
    scopeProvider: ScopeProvider = Scopes,
) : DeviceSource {
    /**
     * Both collectors in start() run in this scope, and destroy() cancels it.
     */
    private val scope = scopeProvider.serial()

    /**
     * Filled only by the collectors in start(); a later entry for the same IMEI replaces an
     * earlier one.
     */
    private val knownDevices = mutableMapOf<String, DeviceDto>()

    override val workspaceDevices: StoreFlow<DeviceList, IdentityStore<DeviceList>> by lazy { createWorkspaceDevices() }
    override val registerUserId = CommonStateFlow<String?>("")

    override fun destroy() {
        scope.cancel()
    }

    override suspend fun refreshActiveDevice(): DeviceDto? = userDeviceRegistrationUtil.refreshActiveDevice()

    override suspend fun refreshWorkspaceDevices() {
        LoggerModule.provider(DeviceSourceImpl::class.simpleName ?: "").debug("refreshWorkspaceDevices: start")
        // A null response returns early and leaves the stored list unchanged.
        val list = grpcClient.getWorkspaceDevices() ?: return

        // The logged count is taken before duplicates are removed; associateBy keeps the last
        // device per IMEI at its first position, so [A(imei 1), B(imei 2), C(imei 1)] becomes [C,
        // B].
        LoggerModule.provider(DeviceSourceImpl::class.simpleName ?: "")
            .debug("refreshWorkspaceDevices: success - got ${list.devices.size} devices")
        // Keep one entry per IMEI
        workspaceDevices.value = DeviceList(list.devices.associateBy { it.imei }.values.toList())
    }

    override fun start() {
        // Also receives the store's current value, which is an empty DeviceList until something is
        // saved.
        workspaceDevices.onEach { list ->
            list.devices.forEach { addKnownDevice(it) }
        }.launchIn(scope)
        userDeviceRegistrationUtil.registrationInfo.onEach { info ->
            if (info.remoteDevice.isValid()) {
                addKnownDevice(info.remoteDevice.toDto())
            }

            if (info.connectedDevice.isValid()) {
                addKnownDevice(info.connectedDevice.toDto())
            }
        }.launchIn(scope)
    }

    /**
     * Records the device and then checks it against the connected device.
     */
    private suspend fun addKnownDevice(dto: DeviceDto) {
        // An already known device is not replaced by an entry without a serial
        if (knownDevices[dto.imei] != null && dto.serial.isEmpty()) return scanKnownDevices()
        knownDevices[dto.imei] = dto
        scanKnownDevices()
    }

    /**
     * Example: if the connected device has IMEI 1 and serial "X", and the known entry for IMEI 1
     * has serial "Y", updateSerial("Y") is called.
     */
    private suspend fun scanKnownDevices() {
        val connected = userDeviceRegistrationUtil.registrationInfo.value.connectedDevice
        val imei = connected.imei
        // Without a connected IMEI there is nothing to compare.
        if (imei.isEmpty()) return

        val knownDevice = knownDevices[imei]
        if (knownDevice == null) {
            LoggerModule.provider(DeviceSourceImpl::class.simpleName ?: "").debug("scanKnownDevices: no match found")
            return
        }

        if (knownDevice.serial.isEmpty()) return
        if (knownDevice.serial == connected.serial) return
        LoggerModule.provider(DeviceSourceImpl::class.simpleName ?: "")
            .debug("scanKnownDevices: will update; imei=$imei; serial=${knownDevice.serial}")

        // A null result is only skipped for logging.
        deviceUtil.updateSerial(knownDevice.serial)?.let { serial ->
            LoggerModule.provider(DeviceSourceImpl::class.simpleName ?: "")
                .debug("scanKnownDevices: success – did update serial; imei=$imei; serial=$serial")
        }
    }

    /**
     * Payloads are decoded with the DeviceList wire adapter; an empty list is the starting value.
     */
    private fun createWorkspaceDevices() = IdentityStore<DeviceList>(
        "UserSource.workspaceDevices",
        WireSettingsMapper { bytes: ByteArray -> DeviceList.ADAPTER.decode(bytes) },
        AuthUtil.Companion.getInstance(),
    ).toFlow(DeviceList())
}
