/*
 * Models the states of the Bluetooth audio link, each with optional device info.
 */
package com.garmevo.somewearcore.bluetoothheadset

sealed class AudioConnectionStatus {
    data class Connected(val deviceInfo: BluetoothDeviceInfo?): AudioConnectionStatus()
    data class Connecting(val deviceInfo: BluetoothDeviceInfo?): AudioConnectionStatus()
    data class Disconnected(val deviceInfo: BluetoothDeviceInfo?): AudioConnectionStatus()
    data class Error(val deviceInfo: BluetoothDeviceInfo?): AudioConnectionStatus()

    /**
     * Only Connecting is in progress; Connected, Disconnected and Error all return true.
     */
    fun isTerminal() = this !is Connecting
}
