/*
 * Keeps the list of bonded Bluetooth devices for the selector screen and the stored choice of PTT
 * activator device. On creation it reads the bonded devices from the default adapter into
 * viewState, which the controller collects. Tapping a device toggles the stored address, restarts
 * the PTT button connection in viewModelScope and rebuilds the list, so each item's flags reflect
 * the new choice.
 */
package com.garmevo.ataklibs.bleselector

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.withString
import com.garmevo.somewearshared.util.Logger
import com.garmevo.uicomponent.bleselector.BleDeviceItem

import com.garmevo.ataklibs.audio.BlePttButtonCoordinator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PTTDeviceSelectorViewModel(private val viewModelScope: CoroutineScope) {
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, and in that case every lookup
     * here yields no devices.
     */
    private val bluetoothAdapter: BluetoothAdapter? by lazy { BluetoothAdapter.getDefaultAdapter() }

    /**
     * Holds the address of the chosen PTT activator, or null when none is chosen; mapToDeviceItems
     * compares each device address against it.
     */
    val pttActivatorDevice: AppPreference<String> =
        AppPreference.withString("PTTActivatorDevice")

    var selectedDevice: BleDeviceItem? = null
        private set

    val viewState = MutableStateFlow(BleDeviceSelectorViewState())

    private val bondedDevices = mutableMapOf<String, BluetoothDevice>()

    val selectedDeviceAddress: String?
        get() = selectedDevice?.address

    init {
        loadBondedDevices()
    }

    private fun loadBondedDevices() {
        val devices = bluetoothAdapter?.bondedDevices ?: emptySet()
        val deviceList = mapToDeviceItems(devices.toList())
        // noDevicesFound is true exactly when the list is empty; with no adapter, for example, the
        // state is an empty list with noDevicesFound true.
        viewState.value = BleDeviceSelectorViewState(deviceList, deviceList.isEmpty())
    }

    private fun mapToDeviceItems(devices: List<BluetoothDevice>): List<BleDeviceItem> {
        val pttActivatorAddress = pttActivatorDevice.value

        // Merges the adapter's current bonded devices with the passed list, keyed by address; when
        // both hold the same address, the entry from the passed list replaces the adapter's, so
        // each address appears once.
        val allDevices =
            (bluetoothAdapter?.bondedDevices?.associateBy { it.address } ?: emptyMap()) +
                    devices.associateBy { it.address }

        val bleDeviceItems = allDevices.values.map { device ->
            BleDeviceItem(
                device.name ?: "Unknown Device",
                device.address,
                false,
                device.address == pttActivatorAddress,
                false,
                device.address == selectedDevice?.address
            )
        }
        // Items whose isBondedToUs is true come first; the sort is stable, so map order holds
        // inside each group.
        return bleDeviceItems.sortedByDescending { device ->
            device.isBondedToUs
        }
    }

    private fun reconnectDevices() {
        viewModelScope.launch {
            BlePttButtonCoordinator.getInstance().disconnect()
            // The 500 ms pause separates the disconnect from the new first connect.
            delay(500)
            BlePttButtonCoordinator.getInstance().initiateFirstConnect()
        }
    }

    fun onDeviceSelected(device: BleDeviceItem) {
        LogModule.logger(PTTDeviceSelectorViewModel::class.java.simpleName)
            .debug("PTTDeviceSelectorViewModel: device clicked: ${device.name} (${device.address})")

        // Tapping the current activator clears it, and tapping any other device replaces it. For
        // example, with A stored, tapping A leaves null, while tapping B stores B.
        if (
            pttActivatorDevice.value == device.address
        ) {
            //deactivate if its the same device
            LogModule.logger(PTTDeviceSelectorViewModel::class.java.simpleName)
                .debug("PTTDeviceSelectorViewModel: deselecting PTT activator ${device.address}")
            pttActivatorDevice.value = null
        } else {
            LogModule.logger(PTTDeviceSelectorViewModel::class.java.simpleName)
                .debug("PTTDeviceSelectorViewModel: selecting ${device.address} as PTT activator (replacing previous)")
            pttActivatorDevice.value = device.address
        }

        reconnectDevices()

        //update UI
        val bondedDevices = bondedDevices.values.toList()
        // copy keeps noDevicesFound as it was and swaps only the list; mapToDeviceItems also
        // rereads the adapter's bonded devices, so the list is rebuilt even when the passed map is
        // empty.
        viewState.value = viewState.value.copy(
            discoveredDevices = mapToDeviceItems(bondedDevices)
        )
    }

    companion object {
        private const val DELAY_BEFORE_SHOWING_SECOND_TIP = 5000L // 5 seconds
        val log: Logger = LogModule.logger(Companion::class.java.simpleName)
    }
}
