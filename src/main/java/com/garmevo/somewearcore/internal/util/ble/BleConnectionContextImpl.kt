/*
 * Runs a bond-then-connect sequence for one device address on the device-connection coroutine
 * scope and publishes each outcome on a shared flow. bondAndConnect signals scanning and then
 * launches a coroutine. It connects straight away when the address is already bonded or the
 * handset needs system-level bonding; otherwise it waits for the first bond state and connects
 * only on Bonded. Every path ends by emitting the result paired with its address.
 */
package com.garmevo.somewearcore.internal.util.ble

import android.content.Context

import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

internal class BleConnectionContextImpl(
    scopeProvider: ScopeProvider = Scopes,
    context: Context
) : BleConnectionContext, HasDeviceUtil {
    val scope: CoroutineScope = scopeProvider.deviceConnection()
    val bluetoothBondUtil = BluetoothBondUtil(context)

    /**
     * No replay or buffer: emit waits for current collectors, and a result emitted while nobody
     * collects is lost.
     */
    private val _connectionResultFlow = MutableSharedFlow<ConnectionResult>()
    override val connectionResultFlow: SharedFlow<ConnectionResult> = _connectionResultFlow.asSharedFlow()

    override fun bondAndConnect(context: Context, address: String) {
        (deviceUtil as DeviceBridge.Delegate).onScanning()
        scope.launch {
            val result = if (bluetoothBondUtil.isBonded(address) || DeviceManufacturedHelper.requiresSystemLevelBonding()) {
                deviceUtil.connectToDevice(address)
            } else {
                // first() takes only the initial bond state that createBond emits and then stops
                // collecting.
                when (bluetoothBondUtil.createBond(address).first()) {
                    is BluetoothBondUtil.BondState.Bonded -> {
                        LoggerModule.provider(CoroutineScope::class.simpleName ?: "").logBle("bonded; connecting to device")
                        deviceUtil.connectToDevice(address)
                    }
                    is BluetoothBondUtil.BondState.BondRemoved -> {
                        LoggerModule.provider(CoroutineScope::class.simpleName ?: "").logBle("BleSelectorViewModel: connectDevice: Bond failed")
                        DeviceBridge.ConnectResult.Error(DeviceBridge.ErrorCode("Bonding Error"))
                    }
                }
            }
            _connectionResultFlow.emit(ConnectionResult(result, address))
        }
    }
}
