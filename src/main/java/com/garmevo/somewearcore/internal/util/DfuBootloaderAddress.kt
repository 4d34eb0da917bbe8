/*
 * Lets a firmware update scan for its bootloader at an address the caller picks. The initiator
 * extension writes the address into a process-wide holder, and the selector reads it back during
 * the scan alongside the two addresses the library passes in. Because the holder is global, an
 * address set for one update stays visible to every later scan until it is cleared.
 */
package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.dfu.DfuDeviceSelector
import no.nordicsemi.android.dfu.DfuServiceInitiator

/**
 * Address at which a device of a batch update advertises in bootloader mode, kept for the DFU
 * service's scan; null when no update asked for one.
 */
internal object DfuBootloaderAddress {
    /**
     * Volatile, so an address written on the caller's thread is seen by the thread that runs the
     * scan.
     */
    @Volatile
    var custom: String? = null
}

/**
 * Nordic's DfuServiceInitiator has no member for a custom bootloader address: the address is kept
 * in [DfuBootloaderAddress] until FirmwareUpdater.cleanup and matched by
 * [CustomBootloaderDeviceSelector], which the DFU service returns from getDeviceSelector.
 */
internal fun DfuServiceInitiator.setScanForBootloaderAtCustomDeviceAddress(address: String): DfuServiceInitiator {
    DfuBootloaderAddress.custom = address
    return this
}

/**
 * Matches what the library's default selector matches (the device's own address and its
 * incremented bootloader address) and also the custom bootloader address, if one is set.
 */
class CustomBootloaderDeviceSelector : DfuDeviceSelector {
    /**
     * When no custom address is set, comparing with null is false, so only the two library
     * addresses match.
     */
    override fun matches(
        device: BluetoothDevice,
        rssi: Int,
        scanRecord: ByteArray,
        originalAddress: String,
        incrementedAddress: String,
    ): Boolean =
        device.address == originalAddress ||
            device.address == incrementedAddress ||
            device.address == DfuBootloaderAddress.custom
}
