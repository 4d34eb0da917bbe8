package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.SharedRouterPayload
import com.garmevo.somewearshared.core.api.database.HotspotSendStrategySource
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.core.api.isTerminal
import com.garmevo.somewearshared.core.extension.takeIfValidId
import com.garmevo.somewearshared.core.internal.util.toInternalPayloads
import com.garmevo.somewearshared.util.LoggerModule

/**
 * Builds SharedRouterPayload objects from stored content plus its per-channel status history.
 */
class RouterPayloadFactory(
    private val authHeaderProvider: UserContextUtil?,
    private val hotspotSendStrategySource: HotspotSendStrategySource,
    private val parcelIdProvider: IdProvider = RandomIdProvider.instance,
) {
    /**
     * Summarize all three statuses into one.
     *
     * @param satellite the satellite status
     * @param radio the radio status
     * @param cellular the cellular status. A canceled cellular status replaces the satellite fallback.
     * @return one of the three statuses.
     */
    private fun summarize(
        satellite: DevicePayloadStatus,
        radio: DevicePayloadStatus,
        cellular: DevicePayloadStatus,
    ): DevicePayloadStatus {
        // Delivered on any channel wins outright. Otherwise an in-progress radio status beats an
        // in-progress cellular one, and satellite is the fallback.
        return when {
            radio == DevicePayloadStatus.Delivered ||
                cellular == DevicePayloadStatus.Delivered ||
                satellite == DevicePayloadStatus.Delivered -> DevicePayloadStatus.Delivered
            // None is excluded so a channel that never reported cannot hide a real satellite
            // status.
            !radio.isTerminal && radio != DevicePayloadStatus.None -> radio
            !cellular.isTerminal && cellular != DevicePayloadStatus.None -> cellular
            // Only a canceled cellular status overrides satellite; other terminal cellular states
            // fall through to satellite.
            cellular == DevicePayloadStatus.Canceled -> DevicePayloadStatus.Canceled
            else -> satellite
        }
    }

    /**
     * Summarize two statues into one.
     * @return Delivered if either is Delivered, else the second status if it is non-terminal,
     * defaulting to the first status otherwise.
     */
    private fun summarize(
        first: DevicePayloadStatus,
        second: DevicePayloadStatus,
    ): DevicePayloadStatus {
        // Same precedence as the three-way version, without the cellular channel.
        return when {
            second == DevicePayloadStatus.Delivered || first == DevicePayloadStatus.Delivered -> DevicePayloadStatus.Delivered
            !second.isTerminal && second != DevicePayloadStatus.None -> second
            else -> first
        }
    }

    /**
     * Compute the appropriate channel to return for the delivered channel.
     * Normally should be the specified [channel]. If not provided, we'll assume satellite.
     */
    private fun computeDeliveredChannel(
        parcelId: Int,
        status: DevicePayloadStatus,
        channel: DevicePayloadChannel,
    ): DevicePayloadChannel {
        // A channel is reported only for delivered payloads; any other status always gets None.
        return if (status == DevicePayloadStatus.Delivered) {
            if (channel != DevicePayloadChannel.None) {
                channel
            } else {
                // simpleName can be null on some platforms, so an empty logger name is used then.
                val loggerName = RouterPayloadFactory::class.simpleName ?: ""
                LoggerModule.provider(loggerName).debug("device channel not provided, assuming satellite; parcelId=$parcelId")
                DevicePayloadChannel.Satellite
            }
        } else {
            DevicePayloadChannel.None
        }
    }

    /**
     * Is this coming from the current user account?
     */
    private fun Long.isSelf(): Boolean {
        // Invalid ids and a missing auth provider both count as not self.
        return takeIfValidId()?.toString()?.let { authHeaderProvider?.belongsToActiveUserIdentity(it) } ?: false
    }

    /**
     * Extract [SharedRouterPayload] objects from a content and its statuses.
     */
    fun createPublicPayload(
        content: PayloadContent,
        status: PayloadStatus,
        statusesRecentFirst: List<PayloadStatus>,
    ): List<SharedRouterPayload> {
        // Direction comes from the leading status, not from the history list.
        val isOutbound = status.isOutbound
        // Find the leading status for each channel
        // We first find out the statuses and errors each case, and then
        // the actual overall status and error cases below.
        var cellular = DevicePayloadStatus.None
        // Each channel starts at None so the first status seen in the history is taken as its
        // current state.
        var satellite = DevicePayloadStatus.None
        var radio = DevicePayloadStatus.None
        // The list is most recent first, so a later entry replaces the kept one only if it is
        // terminal and the kept one is not Delivered. For example, Sending then Failed older
        // becomes Failed. Delivered, once kept, is never replaced.
        statusesRecentFirst.forEach {
            // Channels other than satellite, radio and cellular have no effect on the summary.
            when (it.channel) {
                DevicePayloadChannel.Satellite -> {
                    if (satellite == DevicePayloadStatus.None ||
                        (it.status.isTerminal && satellite != DevicePayloadStatus.Delivered)
                    ) {
                        satellite = it.status
                    }
                }

                DevicePayloadChannel.Radio -> {
                    if (radio == DevicePayloadStatus.None ||
                        (it.status.isTerminal && radio != DevicePayloadStatus.Delivered)
                    ) {
                        radio = it.status
                    }
                }

                DevicePayloadChannel.Cellular -> {
                    if (cellular == DevicePayloadStatus.None ||
                        (it.status.isTerminal && cellular != DevicePayloadStatus.Delivered)
                    ) {
                        cellular = it.status
                    }
                }

                else -> {
                    // Do nothing, we don't care
                }
            }
        }
        // Hotspot id is taken from the leading status, not from the content.
        val hotspotId = status.hotspotId
        val isSelf = content.sourceUserId.isSelf()
        // Content with no data is treated as tracking.
        val isTracking = content.data.isEmpty()
        // A single content can expand into several internal payloads; every one shares the same
        // PayloadInfo and status summary.
        val statuses =
            content.toInternalPayloads(
                payloadInfo =
                    PayloadInfo(
                        parcelId = content.parcelId,
                        isOutbound = isOutbound,
                        sourceUserId = content.sourceUserId,
                        sourceUserIsSelf = isSelf,
                        targetUserId = content.targetUserId,
                        workspaceId = content.workspaceId,
                        channel = status.channel,
                        channelStatus = status.status,
                        hotspotId = hotspotId,
                        statusTimestamp = status.createdDate.toEpochMilliseconds(),
                        wrapsEmptyDto = isTracking,
                        errorReason = status.errorReason,
                    ),
                parcelIdProvider = parcelIdProvider,
            )
        // The per-channel statuses are computed once above, so every returned payload reports
        // identical delivery fields.
        return statuses.map {
            SharedRouterPayload(
                payload = it,
                summaryStatus = summarize(satellite = satellite, radio = radio, cellular = cellular),
                deliveredDeviceChannel =
                    when {
                        // Satellite is checked before radio. A cellular delivery leaves the
                        // delivered channel as None even though the overall status is Delivered.
                        satellite == DevicePayloadStatus.Delivered -> DevicePayloadChannel.Satellite
                        radio == DevicePayloadStatus.Delivered -> DevicePayloadChannel.Radio
                        else -> DevicePayloadChannel.None
                    },
                deviceStatus = summarize(satellite, radio),
                httpStatus = cellular,
                satelliteStatus = satellite,
                radioStatus = radio,
            )
        }
    }
}
