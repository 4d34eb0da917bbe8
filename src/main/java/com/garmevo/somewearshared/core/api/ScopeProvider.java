package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Callers take their dispatchers and scopes from here, so the same provider decides which context
 * each kind of work runs on.
 */
public interface ScopeProvider {
    // Dispatchers
    @aqp
    CoroutineDispatcher getAtomicVariableContext();

    @aqp
    CoroutineDispatcher getSerialThreadContext();

    @aqp
    CoroutineDispatcher getDeviceConnectionContext();

    @aqp
    CoroutineDispatcher getPayloadDispatcher();

    // CoroutineScopes
    @aqp
    CoroutineScope main();

    @aqp
    CoroutineScope mainImmediate();

    @aqp
    CoroutineScope network();

    @aqp
    CoroutineScope atomicVariable();

    @aqp
    CoroutineScope serial();

    @aqp
    CoroutineScope deviceConnection();

    @aqp
    CoroutineScope payload();

    /**
     * The trailing underscore is needed because default is a reserved word in Java.
     */
    @aqp
    CoroutineScope default_();
}
