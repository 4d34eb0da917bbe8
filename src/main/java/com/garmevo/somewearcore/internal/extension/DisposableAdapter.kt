/*
 * Wraps the shared Disposable so RxJava disposable containers can hold it. Disposal is forwarded
 * first and recorded only afterwards.
 */
package com.garmevo.somewearcore.internal.extension

import io.reactivex.disposables.Disposable as SubscriptionHandle
import com.garmevo.somewearshared.util.Disposable

internal class DisposableAdapter(private val disposable: Disposable) : SubscriptionHandle {

    var disposed = false

    override fun dispose() {
        disposable.dispose()
        disposed = true
    }

    override fun isDisposed() = disposed

}
