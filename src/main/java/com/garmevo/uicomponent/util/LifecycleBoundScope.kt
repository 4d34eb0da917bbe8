/*
 * Coroutine scope on the main dispatcher whose job is cancelled when the observed lifecycle emits
 * OnDestroy. At that point the subscription made in init is disposed and cleared.
 */
package com.garmevo.uicomponent.util

import io.reactivex.disposables.Disposable as SubscriptionHandle
import io.reactivex.rxkotlin.subscribeBy as observeEvents
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * A [CoroutineScope] that cancels pending operations when the provided [LifecycleObserver]'s lifecycle event changes to a destroyed state.
 */
public class LifecycleBoundScope(
        lifecycleObserver: LifecycleObserver<*>
) : CoroutineScope {
    /**
     * Once cancelled, the job stays cancelled, so coroutines launched after OnDestroy are
     * cancelled at once.
     */
    private val job: CompletableJob by lazy { Job() }

    private var disposable: SubscriptionHandle?

    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private fun reset() {
        job.cancel()

        disposable?.dispose()

        disposable = null
    }

    init {
        // Events other than OnDestroy are ignored.
        disposable = lifecycleObserver.event.observeEvents { if (it == LifecycleEvent.OnDestroy) reset() }
    }
}
