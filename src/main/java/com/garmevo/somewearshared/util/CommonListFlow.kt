/*
 * Exposes a MutableStateFlow of lists through the CommonFlow wrapper, forwarding every
 * MutableStateFlow member to that one flow, so reads, writes and collectors share a single state.
 */
package com.garmevo.somewearshared.util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CommonListFlow<T>(override val flow: MutableStateFlow<List<T>>) : CommonFlow<List<T>>(flow),
    MutableStateFlow<List<T>> {
    constructor(value: List<T>) : this(MutableStateFlow<List<T>>(value))

    /**
     * StateFlow compares with equals, so a different list instance holding the same elements as
     * expect still counts as a match.
     */
    override fun compareAndSet(expect: List<T>, update: List<T>): Boolean {
        return flow.compareAndSet(expect, update)
    }

    override suspend fun emit(value: List<T>) {
        flow.emit(value)
    }

    override val replayCache: List<List<T>>
        get() = flow.replayCache
    /**
     * StateFlow conflates equal values, so assigning a list equal to the current one does not
     * notify collectors.
     */
    override var value: List<T>
        get() = flow.value
        set(value) {
            flow.value = value
        }

    override fun tryEmit(value: List<T>): Boolean {
        return flow.tryEmit(value)
    }

    override val subscriptionCount: StateFlow<Int>
        get() = flow.subscriptionCount

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        flow.resetReplayCache()
    }

    /**
     * Collecting a StateFlow never completes normally, hence Nothing; it suspends until the
     * collecting coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<List<T>>): Nothing {
        flow.collect(collector)
    }

}
