/*
 * Keeps a latest value that setValue publishes asynchronously through a replaying shared flow, and
 * collectors skip consecutive repeats.
 */
package com.garmevo.somewearcore.extension

import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DedicatedFlow<T>(val initial: T) {
    /**
     * Replay of one keeps the latest value for getValue and late collectors, and up to 100 more
     * emissions buffer before emitters suspend.
     */
    private val sharedFlow = MutableSharedFlow<T>(1, 100, BufferOverflow.SUSPEND)
    val flow: Flow<T> = sharedFlow.distinctUntilChanged()
    private val scope = Scopes.deviceConnection()

    init {
        scope.launch {
            sharedFlow.emit(initial)
        }
    }

    /**
     * Returns initial until a launched emission reaches the replay cache.
     */
    fun getValue(): T = sharedFlow.replayCache.getOrNull(0) ?: initial

    fun setValue(value: T) {
        scope.launch {
            sharedFlow.emit(value)
        }
    }
}
