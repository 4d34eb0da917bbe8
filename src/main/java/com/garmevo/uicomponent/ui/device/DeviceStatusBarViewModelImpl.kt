package com.garmevo.uicomponent.ui.device

import com.garmevo.uicomponent.device.ConnectionViewState

/**
 * The when has no else branch, so a new ConnectionViewState subtype will not compile until it gets
 * a text here.
 */
fun ConnectionViewState.connectionProgressText(): String = when (this) {
    is ConnectionViewState.Configuring -> "Connecting to Node"
    is ConnectionViewState.Booting -> "Connecting to Node"
    is ConnectionViewState.Connecting -> "Loading device details"
    is ConnectionViewState.Disconnected -> "Disconnected"
    is ConnectionViewState.Connected -> "Connected"
    is ConnectionViewState.Error -> "Connection Error"
}

/**
 * Configuring, Booting and Connecting count as in progress; Disconnected, Connected and Error do
 * not.
 */
fun ConnectionViewState.inProgress(): Boolean {
    return this is ConnectionViewState.Configuring || this is ConnectionViewState.Booting || this is ConnectionViewState.Connecting
}
