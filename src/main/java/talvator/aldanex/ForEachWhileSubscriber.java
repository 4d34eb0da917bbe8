/*
 * Subscriber that passes each item to a predicate and stops the stream the first time the
 * predicate returns false. It stores the Subscription in itself and asks for an unbounded amount.
 * A done flag ensures that at most one of the onError or onComplete callbacks runs.
 */
package talvator.aldanex;

import java.util.concurrent.atomic.AtomicReference;

public final class ForEachWhileSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, SubscriptionHandle {
    private static final long serialVersionUID = -4403180040475402120L;
    /**
     * Set by onError or onComplete. After that, onNext ignores items and a second onError goes to
     * ErrorPlugins.
     */
    boolean done;
    final Action onComplete;
    final Consumer<? super Throwable> onError;
    final Predicate<? super T> predicate;

    public ForEachWhileSubscriber(Predicate<? super T> onNext, Consumer<? super Throwable> onError2, Action onComplete2) {
        this.predicate = onNext;
        this.onError = onError2;
        this.onComplete = onComplete2;
    }

    @Override // talvator.aldanex.SubscriptionHandle
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override // talvator.aldanex.SubscriptionHandle
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // The deferred set-once stores the subscription and requests Long.MAX_VALUE, so items are
        // not rationed.
        SubscriptionHelper.deferredSetOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        boolean b;
        if (!this.done) {
            try {
                b = this.predicate.test(t);
            } catch (Throwable ex) {
                Log2.report(ex);
                dispose();
                onError(ex);
                return;
            }
            // A false result counts as normal completion: the upstream is cancelled and the
            // completion action runs.
            if (!b) {
                dispose();
                onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            ErrorPlugins.handleError(t);
            return;
        }
        this.done = true;
        try {
            this.onError.accept(t);
        } catch (Throwable ex) {
            Log2.report(ex);
            // Both the stream error and the callback's own failure are reported together as a
            // CompositeException.
            ErrorPlugins.handleError(new CompositeException(t, ex));
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            try {
                this.onComplete.run();
            } catch (Throwable ex) {
                // A failure in the completion action has no downstream to go to, so it is handled
                // globally.
                Log2.report(ex);
                ErrorPlugins.handleError(ex);
            }
        }
    }
}
