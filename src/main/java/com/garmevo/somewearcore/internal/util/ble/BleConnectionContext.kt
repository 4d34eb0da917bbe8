/*
 * Starts bonding and connecting to a device by address; the outcome comes back later on a shared
 * flow, not as the call's return value.
 */
package com.garmevo.somewearcore.internal.util.ble

import android.content.Context
import kotlinx.coroutines.flow.SharedFlow

interface BleConnectionContext {
    fun bondAndConnect(context: Context, address: String)

    /**
     * Emits the outcome of bondAndConnect; being a SharedFlow, collectors that subscribe late may
     * miss results emitted before they started.
     */
    val connectionResultFlow: SharedFlow<ConnectionResult>
}
