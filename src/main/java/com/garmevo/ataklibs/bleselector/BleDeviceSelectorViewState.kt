/*
 * Immutable state for the BLE device selector: the discovered devices plus two flags, all
 * defaulting to empty or false.
 */
package com.garmevo.ataklibs.bleselector

import com.garmevo.uicomponent.bleselector.BleDeviceItem

data class BleDeviceSelectorViewState(
    val discoveredDevices: List<BleDeviceItem> = emptyList(),
    val noDevicesFound: Boolean = false,
    val showTip2: Boolean = false
)
