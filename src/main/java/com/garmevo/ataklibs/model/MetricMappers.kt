@file:JvmName("MetricKt")

package com.garmevo.ataklibs.model

import com.aldanex.wire.MetricEvent

/**
 * Convert Wire to Entity
 */
fun MetricEvent.toMetric(): Metric = Metric.build(this)
