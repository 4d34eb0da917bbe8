/*
 * Reports whether any item from a source satisfies a predicate: true at the first match, false if
 * the source completes with no match. subscribeActual wraps the downstream in AnyMatchObserver,
 * whose done flag lets at most one outcome reach the downstream, while asSingle wraps the same
 * source and predicate in an AnyMatchObservable.
 */
package talvator.aldanex;

public final class AnyMatchSingle<T> extends SingleBase<Boolean> implements SingleOperator<Boolean> {

    final TimerSignal<T> downstreamSource;
    final Predicate<? super T> predicate;

    public AnyMatchSingle(TimerSignal<T> downstreamSource, Predicate<? super T> predicate) {
        this.downstreamSource = downstreamSource;
        this.predicate = predicate;
    }


    @Override
    public ReactiveStream<Boolean> asSingle() {
        return ErrorPlugins.onAssembly(new AnyMatchObservable<T>(downstreamSource, predicate));
    }

    @Override
    protected void subscribeActual(SingleSubscriber<? super Boolean> observer) {
        downstreamSource.subscribe(new AnyMatchObserver<T>(observer, predicate));
    }

    static final class AnyMatchObserver<T> implements Observer<T>, SubscriptionHandle {
        final SingleSubscriber<? super Boolean> downstream;
        final Predicate<? super T> predicate;

        SubscriptionHandle upstream;

        /**
         * Set by the first outcome (match, completion or error); after that items are ignored and
         * errors go to ErrorPlugins.onUndeliverable.
         */
        boolean done;

        AnyMatchObserver(SingleSubscriber<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // Reached only when no item matched, because a match sets done first; e.g. items
                // 1, 2, 3 with predicate x > 5 complete and yield false.
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                ErrorPlugins.onUndeliverable(e);
            } else {
                done = true;
                downstream.onError(e);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(value);
            } catch (Throwable ex) {
                // A throwing predicate disposes upstream so no further items arrive, then onError
                // sets done and forwards the exception.
                Log2.log(ex);
                upstream.dispose();
                onError(ex);
                return;
            }

            if (b) {
                // Set before disposing so that any later item or completion is ignored rather than
                // sending a second result.
                done = true;
                upstream.dispose();
                downstream.onSuccess(true);
            }

        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            // Only the first handle is accepted; the downstream then gets this observer as its
            // handle, so disposing it disposes the upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }

}
