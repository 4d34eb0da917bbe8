/*
 * Sealed states of a peripheral link; only Connected carries an id and only UnexpectedDisconnect
 * carries an error code.
 */
package com.garmevo.somewearshared.core.api

sealed class PeripheralConnectionState {
  data class Connected(val id: String) : PeripheralConnectionState()
  object Disconnected : PeripheralConnectionState()
  data class UnexpectedDisconnect(val errorCode: Int) : PeripheralConnectionState()
  object Connecting : PeripheralConnectionState()
}
