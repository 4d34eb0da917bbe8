/*
 * Builds package-send metrics. It packs a PackageSendEvent into a PACKAGE_SEND MetricEvent with a
 * new UUID string as its id, and returns that metric together with the same event and its log
 * line.
 */
package com.garmevo.somewearshared.core.util

import com.aldanex.wire.MetricEvent
import com.garmevo.somewearshared.common.UUID

object Metrics {


    fun packageSend(
        userId: String,
        workspaceId: String,
        type: MetricEvent.PackageSendEvent.Type,
        payloadTraceId: String,
        parcelId: Int,
        channel: String,
        // 0 means the current time is used.
        timestamp: Long = 0
    ): ResolvedMetricEvent<MetricEvent.PackageSendEvent> {


        // Only exactly 0 is replaced by the current time in epoch milliseconds; any other value,
        // including a negative one, is used as given.
        val instant = if(timestamp == 0L) {
            TimeUtil.getInstance().now().toEpochMilliseconds()
        } else {
            timestamp
        }


        // The fourth, positional argument carries parcelId as text, for example 42 becomes "42".
        val event = MetricEvent.PackageSendEvent(
            type = type,
            payload_trace_id = payloadTraceId,
            channel = channel,
            parcelId.toString()
        )

        // The same event object is both encoded into data and kept as event, so both always
        // agree.
        return ResolvedMetricEvent(
            metric = MetricEvent(
                type = MetricEvent.Type.PACKAGE_SEND,
                data_ = event.encodeByteString(),
                start_timestamp = instant,
                id = UUID().toString(),
                user_id = userId,
                workspace_id = workspaceId
            ),
            event = event,
            logString = event.logString()
        )

    }

}
