package com.garmevo.somewearshared.core.util

import com.aldanex.wire.MetricEvent
import com.aldanex.wire.MetricEventList


/**
 * Suspend-style store that keeps metric events until they are removed.
 */
interface MetricEventStore {
    suspend fun persist(metric: MetricEvent)

    /**
     * Returns every persisted event as one list.
     */
    suspend fun requestAll(): MetricEventList?

    /**
     * Takes the same list type requestAll returns, so a fetched batch can be deleted after it is
     * handled.
     */
    suspend fun remove(metrics: MetricEventList)
}
