/*
 * Collects every item from the source into a collection made by bufferSupplier and, each time the
 * boundary publisher emits, hands the filled collection downstream and starts a new one.
 * BufferSubscriber owns the current buffer, guarded by synchronized(this) because source items and
 * boundary signals both touch it. BoundarySubscriber only turns boundary signals into calls on its
 * parent. On completion from either side, the last buffer is queued, the operator is marked done
 * and the queue is drained. In onSubscribe the first buffer must exist before downstream sees the
 * subscription, and the boundary is subscribed last.
 */
package talvator.aldanex;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryOperator<T, U extends Collection<? super T>, B> extends
        UpstreamFlow<T, U> {

    final FlowPublisher<B> boundary;
    final Callable<U> bufferSupplier;

    public BufferBoundaryOperator(ReactiveFlow<T> source, FlowPublisher<B> boundary, Callable<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    protected void subscribeActual(Observer2<? super U> t) {
        source.subscribeFlow(new BufferSubscriber<T, U, B>(new SerializingObserver<U>(t), bufferSupplier, boundary));
    }

    static final class BufferSubscriber<T, U extends Collection<? super T>, B>
    extends QueueDrainObserver<T, U, U>
    implements FlowSubscriber<T>, Subscription, SubscriptionHandle {
        /** The bufferSupplier. */
        final Callable<U> bufferSupplier;
        /** The boundary to listen. */
        final FlowPublisher<B> boundary;
        /** The mainSubscription. */
        Subscription upstream;
        /** The boundary subscriber. */
        SubscriptionHandle boundarySubscription;
        /** The buffer. */
        U buffer;

        BufferSubscriber(
                Observer2<? super U> actual,
                Callable<U> bufferSupplier,
                FlowPublisher<B> boundary) {
            super(actual, new LinkedQueue<>());
            this.bufferSupplier = bufferSupplier;
            this.boundary = boundary;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;

                U b;

                // A throwing or null-returning supplier marks the operator cancelled and cancels
                // upstream before reporting, so the boundary is never subscribed and no buffer is
                // ever set.
                try {
                    b = Checks.requireNonNull(bufferSupplier.call(), "The buffer supplied is null");
                } catch (Throwable e) {
                    Log2.throwIfFatal(e);
                    cancelled = true;
                    s.cancel();
                    EmptySubscriptions.error(e, downstream);
                    return;
                }

                buffer = b;

                BoundarySubscriber<T, U, B> bs = new BoundarySubscriber<T, U, B>(this);
                boundarySubscription = bs;

                // Downstream gets the subscription before any request, so it can cancel here; the
                // cancelled check below then skips both the unbounded request and the boundary
                // subscription.
                downstream.onSubscribe(this);

                if (!cancelled) {
                    // Items are buffered without limit between boundaries, so the source is asked
                    // for everything at once.
                    s.request(Long.MAX_VALUE);

                    boundary.subscribe(bs);
                }
            }
        }

        @Override
        public void onNext(T t) {
            // A null buffer means onComplete has already taken the last buffer, so items arriving
            // afterwards are dropped.
            synchronized (this) {
                U b = buffer;
                if (b == null) {
                    return;
                }
                b.add(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            cancel();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U b;
            // Nulling the buffer under the lock lets only the first completion, from the source or
            // from the boundary, emit the final buffer; any later call returns here.
            synchronized (this) {
                b = buffer;
                if (b == null) {
                    return;
                }
                buffer = null;
            }

            queue.offer(b);
            // Done is set only after the final buffer is queued, and the drain runs only if
            // enter() returns true.
            done = true;

            if (enter()) {
                DrainHelper.drainLoop(queue, downstream, false, this, this);
            }
        }

        @Override
        public void dispose() {
            cancel();
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void cancel() {
            // The flag makes cancel run once. If the supplier failed in onSubscribe, cancelled is
            // already true, so the unset boundarySubscription is never touched.
            if (cancelled) {
                return;
            }
            cancelled = true;

            boundarySubscription.dispose();
            upstream.cancel();

            if (enter()) {
                queue.clear();
            }
        }

        @Override
        public void request(long n) {
            addRequested(n);
        }

        @Override
        public boolean accept(Observer2<? super U> observer, U v) {
            // The observer argument is ignored and every buffer goes to downstream; returning true
            // is the only result.
            downstream.onNext(v);
            return true;
        }

        /**
         * Swaps in a fresh buffer and emits the current one.
         */
        void nextBoundary() {
            U next;

            try {
                // The new buffer is made before taking the lock, so onNext is not blocked while
                // the supplier runs.
                next = Checks.requireNonNull(bufferSupplier.call(), "The buffer supplied is null");
            } catch (Throwable e) {
                Log2.throwIfFatal(e);
                cancel();
                downstream.onError(e);
                return;
            }

            U b;

            synchronized (this) {
                b = buffer;
                // After completion the freshly made buffer is discarded and nothing is emitted.
                if (b == null) {
                    return;
                }
                buffer = next;
            }

            fastPathEmit(b, false, this);
        }

    }

    /**
     * Each boundary item causes one buffer swap, and a boundary error or completion ends the whole
     * operator, just like the same signal from the source.
     */
    static final class BoundarySubscriber<T, U extends Collection<? super T>, B>
    extends DisposableObserver<B> {
        /** The parent. */
        final BufferSubscriber<T, U, B> parent;

        BoundarySubscriber(BufferSubscriber<T, U, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(B t) {
            parent.nextBoundary();
        }

        @Override
        public void onError(Throwable t) {
            parent.onError(t);
        }

        @Override
        public void onComplete() {
            parent.onComplete();
        }
    }
}
