/*
 * Observer that holds one upstream handle plus a bag of extra resources, and disposes them
 * together. onSubscribe accepts only the first handle and then runs the onStart hook. add
 * registers further disposables that go when the observer is disposed.
 */
package talvator.aldanex;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserver implements Message, SubscriptionHandle {
    private final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();
    private final DisposableBag resources = new DisposableBag();

    public final void add(@NonNull SubscriptionHandle resource) {
        // A null resource is rejected with the message "resource is null".
        Preconditions.requireNonNull(resource, "resource is null");
        this.resources.add(resource);
    }

    protected void onStart() {
    }

    @Override // talvator.aldanex.SubscriptionHandle
    public final void dispose() {
        // The resource bag is disposed only when this call disposes the upstream handle, as
        // reported by DisposableHelper.dispose returning true.
        if (DisposableHelper.dispose(this.upstream)) {
            this.resources.dispose();
        }
    }

    @Override // talvator.aldanex.SubscriptionHandle
    public final boolean isDisposed() {
        return DisposableHelper.isDisposedState(this.upstream.get());
    }

    @Override // talvator.aldanex.Message
    public final void onSubscribe(@NonNull SubscriptionHandle s) {
        // setOnce accepts only the first handle, so onStart runs once at most.
        if (EndConsumerHelper.setOnce(this.upstream, s, getClass())) {
            onStart();
        }
    }
}
