package com.garmevo.uicomponent.sensor

import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.util.FullContext

/**
 * Get a user-facing string for any given ConnectionState
 *
 * @receiver the ConnectionState
 * @return a string for a user to read
 */
fun Peripheral.ConnectionState.toDisplayString(fullContext: FullContext) : String {
    // The when is exhaustive over ConnectionState with no else branch, so a new state fails
    // compilation here until it gets its own string rather than silently showing a fallback.
    return when (this) {
        Peripheral.ConnectionState.Connected ->
            fullContext.getString(R.string.swui_sensor_connected)
        Peripheral.ConnectionState.Connecting ->
            fullContext.getString(R.string.swui_sensor_connecting)
        Peripheral.ConnectionState.Disconnecting ->
            fullContext.getString(R.string.swui_sensor_disconnecting)
        Peripheral.ConnectionState.Disconnected ->
            fullContext.getString(R.string.swui_sensor_disconnected)
        Peripheral.ConnectionState.Unknown ->
            fullContext.getString(R.string.swui_sensor_state_unknown)
    }
}
