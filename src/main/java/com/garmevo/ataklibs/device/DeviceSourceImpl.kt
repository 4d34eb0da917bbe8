/*
 * Keeps track of which device is registered to the user by combining the locally connected
 * device's identifiers with the backend's record of the active device. start() subscribes to the
 * workspace device list and to the connected device's identifiers, and launches work for each
 * emission in one coroutine scope. That work fills a cache of known devices keyed by IMEI and
 * updates the connected and remote slots of registeredDevice. When a newly connected IMEI has not
 * been verified, checkDevice asks the backend, and scanKnownDevices writes a cached serial to the
 * device when it differs. destroy() cancels the scope and releases the Rx subscriptions.
 */
package com.garmevo.ataklibs.device

import io.reactivex.subjects.BehaviorSubject as l4
import io.reactivex.rxkotlin.subscribeBy

import com.aldanex.gen.DeviceProto
import com.aldanex.gen.IridiumAccountProto
import com.aldanex.wire.IdentityType
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.HasAldanexGrpcClient
import com.garmevo.ataklibs.util.RateLimiter
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearcore.util.UserIdentityPreference
import com.garmevo.somewearcore.util.addTo
import com.garmevo.somewearcore.util.withProto
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DeviceSourceImpl :
    DeviceSource,
    HasSharedConnectivityUtil,
    HasUserContextUtil,
    HasAldanexDevice,
    HasAldanexGrpcClient {
    /**
     * Everything launched from start() runs in this scope, so cancelling it in destroy() stops
     * identifier handling and cache updates.
     */
    private val scope = Scopes.serial()

    /**
     * Seeded with a default value, so the value!! reads in this class find a value from the start;
     * it holds both the connected and the remote device.
     */
    override val registeredDevice = l4.createDefault(RegisteredDeviceInfo())

    /**
     * Workspace device list, backed by a user preference
     */
    override val workspaceDevices by lazy {
        // The list is persisted as protobuf bytes under this preference key and parsed back on
        // read.
        val disk = UserIdentityPreference.withProto("UserSource.workspaceDevices") {
            DeviceProto.DeviceList.parseFrom(it)
        }
        // The in-memory subject starts from the empty list, and its internal disposables join this
        // class's group so that destroy() releases them.
        val memory = disk.toBehaviorSubject(DeviceProto.DeviceList.getDefaultInstance())
        disposable.add(memory.compositeDisposable)
        memory.subject
    }

    /**
     * Filled from backend results and workspace list emissions; a later DTO for the same IMEI
     * replaces the earlier one, with the exception shown in addKnownDevice.
     */
    private val knownDevices = mutableMapOf<String, DeviceProto.DeviceDto>()
    /**
     * An empty value means no IMEI is currently verified, which forces the next connected device
     * to be checked.
     */
    private var verifiedActiveImei = ""
    /**
     * Every 10 seconds acquire() reports a reset, which clears the verified IMEI so an unchanged
     * device is checked again.
     */
    private var checkDeviceLimiter = RateLimiter.withSeconds(10)
    private val disposable = GroupDisposable()

    private val logger: Logger
        get() = LoggerModule.provider(DeviceSourceImpl::class.simpleName ?: "")

    private suspend fun addKnownDevice(dto: DeviceProto.DeviceDto) {
        // An incoming DTO with an empty serial does not overwrite an existing entry. For example,
        // a cached {imei A, serial S} plus an incoming {imei A, serial ""} keeps S, although the
        // rescan still runs.
        if (knownDevices[dto.imei] != null && dto.serial.isEmpty()) {
            scanKnownDevices()
            return
        }
        knownDevices[dto.imei] = dto
        scanKnownDevices()
    }

    private suspend fun refreshConnectedDevice(dto: DeviceProto.DeviceDto) {
        val didUpdate = updateConnectedRegisteredDevice(dto)
        // Nothing happens when the identifiers equal the connected slot, so repeated emissions
        // trigger no backend calls; an empty IMEI clears the slot but skips verification.
        if (!didUpdate) return
        if (dto.imei.isEmpty()) return
        val didReset = checkDeviceLimiter.acquire()
        if (didReset) {
            logger.debug("refreshConnectedDevice: enough time has passed, will reset imei check")
            verifiedActiveImei = ""
        }
        // The backend check runs only when the network is up and this IMEI is not the last
        // verified one; otherwise the device is compared against the cache alone.
        if (verifiedActiveImei != dto.imei && connectivityUtil.isConnected) {
            /*
            Make sure device is properly active
            */
            logger.debug("refreshConnectedDevice: will verify device is active")
            checkDevice()
        } else {
            scanKnownDevices()
        }
    }

    private suspend fun scanKnownDevices() {
        val connected = registeredDevice.value!!.connectedDevice
        val imei = connected.imei
        if (imei.isEmpty()) return
        val match = knownDevices[imei]
        if (match == null) {
            logger.debug("scanKnownDevices: no match found")
            return
        }
        // A cached serial is written to the device only when it is non-empty and differs from the
        // connected serial; a null result from updateSerial ends the scan without a success log.
        if (match.serial.isEmpty()) return
        if (match.serial == connected.serial) return
        logger.debug("scanKnownDevices: will update; imei=$imei; serial=${match.serial}")
        val serial = aldanexDevice.updateSerial(match.serial) ?: return
        logger.debug("scanKnownDevices: success – did update serial; imei=$imei; serial=$serial")
    }

    private fun updateConnectedRegisteredDevice(dto: DeviceProto.DeviceDto): Boolean {
        val registered = registeredDevice.value!!
        val copy = registered.copy(connectedDevice = dto)
        // The copy is compared with data-class equality, so the method returns false and emits
        // nothing when the DTO is unchanged.
        if (registered == copy) return false
        registeredDevice.onNext(copy)
        if (dto.imei.isEmpty()) {
            logger.debug("updateConnectedRegisteredDevice: did clear connected device")
        } else {
            logger.debug("updateConnectedRegisteredDevice: serial=${dto.serial}; imei=${dto.imei}")
        }
        return true
    }

    private fun updateRemoteRegisteredDevice(dto: DeviceProto.DeviceDto): Boolean {
        val registered = registeredDevice.value!!
        val copy = registered.copy(remoteDevice = dto)
        if (registered == copy) return false
        registeredDevice.onNext(copy)
        if (dto.imei.isEmpty()) {
            logger.debug("updateRemoteRegisteredDevice: did clear remote device")
        } else {
            logger.debug("updateRemoteRegisteredDevice: serial=${dto.serial}; imei=${dto.imei}")
        }
        return true
    }

    /**
     * Returns Failure when there is no IMEI or the call yields no data, ActivationRequired when
     * the account status is not Active, and Success otherwise; only Success marks the IMEI
     * verified and updates the remote slot and the cache.
     */
    override suspend fun checkDevice(): DeviceSource.CheckDeviceResult {
        val identifiers = aldanexDevice.identifiers.value!!
        if (identifiers.imei.isEmpty()) {
            logger.debug("checkDevice: failed – no imei found")
            return DeviceSource.CheckDeviceResult.Failure
        }

        val record = identifiers.toRecord()
        val checkResult = grpcClient.checkDevice(record).okData()

        val result = if (checkResult == null) {
            DeviceSource.CheckDeviceResult.Failure
        } else if (checkResult.accountStatus != IridiumAccountProto.IridiumAccount.Status.Active) {
            DeviceSource.CheckDeviceResult.ActivationRequired
        } else {
            val dto = checkResult.device.toDto()
            DeviceSource.CheckDeviceResult.Success(dto)
        }
        logger.debug("checkDevice: result=$result")
        if (result is DeviceSource.CheckDeviceResult.Success) {
            verifiedActiveImei = result.device.imei
            updateRemoteRegisteredDevice(result.device)
            addKnownDevice(result.device)
        }
        return result
    }

    override fun destroy() {
        scope.cancel()
        disposable.dispose()
    }

    override suspend fun refreshActiveDevice(): DeviceProto.DeviceDto? {
        val dto = grpcClient.getActiveDevice().okData()
        if (dto == null) {
            logger.debug("refreshActiveDevice: failed")
            return null
        }
        if (dto.imei.isEmpty()) {
            logger.debug("refreshActiveDevice: no active device found")
        } else {
            logger.debug("refreshActiveDevice: success; serial=${dto.serial}")
        }
        // A DTO with an empty IMEI is still stored, which clears the remote slot.
        updateRemoteRegisteredDevice(dto)
        addKnownDevice(dto)
        return dto
    }

    override suspend fun refreshWorkspaceDevices() {
        logger.debug("refreshWorkspaceDevices: start")
        val list =
            grpcClient.getWorkspaceDevices().okData() ?: return
        logger.debug("refreshWorkspaceDevices: success - got ${list.devicesList.size} devices")
        // Remove duplicates based on imei
        val map = list.devicesList.associateBy { it.imei }
        // associateBy keeps the last device for each IMEI at the position where that IMEI first
        // appeared. For example, [X1, Y, X2] becomes [X2, Y].
        val withoutDuplicates = DeviceProto.DeviceList.newBuilder()
            .addAllDevices(map.values)
            .build()
        workspaceDevices.onNext(withoutDuplicates)
    }

    override fun start() {
        // The subject replays its current list on subscription, so cached or persisted devices
        // enter the cache right away.
        workspaceDevices.subscribeBy(onNext = { list: DeviceProto.DeviceList ->
            scope.launch {
                for (device in list.devicesList) {
                    addKnownDevice(device)
                }
            }
            Unit
        }).addTo(disposable)

        // Each identifier emission is turned into a DTO and passed through refreshConnectedDevice,
        // which may start a backend check.
        aldanexDevice.identifiers.onEach { identifiers ->
            scope.launch {
                val dto = identifiers.toDto()
                refreshConnectedDevice(dto)
            }
        }.launchIn(scope)
    }

    override suspend fun unregisterDevice(serial: String): String? {
        var resultSerial: String? = null

        // Without a connected device, the backend unregisters the device; with one, a reset
        // identity is sent to the device over its link.
        if (aldanexDevice.connectionState.value != DeviceConnectionState.Connected) {
            // No device connected
            logger.debug("unregisterDevice: no device connected, will make call to backend")
            val response = grpcClient.unregisterDevice().okData()
            // A response with no devices gives an empty serial, which still counts as success;
            // only a missing response gives null.
            resultSerial = response?.let { it.devicesList.lastOrNull()?.serial ?: "" }
        } else {
            logger.debug("unregisterDevice: device is connected, will send registration command; serial=null")
            // Without an active workspace, 0 is sent as the workspace id.
            val workspaceId = userContextUtil.activeWorkspaceOrNull?.id?.toLong() ?: 0L
            // Reset user identity for the device
            val registered = aldanexDevice.registerUser(
                0L,
                0L,
                0,
                null,
                serial,
                null,
                IdentityType.Device,
                workspaceId
            )
            if (registered != null) {
                // The serial reported as the result is read from the device identifiers after the
                // command, not taken from the argument.
                resultSerial = aldanexDevice.identifiers.value!!.serial
            } else {
                logger.debug("unregisterDevice: failed to transfer registration command")
            }
        }

        if (resultSerial == null) {
            logger.debug("unregisterDevice: failed")
            return null
        }
        logger.debug("unregisterDevice: success; serial=$resultSerial")
        // On success both slots are cleared by emitting a fresh default RegisteredDeviceInfo.
        registeredDevice.onNext(RegisteredDeviceInfo())

        if (aldanexDevice.connectionState.value != DeviceConnectionState.Connected) {
            return resultSerial
        }

        // When a device is connected, the method waits 300 ms before disconnecting and still
        // returns the serial found above.
        delay(300)
        // Force reset the Bluetooth connection
        aldanexDevice.disconnect()

        return resultSerial
    }
}
