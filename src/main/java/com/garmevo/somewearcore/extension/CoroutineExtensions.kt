/*
 * Coroutine helpers that start work only on a non-null scope, derive an isolated child scope, and
 * resume or send only while the target still accepts values.
 */
package com.garmevo.somewearcore.extension

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

inline fun <T : CoroutineScope, R> asyncIfNotNull(
    receiver: T?,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    crossinline block: suspend CoroutineScope.(scope: T) -> R
): Deferred<R>? {
    // The non-null local hands the block type T; a null receiver returns null, and no coroutine
    // starts.
    val receiverOriginal = receiver ?: return null

    return receiver.async(context, start) {
        block(receiverOriginal)
    }
}

fun CoroutineScope.childSupervisorScope(): CoroutineScope {
    // The supervisor is parented to this scope's Job, so cancelling the parent cancels this scope,
    // but a failing child does not cancel its siblings.
    return this + SupervisorJob(coroutineContext[Job])
}

inline fun <T : CoroutineScope> launchIfNotNull(
    receiver: T?,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    crossinline block: suspend CoroutineScope.(scope: T) -> Unit
): Job? {
    val receiverOriginal = receiver ?: return null

    return receiver.launch(context, start) {
        block(receiverOriginal)
    }
}

fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // A second resume would throw IllegalStateException, so completed or cancelled continuations
    // are skipped.
    if (!isActive) return

    resume(value)
}

suspend inline fun <E> Channel<E>.sendIfOpen(element: E) {
    // A closed channel is skipped silently; an open one may still suspend while its buffer is
    // full.
    if (isClosedForSend) return

    send(element)
}
