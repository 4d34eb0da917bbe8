/*
 * Sends analytic events and non-fatal exceptions as generic metrics through genericMetric, each
 * tagged with the active workspace id, or null when no workspace is active.
 */
package com.garmevo.ataklibs.metrics

import com.garmevo.somewearcore.util.AnalyticEvent
import com.garmevo.somewearcore.util.AnalyticsRecorder
import com.garmevo.somewearcore.util.genericMetric
import com.garmevo.somewearcore.util.getClassName
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.MetricUtil

class AppAnalyticsRecorder(val userContext: UserContextUtil) : AnalyticsRecorder, HasMetricUtil {
    override fun emitEvent(event: AnalyticEvent) {
        genericMetric(name = event.key) {
            // Builds a new mutable map from the event's JSON properties, or an empty one when
            // there are none, so the eventType entry can be added without touching the event.
            val map = event.properties?.toMap() ?: mutableMapOf()
            map["eventType"] = "analytic"
            extras = map
            workspaceId = userContext.activeWorkspaceOrNull?.id
        }
    }

    override fun emitNonFatalException(exception: Exception) {
        genericMetric(name = "NonFatalException") {
            // localizedMessage can be null, so the message extra may hold null.
            extras = mapOf(
                "message" to exception.localizedMessage,
                "className" to exception.javaClass.getClassName(),
                "stackTrace" to exception.stackTraceToString(),
            )
            workspaceId = userContext.activeWorkspaceOrNull?.id
        }
    }
}
