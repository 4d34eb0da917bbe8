package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Parcel

/**
 * Asked to transfer a parcel; this is a suspend function.
 */
interface DeviceQueueDelegate {

    /**
     * The result is the transfer's Boolean outcome.
     */
    suspend fun deviceQueueDidRequestTransfer(parcel: Parcel): Boolean
}
