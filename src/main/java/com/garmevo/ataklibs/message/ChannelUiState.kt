/*
 * Display state for one payload channel indicator: icon and tint are resource ids, the visibility
 * is a View constant, and the channel's status, update time and optional error reason are carried
 * along.
 */
package com.garmevo.ataklibs.message

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadErrorReason

data class ChannelUiState(
    var icon: Int,
    var tintColor: Int,
    var devicePayloadChannel: DevicePayloadChannel,
    var devicePayloadStatus: DevicePayloadStatus,
    var backhaulChannelSuccessVisibility: Int,
    val updatedDateTime: Long,
    val errorReason: PayloadErrorReason?,
)
