/*
 * Coroutine helpers that skip work when a channel is closed for sending, a continuation is no
 * longer active, or a scope is null, plus a supervisor-backed child scope.
 */
package com.garmevo.somewearshared.core.extension

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

internal suspend inline fun <E> Channel<E>.sendIfOpen(element: E) {
    if (!isClosedForSend) {
        send(element)
    }
}

internal inline fun <reified T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // A cancelled or already resumed continuation is left alone instead of being resumed again.
    if (!isActive) {
        return
    }

    resume(value)
}

/**
 * The supervisor job is a child of the scope's job, so cancelling the scope cancels it, while one
 * failing child does not cancel its siblings.
 */
internal fun CoroutineScope.childSupervisorScope() = this + SupervisorJob(coroutineContext[Job])

/**
 * Returns null when the receiver is null; otherwise the block gets that same scope as its
 * argument.
 */
internal inline fun <T : CoroutineScope, R> T?.asyncIfNotNull(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.(T) -> R,
) = this?.let { scope ->
    scope.async(context, start) {
        block(scope)
    }
}

internal inline fun <T : CoroutineScope> T?.launchIfNotNull(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    noinline block: suspend CoroutineScope.(T) -> Unit,
) = this?.let { scope ->
    scope.launch(context, start) {
        block(scope)
    }
}
