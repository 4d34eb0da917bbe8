/*
 * After a short pause, tells the device to force-cancel a parcel's satellite send. This is skipped
 * when a stored status shows the device was already told of a cellular delivery.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun SharedRouterImpl.sendHttpInfoToDevice(parcelId: Int) {
    // Brief delay before checking the stored statuses
    delay(timeMillis = 100)

    with(LoggerModule.provider(CoroutineScope::class.simpleName ?: "")) {
        debug("sendHttpInfoToDevice: will cancel payload on hotspot; parcelId=$parcelId")
        val dbStatuses = findAllStatuses(parcelId)
        val tellHotspot = dbStatuses?.none { dbStatus ->
            dbStatus.sentCellUpdateToDevice
                    && dbStatus.channel == DevicePayloadChannel.Cellular
                    && dbStatus.status == DevicePayloadStatus.Delivered
        }

        // If no statuses are found, tellHotspot is null and this check skips the cancel. That
        // differs from cancelPayload, which still tells the device in that case.
        if (tellHotspot == true) {
            deviceUtil.cancel(
                parcelId = parcelId,
                channel = DevicePayloadChannel.Satellite,
                isForced = true,
            )
        } else {
            trace("sendHttpInfoToDevice: skip - already told hotspot about cell delivery; parcelId=$parcelId")
        }
    }
}
