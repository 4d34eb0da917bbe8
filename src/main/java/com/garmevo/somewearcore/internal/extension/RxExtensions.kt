/*
 * Bridges RxJava and coroutines. It wraps shared Disposables so Rx containers can hold them,
 * mirrors a BehaviorSubject into a StateFlow for the lifetime of a scope, and publishes a suspend
 * block's result through a BehaviorSubject.
 */
package com.garmevo.somewearcore.internal.extension

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy as observe
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearshared.util.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal fun Disposable.addTo(disposable: GroupDisposable) {
    disposable.add(DisposableAdapter(this))
}

internal fun Disposable.addTo(disposable: CompositeDisposable) {
    disposable.add(DisposableAdapter(this))
}

internal fun <T : Any> BehaviorSubject<T>.toStateFlow(scope: CoroutineScope): StateFlow<T> =
    toStateFlow(scope = scope, mapper = { it })

internal fun <T : Any, R> BehaviorSubject<T>.toStateFlow(scope: CoroutineScope, mapper: (T) -> R): StateFlow<R> {
    // The subject must already hold a value, because a StateFlow needs an initial one. value!!
    // throws if nothing has been emitted yet.
    val stateFlow = MutableStateFlow(mapper(value!!))

    scope.launch {
        val subscription = this@toStateFlow.observe { value ->
            stateFlow.value = mapper(value!!)
        }

        // The subscription stays alive until the scope is cancelled. The finally block then
        // disposes it, so the subject stops feeding the flow.
        try {
            awaitCancellation()
        } finally {
            subscription.dispose()
        }
    }

    return stateFlow
}

internal fun <T : Any> CoroutineScope.launchToSubject(block: suspend () -> T): BehaviorSubject<T> {
    val subject = BehaviorSubject.create<T>()

    // The subject is returned before block finishes. Subscribers see nothing until the result
    // arrives, then one value followed by completion.
    launch {
        subject.onNext(block())
        subject.onComplete()
    }

    return subject
}
