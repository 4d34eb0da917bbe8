/*
 * Lets implementers reach MetricUtil without wiring it.
 */
package com.garmevo.somewearshared.core.util

/**
 * Mixin giving access to MetricUtil; the default returns the shared singleton.
 */
interface HasMetricUtil {
    val metricUtil: MetricUtil get() = MetricUtil.Companion.getInstance()

}
