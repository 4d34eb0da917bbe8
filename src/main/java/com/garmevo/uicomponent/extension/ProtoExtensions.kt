/*
 * Turns hardware flavor, firmware flavor and connection mode enum values into text for display.
 * Each function picks a localized string resource for the values it lists. Any other value falls
 * back to the enum constant's name, so new or unlisted values still show something.
 */
package com.garmevo.uicomponent.extension

import android.content.Context
import com.aldanex.gen.CommandPublicProto
import com.aldanex.wire.SettingsCommand
import com.garmevo.uicomponent.R

/**
 * The Context is used only to resolve string resources. Known flavors follow the device locale,
 * while the name fallback stays untranslated.
 */
fun CommandPublicProto.HardwareFlavor.toDisplayString(context: Context): String {
    return when (this) {
        CommandPublicProto.HardwareFlavor.HardwareFlavorBase -> context.getString(R.string.swui_hardware_flavor_base)
        CommandPublicProto.HardwareFlavor.HardwareFlavorRadio -> context.getString(R.string.swui_hardware_flavor_radio)
        else -> name
    }
}

fun CommandPublicProto.FirmwareFlavor.toDisplayString(context: Context): String {
    return when (this) {
        CommandPublicProto.FirmwareFlavor.FirmwareFlavorBase -> context.getString(R.string.swui_firmware_flavor_base)
        CommandPublicProto.FirmwareFlavor.FirmwareFlavorCentral -> context.getString(R.string.swui_firmware_flavor_central)
        CommandPublicProto.FirmwareFlavor.FirmwareFlavorLineIn -> context.getString(R.string.swui_firmware_flavor_central)
        else -> name
    }
}

fun SettingsCommand.ConnectionMode.toDisplayString(context: Context) : String {
    return when (this) {
        SettingsCommand.ConnectionMode.Bluetooth -> context.getString(R.string.swui_hotspot_connection_mode_bluetooth)
        SettingsCommand.ConnectionMode.LineIn -> context.getString(R.string.swui_hotspot_connection_mode_usb)
        else -> name
    }
}
