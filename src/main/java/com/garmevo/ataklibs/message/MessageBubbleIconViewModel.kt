package com.garmevo.ataklibs.message

import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.HotspotId
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.successScore
import com.garmevo.somewearshared.core.internal.service.ChannelCategories
import android.view.View

/**
 * ViewModel responsible for computing bubble icon states for a chat message based on
 * outbound or inbound payload delivery status across multiple transports.
 */
object MessageBubbleIconViewModel {

    /**
     * Returns the best-scoring [ChannelUiState] for the given channel based on success score.
     * Filters out disabled or canceled channels.
     */
    private fun computeBestIconState(
        channel: DevicePayloadChannel,
        latestChannelStates: Map<DevicePayloadChannel, Map<HotspotId, ChannelUiState>>,
    ): ChannelUiState? = latestChannelStates[channel]
        ?.maxByOrNull { (_, state) -> state.devicePayloadStatus.successScore }?.value
        ?.takeIf {
            // The maximum is chosen first and only then checked, so a best state that is disabled
            // or canceled hides the whole channel instead of falling back to a lower-scoring
            // hotspot.
            it.errorReason != PayloadErrorReason.ChannelDisabled &&
                    it.devicePayloadStatus != DevicePayloadStatus.Canceled
        }

    /**
     * Defines a stable sort order for channels.
     */
    private fun getOrderWeight(channel: DevicePayloadChannel): Int = when (channel) {
        // Lower weight sorts first: radio, then cellular, then satellite, then any other channel.
        DevicePayloadChannel.Radio -> 0
        DevicePayloadChannel.Cellular -> 1
        DevicePayloadChannel.Satellite -> 2
        else -> 3
    }

    /**
     * Groups outbound message states and determines which icons to show, preferring higher-success
     * transports and removing redundant cellular/satellite cases.
     */
    private fun getSelfOutboundBubbleIconStates(messageStatusesMap: HashMap<DevicePayloadChannel, PayloadInfo>?): List<ChannelUiState> {
        val latestChannelStates = mutableMapOf<DevicePayloadChannel, MutableMap<HotspotId, ChannelUiState>>()
        // Newest statuses are visited first, so the first state stored per hotspot is the latest
        // one and older ones are skipped.
        messageStatusesMap?.values?.sortedByDescending { it.statusTimestamp }
            ?.forEach { payload ->
                val channelMap = latestChannelStates.getOrPut(payload.channel) { mutableMapOf() }.toMutableMap()
                if (channelMap[payload.hotspotId] == null) {
                    channelMap[payload.hotspotId] = payload.toChannelUiState(isSelf = true)
                    latestChannelStates[payload.channel] = channelMap
                }
            }

        val bestCellularState = computeBestIconState(DevicePayloadChannel.Cellular, latestChannelStates)
        val bestSatelliteState = computeBestIconState(DevicePayloadChannel.Satellite, latestChannelStates)
        val bestBtleState = computeBestIconState(DevicePayloadChannel.Radio, latestChannelStates)

        // Start with all possible non-null states
        val preFilteredList = listOfNotNull(
                bestCellularState,
                bestSatelliteState,
                bestBtleState,
            ).toMutableList()

        // Sorting by time first means that, among equal success scores, maxByOrNull keeps the
        // earliest state, since it returns the first maximum.
        val bestServerState = preFilteredList
            .filter { state -> ChannelCategories.serverChannels.contains(state.devicePayloadChannel) }
            .sortedBy { it.updatedDateTime }
            .maxByOrNull { it.devicePayloadStatus.successScore }
        // Once the best server channel has delivered, the other server channel is not shown.
        if (bestServerState?.devicePayloadStatus == DevicePayloadStatus.Delivered) {
            // Any server channel other than cellular makes cellular the one removed, so only a
            // delivered cellular state removes satellite.
            val statusToRemove = if (bestServerState?.devicePayloadChannel == DevicePayloadChannel.Cellular) {
                DevicePayloadChannel.Satellite
            } else {
                DevicePayloadChannel.Cellular
            }
            preFilteredList.removeAll { it.devicePayloadChannel == statusToRemove }
        }

        // Only radio, cellular and satellite can reach this list, so the output order is always
        // radio, cellular, satellite.
        return preFilteredList.sortedBy { getOrderWeight(it.devicePayloadChannel) }
    }

    /**
     * Computes which bubble icons should be shown based on message direction and status.
     */
    fun computeBubbleIconStates(
        isSelf: Boolean,
        allStates: HashMap<DevicePayloadChannel, PayloadInfo>,
    ): List<ChannelUiState> {
        // Outbound messages show one icon per transport; inbound messages show at most one icon.
        if (isSelf) return getSelfOutboundBubbleIconStates(allStates)

        // For inbound messages, the earliest delivered copy names the transport that arrived
        // first; with no delivered status the list is empty.
        return allStates.values
            .filter { it.channelStatus == DevicePayloadStatus.Delivered }
            .minByOrNull { it.statusTimestamp }
            ?.toChannelUiState(isSelf)
            ?.let { listOf(it) } ?: listOf()
    }
}

/**
 * The hotspot indicator shows only for the local user's messages from a hotspot with a nonzero
 * user account id; otherwise it takes no space.
 */
internal fun PayloadInfo.toChannelUiState(isSelf: Boolean): ChannelUiState {
    val showHotspotIndicator = isSelf && hotspotId.hotspotUserAccountId != 0L
    return ChannelUiState(
        channel.getIcon(),
        channelStatus.tintList(channel, true),
        channel,
        channelStatus,
        if (showHotspotIndicator) View.VISIBLE else View.GONE,
        statusTimestamp,
        errorReason,
    )
}
