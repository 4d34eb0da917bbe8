package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Callers take their dispatchers and scopes from here, so the same provider decides which context
 * each kind of work runs on.
 */
public interface ScopeProvider {
    // Dispatchers
    @NonNull
    CoroutineDispatcher getAtomicVariableContext();

    @NonNull
    CoroutineDispatcher getSerialThreadContext();

    @NonNull
    CoroutineDispatcher getDeviceConnectionContext();

    @NonNull
    CoroutineDispatcher getPayloadDispatcher();

    // CoroutineScopes
    @NonNull
    CoroutineScope main();

    @NonNull
    CoroutineScope mainImmediate();

    @NonNull
    CoroutineScope network();

    @NonNull
    CoroutineScope atomicVariable();

    @NonNull
    CoroutineScope serial();

    @NonNull
    CoroutineScope deviceConnection();

    @NonNull
    CoroutineScope payload();

    /**
     * The trailing underscore is needed because default is a reserved word in Java.
     */
    @NonNull
    CoroutineScope default_();
}
