/*
 * Mirrors a flow into a MutableStateFlow by collecting it in the given scope until that scope is
 * cancelled, and the initial value stays until the first emission arrives.
 */
package com.garmevo.somewearshared.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val flow = MutableStateFlow(initialValue)
    onEach { flow.value = it }.launchIn(scope)
    return flow
}
