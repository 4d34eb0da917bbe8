/*
 * Exposes a MutableSharedFlow through the CommonFlow wrapper, forwarding each shared-flow member
 * to the wrapped flow.
 */
package com.garmevo.somewearshared.util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class CommonSharedFlow<T>(override val flow: MutableSharedFlow<T>) : CommonFlow<T>(flow), MutableSharedFlow<T> {
    /**
     * The default MutableSharedFlow has no replay and no buffer. Values emitted while nobody
     * collects are lost, and a late collector sees only later values.
     */
    constructor() : this(MutableSharedFlow<T>())

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.collect(collector)
    }

    override suspend fun emit(value: T) {
        flow.emit(value)
    }

    override val replayCache: List<T>
        get() = flow.replayCache

    override val subscriptionCount: StateFlow<Int>
        get() = flow.subscriptionCount

    @ExperimentalCoroutinesApi
    override fun resetReplayCache() {
        flow.resetReplayCache()
    }

    /**
     * Never suspends. With the default unbuffered flow it returns false whenever a subscriber
     * would have to wait.
     */
    override fun tryEmit(value: T): Boolean {
        return flow.tryEmit(value)
    }


}
