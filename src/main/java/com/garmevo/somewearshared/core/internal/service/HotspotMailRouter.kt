/*
 * Declares the routing contract for hotspot mail: sending content, cancelling a parcel by id,
 * syncing statuses from a queue-sync command and reporting cellular error codes.
 */
package com.garmevo.somewearshared.core.internal.service

import com.aldanex.wire.QueueSyncCompleteCommand
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy

interface HotspotMailRouter {
    fun syncDeviceMailStatuses(command: QueueSyncCompleteCommand)
    fun cancel(parcelId: Int, isForced: Boolean, channel: DevicePayloadChannel? = null)

    /**
     * Suspends, so callers need a coroutine; the strategy may be null.
     */
    suspend fun send(content: HotspotMailContent, sendStrategy: HotspotMailSendStrategy?)

    /**
     * Report cell channel error codes.
     */
    fun sendCellChannelError(errorCode: Int)
}
