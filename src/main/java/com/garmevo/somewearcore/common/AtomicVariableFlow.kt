/*
 * Keeps a value in a MutableStateFlow that collectors can observe, and runs compare-and-set on
 * Scopes.atomicVariableContext.
 */
package com.garmevo.somewearcore.common

import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class AtomicVariableFlow<T>(value: T) {
    private val _value = MutableStateFlow(value)
    val flow: MutableStateFlow<T> = _value

    /**
     * The check uses ==, while get, set and writes through flow run without switching to that
     * context.
     */
    suspend fun compareAndSet(expected: T, update: T): Boolean = withContext(Scopes.atomicVariableContext) {
        if (_value.value == expected) {
            _value.value = update
            true
        } else {
            false
        }
    }

    fun get(): T {
        return _value.value
    }

    fun set(value: T) {
        _value.value = value
    }
}
