/*
 * Holds the BLE selector screen state: the list rows plus empty-result, tip and scan flags.
 */
package com.garmevo.uicomponent.bleselector

data class BleSelectorViewState(
    val discoveredDevices: List<Any> = emptyList(),
    val noDevicesFound: Boolean = false,
    val showTip2: Boolean = false,
    val hasNewDeviceConnection: Boolean = false,
    val isScanning: Boolean = false,
)
