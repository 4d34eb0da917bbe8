/*
 * Removes Bluetooth bonds and performs factory resets, reporting outcomes as Result values instead
 * of throwing. factoryReset clears the stored most-recent bond, asks DeviceUtil for a firmware
 * factory reset, then forgets the bonded device with the given address. forgetDevice finds that
 * device among the bonded devices and unbonds it under a mutex. Exceptions in either suspend
 * method are logged and returned as failures.
 */
package com.garmevo.uicomponent.device

import android.content.Context
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.BleUtility
import com.garmevo.somewearcore.internal.util.ble.BluetoothBondUtil
import com.garmevo.somewearcore.internal.util.ble.BluetoothBondUtil.ForgetDeviceResultStatus
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.SerializablePreferenceMapper
import com.garmevo.somewearshared.core.internal.util.BleDevice
import com.garmevo.somewearshared.core.util.DeviceUtil
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Impl for device management repository
 */
class DeviceManagementRepositoryImpl(
    private val context: Context,
    private val deviceUtil: DeviceUtil
) : DeviceManagementRepository {
    private val bluetoothBondUtil = BluetoothBondUtil(context)
    /**
     * Serializes forgetDevice calls across coroutines so two unbond attempts never run on
     * BluetoothBondUtil at once; the device lookup happens before the lock is taken.
     */
    private val forgetDeviceMutex = Mutex()

    private val bleBridge: BleUtility
        get() {
            // The cast runs on every access and throws ClassCastException if bleBridge is not a
            // BleUtility, which forgetDevice's catch turns into a failed Result.
            return deviceUtil.bleBridge as BleUtility
        }

    override suspend fun factoryReset(bluetoothAddress: String?): Result<Unit> {
        return try {
            // The saved bond is cleared first, so it stays cleared even if the firmware reset then
            // throws.
            forgetMostRecentBond()
            deviceUtil.firmwareFactoryReset()
            // A failed Result from forgetDevice is rethrown here, so factoryReset reports failure
            // when the device stays bonded.
            forgetDevice(bluetoothAddress).getOrThrow()
            Result.success(Unit)
        } catch (e: Exception) {
            LogModule.logger("DeviceManagementRepositoryImpl").error("Factory reset failed", e)
            Result.failure(e)
        }
    }

    override suspend fun forgetDevice(bluetoothAddress: String?): Result<Unit> {
        return try {
            LogModule.logger("DeviceManagementRepositoryImpl").debug("forgetDevice: start")
            // A null address, a null bonded-device list or no matching address leaves device null,
            // and that null is still passed to forgetDevice.
            val device = bleBridge.bondedDevices?.find { it.address == bluetoothAddress }
            forgetDeviceMutex.withLock {
                val result = bluetoothBondUtil.forgetDevice(device)
                when (result.status) {
                    ForgetDeviceResultStatus.BOND_REMOVED -> {
                        LogModule.logger("DeviceManagementRepositoryImpl").debug("forgetDevice: success")
                        Result.success(Unit)
                    }
                    ForgetDeviceResultStatus.BONDED -> {
                        LogModule.logger("DeviceManagementRepositoryImpl").debug("forgetDevice: failure")
                        Result.failure(Exception("Device still bonded"))
                    }
                    ForgetDeviceResultStatus.ERROR -> {
                        LogModule.logger("DeviceManagementRepositoryImpl").error("forgetDevice: error")
                        Result.failure(Exception("Error forgetting device"))
                    }
                    // Having nothing to unbond counts as success, so factoryReset can still
                    // succeed.
                    ForgetDeviceResultStatus.NO_DEVICE -> {
                        LogModule.logger("DeviceManagementRepositoryImpl").debug("forgetDevice: no device to forget")
                        Result.success(Unit)
                    }
                }
            }
        } catch (e: Exception) {
            LogModule.logger("DeviceManagementRepositoryImpl").error("forgetDevice: exception", e)
            Result.failure(e)
        }
    }

    /**
     * Overwrites the preference under PREF_KEY_MOST_RECENT_BOND with null, using the BleDevice
     * serializer as the value type.
     */
    override fun forgetMostRecentBond() {
        val preferenceBond = SerializablePreferenceMapper(
            Json.serializersModule.serializer<BleDevice>()
        )
        AppPreference(
            PREF_KEY_MOST_RECENT_BOND,
            preferenceBond
        ).setValue(null)
    }

    companion object {
        /**
         * This key must match the one the most-recent bond is saved under, or forgetMostRecentBond
         * clears a different preference.
         */
        private const val PREF_KEY_MOST_RECENT_BOND = "BleUtility.mostRecentBond.device"
    }
}
