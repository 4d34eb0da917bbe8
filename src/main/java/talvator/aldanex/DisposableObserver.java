/*
 * Base observer that holds its single upstream handle in an atomic reference. onSubscribe accepts
 * only the first handle and then calls the onStart hook. Disposal swaps in the DISPOSED marker,
 * and isDisposed reports true once that marker is present.
 */
package talvator.aldanex;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserver<T> implements Observer<T>, SubscriptionHandle {
    final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();

    /**
     * Runs once, after a handle has been accepted; subclasses override it to set up work.
     */
    protected void onStart() {
    }

    @Override // talvator.aldanex.SubscriptionHandle
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override // talvator.aldanex.SubscriptionHandle
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override // talvator.aldanex.Observer
    public final void onSubscribe(@NonNull SubscriptionHandle s) {
        // setOnce rejects any later handle, so onStart fires once at most.
        if (EndConsumerHelper.setOnce(this.upstream, s, getClass())) {
            onStart();
        }
    }
}
