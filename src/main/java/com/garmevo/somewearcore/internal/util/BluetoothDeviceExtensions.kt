package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothDevice

import java.util.Locale

internal const val NODE = "Node"
internal const val HOTSPOT = "Hotspot"
internal const val ALDANEX = "Aldanex"
internal const val ALDANEX_DEVICE = "Aldanex Device"

/**
 * Get the device name and its MAC address in human-readable form.
 */
internal fun BluetoothDevice.getDescription() = "$name - $address"

@get:JvmName("getDescriptionText")
internal val BluetoothDevice.description: String get() = getDescription()

/**
 * Extension function to get the device name based on specific string matching logic.
 *
 * - If the name contains "Node", return "Node" followed by any text that follows after "Node".
 * - If the name contains "Hotspot" or is exactly "Aldanex", return "Hotspot" followed by any text that follows after "Hotspot".
 * - If neither match is found, return "Aldanex Device" as a default fallback.
 */
internal fun BluetoothDevice.getDisplayNameForBleSelector(): String {
    return (name ?: return ALDANEX_DEVICE).let { deviceName ->
        when {
            // Node is checked first, so a name containing both keywords displays as Node. Example:
            // "aldanex node 12" gives "Node 12".
            deviceName.contains(NODE, true) -> {
                val afterNode = deviceName
                    .substring(deviceName.indexOf(NODE, 0, true) + NODE.length)
                    .trim()
                if (afterNode.isNotEmpty()) "$NODE $afterNode" else NODE
            }
            // A name equal to Aldanex has no Hotspot keyword, so indexOf returns -1 and plain
            // Hotspot is returned.
            deviceName.contains(HOTSPOT, true) || deviceName.equals(ALDANEX, true) -> {
                val afterHotspot = deviceName
                    .indexOf(HOTSPOT, 0, true)
                    .let {
                        // This return leaves the whole function with Hotspot.
                        if (it == -1) return HOTSPOT
                        deviceName.substring(it + HOTSPOT.length).trim()
                    }
                if (afterHotspot.isNotEmpty()) "$HOTSPOT $afterHotspot" else HOTSPOT
            }
            else -> ALDANEX_DEVICE
        }
    }
}

@get:JvmName("getDisplayNameForBleSelectorText")
internal val BluetoothDevice.displayNameForBleSelector: String get() = getDisplayNameForBleSelector()

/**
 * A convenience check to check if a Bluetooth device has the keyword "aldanex" case-insensitively
 */
internal fun BluetoothDevice.isAldanexDevice(): Boolean = nameMatches("aldanex")

/**
 * An extension method that does a case-insensitive "contains" check on a Bluetooth device.
 */
internal fun BluetoothDevice.nameMatches(keyword: String): Boolean =
    this.name?.lowercase(Locale.getDefault())?.contains(keyword) ?: false
