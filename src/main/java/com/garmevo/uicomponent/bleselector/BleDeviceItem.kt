/*
 * Holds one BLE device row's display data: its name, address and connection flags.
 */
package com.garmevo.uicomponent.bleselector

data class BleDeviceItem(
    val name: String,
    val address: String,
    var isConnecting: Boolean = false,
    val isBondedToUs: Boolean = false,
    val isConnected: Boolean = false,
    val isSelected: Boolean = false
)
