/*
 * Wraps a MutableStateFlow so that reads, collection, the replay cache and the subscription count
 * all come from the wrapped flow. Each write the flow accepts is also copied into the store's
 * value. The flow is written first and the store second, so the two can briefly differ.
 */
package com.garmevo.somewearshared.util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A [MutableStateFlow] that proxies updates to a [GlobalStore].
 */
open class StoreFlow<ValueType, StoreType : GlobalStore<ValueType>>(
    val store: StoreType,
    private val flow: MutableStateFlow<ValueType>
) : MutableStateFlow<ValueType>{
    override suspend fun collect(collector: FlowCollector<ValueType>): Nothing {
        return flow.collect(collector)
    }
    override fun compareAndSet(expect: ValueType, update: ValueType): Boolean {
        // A failed compare leaves the store untouched, so the store only receives values the flow
        // actually took.
        return flow.compareAndSet(expect, update).also { if (it) store.value = update }
    }
    override suspend fun emit(value: ValueType) {
        flow.emit(value)
        store.value = value
    }
    override val replayCache: List<ValueType> get() = flow.replayCache
    override val subscriptionCount: StateFlow<Int> get() = flow.subscriptionCount
    override var value: ValueType
        get() = flow.value
        set(value) {
            flow.value = value
            store.value = value
        }
    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        flow.resetReplayCache()
    }
    override fun tryEmit(value: ValueType): Boolean {
        // The same rule applies here: a rejected emit skips the store.
        return flow.tryEmit(value).also { if (it) store.value = value }
    }
}
