/*
 * Wraps a MutableStateFlow so it can be handed to the CommonFlow base and still be used as a
 * MutableStateFlow. Every member simply forwards to the wrapped flow, so reads, writes and
 * collectors all see the same single state.
 */
package com.garmevo.somewearshared.util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CommonStateFlow<T>
constructor(override val flow: MutableStateFlow<T>) :
    CommonFlow<T>(flow),
    MutableStateFlow<T> {
    /**
     * Builds a new MutableStateFlow that starts at initialValue and wraps it.
     */
    constructor(initialValue: T) : this(MutableStateFlow<T>(initialValue))

    override var value: T
        get() = flow.value
        set(value) {
            flow.value = value
        }

    /**
     * Replaces the value only if the current value equals expect, and returns whether it did.
     */
    override fun compareAndSet(expect: T, update: T): Boolean = flow.compareAndSet(expect, update)

    override val subscriptionCount: StateFlow<Int>
        get() = flow.subscriptionCount

    /**
     * Returns Nothing because collecting a state flow never finishes normally; it ends only
     * through cancellation.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.collect(collector = collector)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun resetReplayCache(): Unit {
        flow.resetReplayCache()
    }

    override val replayCache: List<T>
        get() = flow.replayCache

    override suspend fun emit(value: T) {
        flow.emit(value = value)
    }

    override fun tryEmit(value: T): Boolean = flow.tryEmit(value = value)
}
