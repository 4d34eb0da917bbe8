/*
 * One place to get coroutine dispatchers and scopes. Each kind of work asks for its own named
 * context, such as serial, device connection, payload or network, so replacing the provider
 * retargets all of them at once. Dispatchers are exposed for switching context, and scopes for
 * launching work.
 */
package com.garmevo.somewearshared.core.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Callers take their dispatchers and scopes from here, so the same provider decides which context
 * each kind of work runs on.
 */
interface ScopeProvider {
    // Dispatchers
    val atomicVariableContext: CoroutineDispatcher

    val serialThreadContext: CoroutineDispatcher

    val deviceConnectionContext: CoroutineDispatcher

    val payloadDispatcher: CoroutineDispatcher

    // CoroutineScopes
    fun main(): CoroutineScope

    fun mainImmediate(): CoroutineScope

    fun network(): CoroutineScope

    fun atomicVariable(): CoroutineScope

    fun serial(): CoroutineScope

    fun deviceConnection(): CoroutineScope

    fun payload(): CoroutineScope

    fun default(): CoroutineScope
}
