package com.garmevo.somewearcore.util

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

/**
 * A helper class for group management of related disposables and coroutine scope.
 *  - The underlying subject can provided to other classes to send + receive events.
 *  - Pass this class to all subscriptions inside a receiver so that they will be
 *    automatically disposed when this class releases.
 */
class PreparedSubject<V>(
    val subject: BehaviorSubject<V>,
    val compositeDisposable: GroupDisposable = GroupDisposable(),
    val scope: CoroutineScope = Scopes.serial(),
) {

    /**
     * Disposing the group cancels every coroutine launched in scope. Only children are cancelled,
     * so the scope itself stays usable.
     */
    init {
        compositeDisposable.didDispose = {
            scope.coroutineContext.cancelChildren()
        }
    }

    /**
     * Nesting this group in a parent means disposing the parent also tears down this subject's
     * subscriptions and coroutines.
     */
    fun addTo(compositeDisposable: CompositeDisposable): BehaviorSubject<V> {
        compositeDisposable.add(this.compositeDisposable)
        return subject
    }

    fun addTo(groupDisposable: GroupDisposable): BehaviorSubject<V> {
        groupDisposable.add(compositeDisposable)
        return subject
    }
}
