/*
 * Turns a ConnectionMode into its localized label using the given Context's string resources.
 */
package com.garmevo.uicomponent.device

import android.content.Context
import com.garmevo.somewearcore.util.devicedata.ConnectionMode
import com.garmevo.uicomponent.R

/**
 * Convert [ConnectionMode] to a string
 */
fun ConnectionMode.toDisplayString(context: Context): String {
    // The when has no else branch, so any new ConnectionMode value needs a label added here.
    return when (this) {
        ConnectionMode.Bluetooth -> context.getString(R.string.swui_hotspot_connection_mode_bluetooth)
        ConnectionMode.Usb -> context.getString(R.string.swui_hotspot_connection_mode_usb)
    }
}
