/*
 * Sets a metric builder's extras to one entry, source BleUtility, replacing any extras already
 * set.
 */
package com.garmevo.somewearcore.internal.util

import com.garmevo.somewearcore.util.GenericMetricBuilder

internal object LifecycleMetricSource : (GenericMetricBuilder) -> Unit {
    override fun invoke(metricBuilder: GenericMetricBuilder) {
        metricBuilder.extras = mapOf("source" to "BleUtility")
    }
}
