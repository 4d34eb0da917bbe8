/*
 * Cancels a parcel on both paths: the HTTP mail router, if one is set, is told first, then the
 * device is told to cancel over satellite unless a stored cellular status shows the cancel already
 * went to it.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope

internal fun SharedRouterImpl.cancelPayload(parcelId: Int) {
    with(LoggerModule.provider(CoroutineScope::class.simpleName ?: "")) {
        debug("cancel: parcelId=$parcelId")

        httpMailRouter?.let { httpMailRouter ->
            httpMailRouter.cancel(parcelId)
        }

        val dbStatuses = findAllStatuses(parcelId)
        // Skip the device if a cellular cancel was already sent to it
        val tellHotspot = dbStatuses?.any {
            it.sentCellUpdateToDevice
                    && it.channel == DevicePayloadChannel.Cellular
                    && it.status == DevicePayloadStatus.Canceled
        } != true

        if (tellHotspot) {
            deviceUtil.cancel(parcelId, false, DevicePayloadChannel.Satellite)
        } else trace("cancel: skip - already sent to device")
    }
}
