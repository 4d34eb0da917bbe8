/*
 * Builds CommonListFlow, CommonSharedFlow and CommonStateFlow objects and sets each one's scope.
 * The view-model helpers use the model's scope, and toCommonFlow uses the scope given to it.
 */
@file:JvmName("CommonFlowKt")

package com.garmevo.somewearshared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> ViewModelInterface.commonListFlow(): CommonListFlow<T> {
    val flow = CommonListFlow<T>(emptyList())
    flow.scope = scope
    return flow
}

fun <T : Any> ViewModelInterface.commonSharedFlow(): CommonSharedFlow<T> {
    val flow = CommonSharedFlow<T>()
    flow.scope = scope
    return flow
}

fun <T : Any> ViewModelInterface.commonStateFlow(value: T): CommonStateFlow<T> {
    val flow = CommonStateFlow<T>(value)
    flow.scope = scope
    return flow
}

/**
 * Hands this existing MutableStateFlow to CommonStateFlow instead of a starting value.
 */
fun <T> MutableStateFlow<T>.toCommonFlow(scope: CoroutineScope): CommonStateFlow<T> {
    val commonFlow = CommonStateFlow<T>(this)
    commonFlow.scope = scope
    return commonFlow
}
