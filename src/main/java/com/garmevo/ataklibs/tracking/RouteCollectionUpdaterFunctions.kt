/*
 * Turns stored tracking records into per-route location view models, folding device payload status
 * into the four location states the view shows.
 */
@file:JvmName("RouteCollectionUpdaterKt")

package com.garmevo.ataklibs.tracking

import com.garmevo.ataklibs.extension.toBpInstant
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus

internal fun TrackingLocationEntity.toLocationViewModel(routeId: String): LocationViewModel? {
    // A record without a coordinate yields null, so the route builder's mapNotNull drops it.
    val coordinate = coordinate ?: return null
    val status = status.toLocationStatus()
    // The id fallback keeps selection matching working for records without a locationId.
    return LocationViewModel(
        routeId = routeId,
        locationId = locationId ?: id,
        coordinate = coordinate,
        timestamp = timestamp.toBpInstant(),
        status = status,
        isSelected = false,
        showSatelliteIndicator = sentByChannel == DevicePayloadChannel.Satellite,
    )
}

fun DevicePayloadStatus.toLocationStatus(): LocationStatus =
    when (this) {
        DevicePayloadStatus.None, DevicePayloadStatus.Queued, DevicePayloadStatus.Connecting -> LocationStatus.Connecting
        DevicePayloadStatus.Sending, DevicePayloadStatus.PendingTransfer -> LocationStatus.Sending
        DevicePayloadStatus.Delivered -> LocationStatus.Delivered
        DevicePayloadStatus.Error, DevicePayloadStatus.Collapsed, DevicePayloadStatus.Canceled -> LocationStatus.Error
        // Transferring is grouped with Connecting, not Sending, so it still shows as connecting.
        DevicePayloadStatus.Transferring -> LocationStatus.Connecting
    }
