/*
 * Models the connection states a view can show: five fixed states as singleton objects, plus
 * Error, which carries a message string.
 */
package com.garmevo.uicomponent.device

/**
 * Sealed class for view state of connection
 */
sealed class ConnectionViewState {
    object Connected : ConnectionViewState()
    object Disconnected : ConnectionViewState()
    object Booting : ConnectionViewState()
    object Configuring : ConnectionViewState()
    object Connecting : ConnectionViewState()
    data class Error(val message: String) : ConnectionViewState()
}
