/*
 * Wraps any Flow, delegating collection to it, and carries a coroutine scope that can be replaced.
 */
package com.garmevo.somewearshared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow

open class CommonFlow<T>(
    open val flow: Flow<T>
) : Flow<T> by flow {
    constructor() : this(
        emptyFlow()
    )

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
    private var _scope: CoroutineScope? = null

    /**
     * The first read lazily creates a Scopes.serial() scope. Assigning cancels whatever scope was
     * there before, including a lazily created one, and then replaces it.
     */
    var scope: CoroutineScope
        get() {
            if (_scope == null) {
                _scope = Scopes.serial()
            }
            return _scope!!
        }
        set(value) {
            _scope?.cancel()
            _scope = value
        }
}
