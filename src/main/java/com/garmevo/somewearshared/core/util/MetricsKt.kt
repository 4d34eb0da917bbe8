/*
 * Builds GENERIC metrics from a builder block and hands them to the receiver's metricUtil, and
 * formats the log line for package-send events.
 */
@file:JvmName("MetricsKt")

package com.garmevo.somewearshared.core.util

import com.aldanex.wire.MetricEvent
import com.garmevo.somewearshared.common.UUID

inline fun HasMetricUtil.genericMetric(
    name: String,
    init: GenericMetricBuilder.() -> Unit
) {
    val builder = GenericMetricBuilder(name, TimeUtil.getInstance().now())
    // The init block runs before any field is read, so what it sets decides the workspace, source,
    // start time and extras of the event.
    init(builder)


    // An empty workspaceId counts as unset and falls back to extras["workspaceId"] as text, and
    // the event gets "" when both are missing. For example, workspaceId "" with extras
    // workspaceId=7 gives "7".
    val workspaceId = builder.workspaceId?.let { id ->
        id.ifEmpty { null }
    } ?: builder.extras["workspaceId"]?.toString()

    // metricUtil.appendInternalExtras() decides whether the internal provider's entries are merged
    // into the serialized extras.
    val serializedExtras = builder.serializeExtras(
        metricUtil.appendInternalExtras()
    )

    val details = MetricEvent.Generic(
        name = name,
        extras = serializedExtras
    )


    metricUtil.createEvent(
        ResolvedMetricEvent(
            metric = MetricEvent(
                type = MetricEvent.Type.GENERIC,
                data_ = details.encodeByteString(),
                start_timestamp = builder.startTimestamp.toEpochMilliseconds(),
                source = builder.source,
                id = UUID().toString(),
                workspace_id = workspaceId ?: ""
            ),
            event = details,
            logString = "name=${details.name}; extras=$serializedExtras"
        )
    )


}




/**
 * Formats semicolon-separated key=value pairs for logging.
 */
fun MetricEvent.PackageSendEvent.logString(): String {
    return "type=$type; payloadTraceId=$payload_trace_id; parcelId=$parcel_id; channel=$channel"
}
