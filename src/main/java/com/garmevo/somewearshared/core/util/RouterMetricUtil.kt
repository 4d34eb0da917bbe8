/*
 * Turns router payloads into package-send metric events and hands each event to MetricUtil.
 * createPayloadMetric picks an event type from a sampled payload's channel status and direction.
 * createSendMetric records a will-send event for content across a set of channels. Both paths end
 * in the PayloadContentInterface extension, which fills the event through Metrics.packageSend.
 */
package com.garmevo.somewearshared.core.util

import com.aldanex.wire.MetricEvent
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.PayloadErrorReason
import com.garmevo.somewearshared.core.api.database.PayloadContent
import com.garmevo.somewearshared.core.api.database.PayloadContentInterface
import com.garmevo.somewearshared.core.extension.takeIfValidId
import com.garmevo.somewearshared.core.internal.util.InternalPayload
import com.garmevo.somewearshared.core.internal.util.isSampled

class RouterMetricUtil internal constructor(
    val metricUtil: MetricUtil = MetricUtil.instance,
) {
    /**
     * Convenience to create a single metric event for this payload, based on status.
     */
    fun createPayloadMetric(payload: InternalPayload) {
        // Content types that are not sampled produce no metric at all.
        if (payload.content.type.isSampled()) {
            // Only Delivered and Error statuses emit an event; every other status is ignored.
            when (payload.routingInfo.channelStatus) {
                DevicePayloadStatus.Delivered -> {
                    // Delivered payloads split by direction: outbound ones count as sent, inbound
                    // ones as received.
                    if (payload.routingInfo.isOutbound) {
                        metricUtil.createEvent(
                            payload.toPackageSendMetric(MetricEvent.PackageSendEvent.Type.DID_SEND),
                        )
                    } else {
                        metricUtil.createEvent(
                            payload.toPackageSendMetric(MetricEvent.PackageSendEvent.Type.DID_RECEIVE_INBOUND),
                        )
                    }
                }

                DevicePayloadStatus.Error -> {
                    // Don't send error logs if channels are disabled
                    if (payload.routingInfo.errorReason != PayloadErrorReason.ChannelDisabled) {
                        metricUtil.createEvent(
                            payload.toPackageSendMetric(MetricEvent.PackageSendEvent.Type.SEND_DID_FAIL),
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Convenience to create a single metric event for this payload, for being sent.
     */
    fun createSendMetric(
        content: PayloadContent,
        channels: Collection<DevicePayloadChannel>,
    ) {
        metricUtil.createEvent(content.toPackageSendMetric(MetricEvent.PackageSendEvent.Type.WILL_SEND, channels))
    }
}

/**
 * A single payload reports only its own routing channel, so the channel field holds that one name.
 */
private fun InternalPayload.toPackageSendMetric(type: MetricEvent.PackageSendEvent.Type) =
    content.toPackageSendMetric(type, listOf(routingInfo.channel))

/**
 * A missing timestamp falls back to the current time from TimeUtil.
 */
private fun PayloadContentInterface.toPackageSendMetric(
    type: MetricEvent.PackageSendEvent.Type,
    channels: Collection<DevicePayloadChannel>,
) = Metrics.packageSend(
    userId = sourceUserId.toResponseId(),
    workspaceId = workspaceId.toResponseId(),
    type = type,
    payloadTraceId = traceId,
    parcelId = parcelId,
    channel =
        when {
            // For example, no channels gives "None", only Satellite gives "Satellite", and
            // Satellite plus Radio gives "Satellite,Radio".
            channels.isEmpty() -> "None"
            channels.size == 1 -> channels.first().name
            else -> channels.joinToString(",") { it.name }
        },
    timestamp = timestamp?.toEpochMilliseconds() ?: TimeUtil.instance.nowInMillis(),
)

/**
 * IDs that takeIfValidId rejects are reported as an empty string instead of a number.
 */
private fun Long.toResponseId(): String = takeIfValidId()?.toString() ?: ""
