package com.garmevo.somewearshared.core.internal.service

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing and rethrows nothing, so collectors see an ordinary completion.
 */
private suspend fun FlowCollector<com.aldanex.wire.Package>.handleStreamError(e: Throwable) {
        // Stream errors are swallowed so the flow completes normally.
    }
