/*
 * Builds generic metric events and hands them to MetricUtil for recording. A caller fills in a
 * GenericMetricBuilder through a lambda. The result is serialized into a Generic payload and
 * wrapped in a MetricEvent with a fresh random id. That event is converted to its platform form
 * and passed to createEvent. Lifecycle metrics take the same path only when the debug build flag
 * is set.
 */
@file:JvmName("MetricsKt")

package com.garmevo.somewearcore.util

import com.aldanex.gen.MetricEventProto
import com.garmevo.somewearcore.extension.toPlatformProto
import com.garmevo.somewearcore.tools.GsonUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.MetricUtil
import com.garmevo.somewearshared.core.util.ResolvedMetricEvent
import com.garmevo.somewearshared.util.BuildConfig
import com.garmevo.somewearshared.util.LoggerModule
import java.util.UUID

/**
 * Read from the debug build flag; it gates lifecycleMetric.
 */
val logLifeCycleMetric: Boolean = BuildConfig.debug

fun HasMetricUtil.genericMetric(name: String, init: GenericMetricBuilder.() -> Unit)
        = metricUtil.genericMetric(name, init)

fun MetricUtil.genericMetric(name: String, init: GenericMetricBuilder.() -> Unit) {
    val builder = GenericMetricBuilder(name, TimeUtil.instance.now())
    builder.init()

    // Prefer the explicit workspace id, falling back to the one stored in extras
    val workspaceId = builder.workspaceId?.takeIf { it.isNotEmpty() }
        ?: builder.extras["workspaceId"]?.toString()

    // The same serialized extras string goes into both the payload and the readable description
    // below.
    val extras = builder.serializeExtras(appendInternalExtras())
    val data = MetricEventProto.MetricEvent.Generic.newBuilder()
        .setName(name)
        .setExtras(extras)
        .build()

    // A missing workspace id is written as an empty string because the proto setter is always
    // given a value.
    val rootProto = MetricEventProto.MetricEvent.newBuilder()
        .setType(MetricEventProto.MetricEvent.Type.GENERIC)
        .setData(data.toByteString()) // serialized generic payload
        .setId(UUID.randomUUID().toString()) // generate id for event
        .setStartTimestamp(builder.startTimestamp.time)
        .setSource(builder.source)
        .setWorkspaceId(workspaceId ?: "")
        .build()

    val platform = rootProto.toPlatformProto()

    val description = "name=${data.name}; extras=${extras}"

    // The description is a readable name-and-extras summary that travels alongside the platform
    // event.
    createEvent(ResolvedMetricEvent(platform, data, description))
}

fun HasMetricUtil.lifecycleMetric(name: String, init: GenericMetricBuilder.() -> Unit) {
    if (logLifeCycleMetric) {
        metricUtil.genericMetric(name, init)

        // Logged at debug level after the metric call, with the name JSON-encoded so quotes and
        // escapes show plainly.
        LoggerModule.provider.invoke(HasMetricUtil::class.simpleName ?: "")
            .debug("Lifecycle metric: ${GsonUtil.INSTANCE.gson.toJson(name)} time=${TimeUtil.instance.now().time}")
    }
}
