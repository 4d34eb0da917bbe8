/*
 * Exposes settings-screen actions and read-only data. One action removes bonded device pairings
 * and, after success, disconnects and clears the stored most-recent bond. The others read the
 * active workspace and device details. forgetAldanexDevices must run before
 * onForgetDevicesSuccess, because the latter only cleans up once the removal flow has reported
 * success to the caller.
 */
package com.garmevo.ataklibs.settings

import android.content.Context

import com.aldanex.gen.UserProto
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.internal.util.ble.BluetoothBondUtil
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.SerializablePreferenceMapper
import com.garmevo.somewearcore.util.toPlatformProto
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.internal.util.BleDevice
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.vitals.DeviceData

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class SettingsViewModel(
    val userSource: UserContextUtil,
) {
    /**
     * Built on the first forget call because it needs a Context, then reused by later calls.
     */
    private lateinit var bluetoothBondUtil: BluetoothBondUtil

    fun forgetAldanexDevices(context: Context): Flow<BluetoothBondUtil.BondState> {
        LogModule.logger(SettingsViewModel::class.java.simpleName).debug("forgetAldanexDevices: start")

        if (!::bluetoothBondUtil.isInitialized) {
            bluetoothBondUtil = BluetoothBondUtil(context)
            LogModule.logger(SettingsViewModel::class.java.simpleName).debug("forgetAldanexDevices: init")
        }

        return bluetoothBondUtil.removeAldanexBondedDevices()
    }

    /**
     * Disconnects first, then writes null to the preference key that holds the most recently
     * bonded device.
     */
    suspend fun onForgetDevicesSuccess(deviceUtil: DeviceUtil) {
        deviceUtil.disconnect()
        // The mapper needs the BleDevice serializer to read and write that key's stored form.
        val serializer = Json.serializersModule.serializer<BleDevice>()
        val deviceProperty = AppPreference(
            "BleUtility.mostRecentBond.device",
            SerializablePreferenceMapper(serializer)
        )
        deviceProperty.value = null
    }

    /**
     * Null when the user has no active workspace. Otherwise the workspace is converted to its
     * platform proto on every read.
     */
    val activeWorkspace: UserProto.WorkspaceResponse?
        get() = userSource.activeWorkspaceOrNull?.toPlatformProto()

    /**
     * Builds a new snapshot on each access from the current values held by the DeviceUtil
     * singleton.
     */
    val deviceData: DeviceData
        get() = DeviceData(
            DeviceUtil.getInstance().firmwareVersion.value.displayString,
            DeviceUtil.getInstance().identifiers.value.serial,
            DeviceUtil.getInstance().infoCommand.value.network_core_version
        )

    companion object : Log()

}
