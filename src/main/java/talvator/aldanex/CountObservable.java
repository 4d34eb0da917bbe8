/*
 * Emits the number of items a source produced as one Long once the source completes. The
 * subscriber requests every item, increments a counter on each onNext and hands the total to
 * DeferredSubscriber.complete. Errors pass straight through, and no count is emitted when the
 * source fails.
 */
package talvator.aldanex;

public final class CountObservable<T> extends BaseObservable<T, Long> {
    public CountObservable(Source<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Observer2<? super Long> s) {
        this.source.subscribe(new CountSubscriber(s));
    }

    static final class CountSubscriber extends DeferredSubscriber<Long> implements FlowableSubscriber<Object> {
        private static final long serialVersionUID = 4973004223787171406L;
        /**
         * Only onNext touches this counter, and it is read once in onComplete.
         */
        long count;
        Subscription upstream;

        CountSubscriber(Observer2<? super Long> actual) {
            super(actual);
        }

        @Override
        public void cancel() {
            // Cancels the deferred downstream value first, then stops the source.
            super.cancel();
            this.upstream.cancel();
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate stops a second subscription from replacing the first one.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Counting needs every item, so the request is unbounded.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            this.count++;
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            complete(Long.valueOf(this.count));
        }
    }
}
