package com.garmevo.ataklibs.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that forwards every emission from its [upstream] to its collector unchanged.
 */
class FilteredBooleanFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    /**
     * Nothing is filtered despite the name; every upstream value is passed on unchanged and in
     * order.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(object : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                collector.emit(value)
            }
        })
    }
}
