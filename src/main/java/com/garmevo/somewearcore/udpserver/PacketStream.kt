/*
 * Carries string packets on a shared flow, and callers push data into it with the suspending emit.
 */
package com.garmevo.somewearcore.udpserver

import kotlinx.coroutines.flow.SharedFlow

interface PacketStream {
    val packets: SharedFlow<String>

    /**
     * The packets flow may stay idle until this is called.
     */
    fun startSending()

    suspend fun emit(data: String)
}
