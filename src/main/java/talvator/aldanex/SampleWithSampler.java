/*
 * Emits the newest item from the main source each time a second sampler source signals, dropping
 * items that are replaced before a sample. subscribeActual serializes the downstream and
 * subscribes a main observer to the source; that observer keeps the newest item as its own
 * reference value and subscribes a SamplerObserver to the sampler once it has its own
 * subscription. Each sampler item takes and emits the stored value. The emitLast flag decides
 * whether a value still held when either source completes is emitted before completion.
 */
package talvator.aldanex;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SampleWithSampler<T> extends SourceObservable<T, T> {
    final TimerSignal<?> sampler;
    final boolean emitLast;

    public SampleWithSampler(TimerSignal<T> source, TimerSignal<?> sampler, boolean emitLast) {
        super(source);
        this.sampler = sampler;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SerializingObserver<T> observerSerialized = new SerializingObserver<T>(observer);
        if (emitLast) {
            source.subscribe(new SampleEmitLastObserver<T>(observerSerialized, sampler));
        } else {
            source.subscribe(new SampleObserver<T>(observerSerialized, sampler));
        }
    }

    static final class SampleObserver<T> extends SampleMainObserver<T> {
        private static final long VERSION_ID = -3029755663834015785L;

        SampleObserver(Observer<? super T> actual, TimerSignal<?> other) {
            super(actual, other);
        }

        /**
         * Without emitLast a value still held at completion is dropped.
         */
        @Override
        void completion() {
            downstream.onComplete();
        }

        @Override
        void emitFinal() {
            emit();
        }
    }

    static final class SampleEmitLastObserver<T> extends SampleMainObserver<T> {

        private static final long VERSION_ID = -3029755663834015785L;
        /**
         * Only the caller that raises it from zero runs the emit loop; other callers just
         * increment it so the running loop makes another pass.
         */
        final AtomicInteger wip;
        volatile boolean done;

        SampleEmitLastObserver(Observer<? super T> actual, TimerSignal<?> other) {
            super(actual, other);
            wip = new AtomicInteger();
        }

        @Override
        void completion() {
            // done is set before claiming the counter, so a loop already running sees it on its
            // next pass, emits the last value and completes.
            done = true;
            if (wip.getAndIncrement() == 0) {
                emit();
                downstream.onComplete();
            }
        }

        @Override
        void emitFinal() {
            if (wip.getAndIncrement() == 0) {
                do {
                    // Read before emitting: a completion arriving during the emit raises the
                    // counter, so the loop passes again and sees done then.
                    boolean lastStillComes = done;
                    emit();
                    if (lastStillComes) {
                        downstream.onComplete();
                        return;
                    }
                } while (wip.decrementAndGet() != 0);
            }
        }
    }

    /**
     * Routes sampler signals to the parent: each item triggers a sample, completion or error ends
     * the whole stream, and its handle is stored once in the parent's other slot.
     */
    static final class SamplerObserver<T> implements Observer<Object> {

        final SampleMainObserver<T> parent;

        SamplerObserver(SampleMainObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onComplete() {
            parent.complete();
        }

        @Override
        public void onError(Throwable e) {
            parent.error(e);
        }

        @Override
        public void onNext(Object t) {
            parent.emitFinal();
        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            parent.setOther(d);
        }
    }

    /**
     * Extending AtomicReference makes the newest unsampled item this object's own value; null
     * means nothing is waiting.
     */
    abstract static class SampleMainObserver<T> extends AtomicReference<T> implements Observer<T>, SubscriptionHandle {
        private static final long VERSION_ID = -3517602651313910099L;
        final Observer<? super T> downstream;
        final TimerSignal<?> sampler;
        final AtomicReference<SubscriptionHandle> other = new AtomicReference<SubscriptionHandle>();
        SubscriptionHandle upstream;

        SampleMainObserver(Observer<? super T> downstream, TimerSignal<?> sampler) {
            this.downstream = downstream;
            this.sampler = sampler;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(other);
            upstream.dispose();
        }

        public void complete() {
            upstream.dispose();
            completion();
        }

        abstract void completion();

        void emit() {
            // getAndSet(null) takes the value so each item is emitted at most once; a tick with no
            // new item emits nothing.
            T v = getAndSet(null);
            if (v != null) {
                downstream.onNext(v);
            }
        }

        public void error(Throwable e) {
            upstream.dispose();
            downstream.onError(e);
        }

        abstract void emitFinal();

        boolean setOther(SubscriptionHandle o) {
            return DisposableHelper.setOnce(other, o);
        }

        /**
         * Reflects only the sampler slot, which becomes DISPOSED through dispose or when the main
         * source terminates.
         */
        @Override
        public boolean isDisposed() {
            return other.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(other);
            completion();
        }

        @Override
        public void onError(Throwable t) {
            DisposableHelper.dispose(other);
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            // Overwrites any value not yet sampled; e.g. items a, b, c between two ticks emit only
            // c.
            lazySet(t);
        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);

                // The sampler is subscribed only after the downstream has its handle and only if
                // no sampler handle is set yet.
                if (other.get() == null) {
                    sampler.subscribe(new SamplerObserver<T>(this));
                }
            }
        }
    }
}
