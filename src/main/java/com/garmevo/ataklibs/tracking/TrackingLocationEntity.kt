/*
 * Immutable snapshot of one tracking location report: who sent it, where, when, its delivery
 * status and the channel it went out on.
 */
package com.garmevo.ataklibs.tracking

import com.garmevo.somewearcore.contact.ContactEntity
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.common.Coordinate
import java.util.Date

data class TrackingLocationEntity(
    val id: String,
    val locationId: String?,
    val user: ContactEntity?,
    val coordinate: Coordinate?,
    val timestamp: Date,
    val status: DevicePayloadStatus,
    val sentByChannel: DevicePayloadChannel
)
