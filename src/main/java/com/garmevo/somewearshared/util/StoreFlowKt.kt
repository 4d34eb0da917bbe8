@file:JvmName("StoreFlowKt")

package com.garmevo.somewearshared.util

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a [StoreFlow] that proxies updates to this [GlobalStore].
 *
 * @param defaultValue A default value in case the [GlobalStore] is empty.
 * @return A [MutableStateFlow] that proxies updates current [GlobalStore].
 */
fun <Value, StoreType : GlobalStore<Value>> StoreType.toFlow(defaultValue: Value): StoreFlow<Value, StoreType> {
    // The store is read once, when the flow is made. A null store value falls back to
    // defaultValue, and later store changes do not reach this flow.
    return StoreFlow(this, MutableStateFlow(value ?: defaultValue))
}

/**
 * Creates a [BlockingStoreFlow] that proxies updates to this [GlobalStore].
 *
 * @param defaultValue A default value in case the [GlobalStore] is empty.
 * @return A [BlockingMutableStateFlow] that proxies updates current [GlobalStore].
 */
fun <Value : Any, StoreType : GlobalStore<Value>> StoreType.toBlockingFlow(defaultValue: Value): BlockingStoreFlow<Value, StoreType> {
    // Value is non-null here, so the blocking flow always starts with a real value. It uses the
    // store value, or defaultValue when the store is empty.
    return BlockingStoreFlow(this, BlockingStateFlow(value ?: defaultValue))
}
