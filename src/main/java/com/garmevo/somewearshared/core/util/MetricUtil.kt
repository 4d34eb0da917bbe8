/*
 * Contract for the metric service, with start and destroy, an upload frequency store and
 * createEvent. The companion gives one shared instance, and its lateinit provider must be assigned
 * before first use.
 */
package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.Singleton

interface MetricUtil {


    val uploadFrequency: GlobalStore<Long>

    fun start()

    fun destroy()


    fun appendInternalExtras(): Boolean


    fun <V> createEvent(event: ResolvedMetricEvent<V>)




    companion object : Singleton<MetricUtil>() {
        override lateinit var instanceProvider: () -> MetricUtil
    }
}
