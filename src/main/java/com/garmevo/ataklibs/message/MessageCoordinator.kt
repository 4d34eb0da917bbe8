package com.garmevo.ataklibs.message

import android.content.pm.PackageManager
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.uicomponent.R

/**
 * A channel whose stored value is null is shown as "null" for its status.
 */
fun debugString(map: Map<DevicePayloadChannel, PayloadInfo>?): String? = map?.keys?.joinToString {
    it.name + ":" + map[it]?.channelStatus?.name
}

private fun Collection<DevicePayloadStatus>.debugString(): String = joinToString { it.name }

private fun ArrayList<ChannelUiState>.debugString(): String = joinToString { it.devicePayloadChannel.name + ":" + it.devicePayloadStatus.name }

/**
 * PERMISSION_GRANTED is the value PackageManager reports for a granted permission.
 */
private fun Int.didGrantPermissions() = this == PackageManager.PERMISSION_GRANTED

/**
 * Any channel that is neither satellite nor radio uses the cell tower icon.
 */
fun DevicePayloadChannel.getIcon(): Int = when (this) {
    DevicePayloadChannel.Satellite -> R.drawable.swui_sat_sky
    DevicePayloadChannel.Radio -> R.drawable.swui_mesh
    else -> R.drawable.swui_cell_tower
}

/**
 * The status tint applies only to outbound messages; inbound messages always get
 * tertiaryOnSurfaceDark.
 */
fun DevicePayloadStatus.tintList(channel: DevicePayloadChannel, isSelf: Boolean): Int = when (this) {
    in setOf(
        DevicePayloadStatus.None,
        DevicePayloadStatus.Sending,
        DevicePayloadStatus.Queued,
        DevicePayloadStatus.Connecting) -> com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark

    DevicePayloadStatus.Delivered -> com.garmevo.ataklibs.R.color.white
    // Radio errors keep the neutral tint, so only cellular, satellite and other non-radio channels
    // show the error color.
    DevicePayloadStatus.Error -> {
        if (channel == DevicePayloadChannel.Radio) {
            com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark
        } else {
            com.garmevo.ataklibs.R.color.error
        }
    }
    else -> com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark
}.takeIf { isSelf } ?: com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark

/**
 * Extension function to update the status of the chat message
 * @param isSelf true when the message was generated locally or false when it was received
 * @param messageStatuses The status information about the message, by channel
 */
internal fun ChatMessage.updatePayloadStatus(
    isSelf: Boolean,
    messageStatuses: HashMap<DevicePayloadChannel, PayloadInfo>,
) {
    computeStatusUiState(
        isSelf,
        messageStatuses,
    )
}

/**
 * This is both the initial capacity of the message map and the size above which the least recently
 * used entry is evicted.
 */
@Suppress("MagicNumber")
const val MAX_CACHE_SIZE = 100
