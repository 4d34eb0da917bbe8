/*
 * Gathers RxJava disposables into a lazily created CompositeDisposable so they can be cleared or
 * disposed as one group, with an optional callback run after disposal.
 */
package com.garmevo.somewearcore.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable as SubscriptionHandle

class GroupDisposable: SubscriptionHandle {
    private var composite: CompositeDisposable? = null
    var didDispose: (() -> Unit)? = null

    fun add(disposable: SubscriptionHandle) {
        if (composite==null)
            composite = CompositeDisposable()
        composite?.add(disposable)
    }

    fun clear() {
        composite?.clear()
        composite = null
    }

    override fun dispose() {
        composite?.dispose()
        composite = null
        didDispose?.invoke()
    }

    override fun isDisposed(): Boolean
        {
            // A null composite, including after clear or dispose, reads as not disposed.
            return composite?.isDisposed == true
        }
}
