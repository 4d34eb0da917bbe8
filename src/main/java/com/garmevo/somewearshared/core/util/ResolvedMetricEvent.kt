/*
 * Pairs a MetricEvent with its resolved event, log text and optional key, and toString prints
 * logString followed by the metric's fields.
 */
package com.garmevo.somewearshared.core.util

import com.aldanex.wire.MetricEvent

data class ResolvedMetricEvent<out V>(
    val metric: MetricEvent,
    val event: V,
    val logString: String,
    val idempotencyKey: String? = null
) {
    override fun toString(): String = "$logString; metricType=${metric.type}; metricEventId=${metric.id}; source=${metric.source}; startTimestamp=${metric.start_timestamp}; "
}
