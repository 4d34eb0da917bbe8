/*
 * A ViewModel that a caller can suspend on until a result arrives through complete. On onCreate it
 * registers itself with the shared ContainerRegistry under its simple class name and a
 * per-instance id, and on onCleared it resumes any waiter with null and unregisters.
 */
package com.garmevo.somewearshared.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

open class CompletingViewModel<ResultType : Any?> : ViewModel(), ViewModelInterface {
    private var completion: CancellableContinuation<ResultType?>? = null
    override val scope: CoroutineScope = viewModelScope

    /**
     * Keeps only one waiter, so a second call replaces the stored continuation and complete then
     * resumes just the latest one.
     */
    suspend fun awaitComplete(): ResultType? = suspendCancellableCoroutine { completion = it }

    fun complete(result: ResultType?) {
        completion?.resume(result)
        // Clearing the continuation after resuming makes a later complete do nothing, so the same
        // continuation is never resumed twice.
        completion = null
    }

    override fun onCleared() {
        super.onCleared()
        // Resumes any pending awaitComplete with null so it does not stay suspended after the
        // ViewModel is gone.
        complete(result = null)
        ContainerRegistry.instance.onDestroy(
            key = containerKey,
            instanceId = instanceId
        )
    }

    /**
     * Tells this instance apart from other instances that share the same class-name key.
     */
    private val instanceId: String = ContainerRegistry.buildInstanceId()
    /**
     * The !! throws for classes with no simple name, such as anonymous ones.
     */
    private val containerKey: String = this::class.simpleName!!

    override fun onCreate(): Unit = ContainerRegistry.instance.onCreate(
        key = containerKey,
        value = this,
        instanceId = instanceId,
        scope = scope
    )
}
