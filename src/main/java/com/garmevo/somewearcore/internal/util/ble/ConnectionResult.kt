/*
 * Bundles a DeviceBridge.ConnectResult with the address string it belongs to.
 */
package com.garmevo.somewearcore.internal.util.ble

import com.garmevo.somewearshared.core.internal.util.DeviceBridge

data class ConnectionResult(
    val result: DeviceBridge.ConnectResult,
    val address: String
)
