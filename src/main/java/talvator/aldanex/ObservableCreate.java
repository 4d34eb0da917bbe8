/*
 * Adapts a ReactiveStream into a ReactiveFlow by wrapping each observer in a CreateEmitter that
 * passes every signal through unchanged. The emitter exposes the upstream handle to downstream as
 * a Subscription.
 */
package talvator.aldanex;

public final class ObservableCreate<T> extends ReactiveFlow<T> {
    private final ReactiveStream<T> source;

    public ObservableCreate(ReactiveStream<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new CreateEmitter<T>(observer));
    }

    static final class CreateEmitter<T>
            implements Observer<T>, Subscription {
        /** The actual observer. */
         final Observer2<? super T> downstream;
        /** The upstream disposable. */
        SubscriptionHandle upstream;

        CreateEmitter(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            // The upstream field is set only in onSubscribe, so cancel needs onSubscribe to have
            // run first.
            upstream.dispose();
        }

        /**
         * Demand is not tracked, so items reach downstream as soon as the source sends them.
         */
        @Override
        public void request(long n) {
            // ignored
        }

        @Override
        public void onSubscribe(final SubscriptionHandle d) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable ex) {
            downstream.onError(ex);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
