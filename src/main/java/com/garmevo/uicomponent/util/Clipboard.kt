/*
 * Clipboard helpers: copyToClipboard wraps the text in a labelled plain-text ClipData and sets it
 * as the system primary clip, replacing whatever was there. The object also holds an extension
 * that turns a peripheral connection state into a localized string through FullContext.
 */
package com.garmevo.uicomponent.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.uicomponent.R

object Clipboard {
    private fun clipboardManager(context: Context) : ClipboardManager {
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    fun copyToClipboard(context: Context, text: String, label: String) {
        ClipData.newPlainText(label, text).also { clipData ->
            clipboardManager(context).setPrimaryClip(clipData)
        }
    }

    /**
     * This is a when expression returning a value, so it must cover all five states; a new state
     * needs a string here before the code compiles.
     */
    fun Peripheral.ConnectionState.toDisplayString(fullContext: FullContext) : String {
        return when(this) {
            Peripheral.ConnectionState.Unknown -> fullContext.getString(R.string.swui_sensor_state_unknown)
            Peripheral.ConnectionState.Disconnected -> fullContext.getString(R.string.swui_sensor_disconnected)
            Peripheral.ConnectionState.Connecting -> fullContext.getString(R.string.swui_sensor_connecting)
            Peripheral.ConnectionState.Connected -> fullContext.getString(R.string.swui_sensor_connected)
            Peripheral.ConnectionState.Disconnecting -> fullContext.getString(R.string.swui_sensor_disconnecting)
        }
    }
}
