/*
 * Delays each item by a fixed time before it is emitted, and honours downstream demand. onNext
 * stamps every item with the scheduler's current time and queues the stamp and the value together.
 * drain, serialised by an AtomicInteger work counter, emits queued items whose age has reached the
 * delay, within the requested count. Items that are still too young stay queued until the next
 * drain, which onNext, onError, onComplete and request all trigger. delayError chooses whether a
 * failure waits for the queue to empty or is emitted at once.
 */
package talvator.aldanex;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ObservableDelayTimed<T> extends BaseObservable<T, T> {
    final int bufferSize;
    final boolean delayError;
    final Scheduler scheduler;
    final long timeout;
    final TimeUnit unit;

    public ObservableDelayTimed(Source<T> source, long timeout2, TimeUnit unit2, Scheduler scheduler2, int bufferSize2, boolean delayError2) {
        super(source);
        this.timeout = timeout2;
        this.unit = unit2;
        this.scheduler = scheduler2;
        this.bufferSize = bufferSize2;
        this.delayError = delayError2;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> s) {
        this.source.subscribe(new TimedBufferSubscriber<>(s, this.timeout, this.unit, this.scheduler, this.bufferSize, this.delayError));
    }

    static final class TimedBufferSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -5677354903406201275L;
        volatile boolean cancelled;
        final boolean delayError;
        final Observer2<? super T> downstream;
        Throwable error;
        volatile boolean done;
        /**
         * Holds two entries per item, a Long timestamp followed by the value, so every poll of an
         * item happens twice.
         */
        final ArrayQueue<Object> queue;
        /**
         * Outstanding downstream demand. request adds to it and drain subtracts what it emitted.
         */
        final AtomicLong requested = new AtomicLong();
        final Scheduler scheduler;
        /**
         * The delay, in the units given by unit.
         */
        final long time;
        final TimeUnit unit;
        Subscription upstream;

        TimedBufferSubscriber(Observer2<? super T> actual, long time2, TimeUnit unit2, Scheduler scheduler2, int bufferSize, boolean delayError2) {
            this.downstream = actual;
            this.time = time2;
            this.unit = unit2;
            this.scheduler = scheduler2;
            this.queue = new ArrayQueue<>(bufferSize);
            this.delayError = delayError2;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Items are buffered locally, so the upstream is asked for everything; the delay
                // and backpressure apply only downstream.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            long now = this.scheduler.now(this.unit);
            // The timestamp comes from the scheduler clock, so a test scheduler's virtual time
            // controls when items become due.
            this.queue.offer(Long.valueOf(now), t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            this.error = t;
            // The error is written before the volatile done flag, so a drain that sees done also
            // sees the error.
            this.done = true;
            drain();
        }

        @Override
        public void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // When no drain is running, this call takes the counter and clears the queue
                // itself. Otherwise the running drain sees cancelled and clears the queue there.
                if (getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        /**
         * Returns true when the stream has stopped or a terminal signal was sent. The empty
         * parameter is true when no item is ready, either because the queue is empty or because
         * the head item is still too young.
         */
        boolean checkTerminated(boolean d, boolean empty, Observer2<? super T> a, boolean delayError2) {
            if (this.cancelled) {
                this.queue.clear();
                return true;
            } else if (!d) {
                return false;
            } else {
                // With delayError, an error or completion waits until nothing more is ready to
                // emit.
                if (delayError2) {
                    if (!empty) {
                        return false;
                    }
                    Throwable e = this.error;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
                Throwable e2 = this.error;
                if (e2 != null) {
                    // Without delayError, an error drops the buffered items and is delivered at
                    // once.
                    this.queue.clear();
                    a.onError(e2);
                    return true;
                } else if (!empty) {
                    return false;
                } else {
                    a.onComplete();
                    return true;
                }
            }
        }

        void drain() {
            // Only the caller that moves the counter from 0 runs the loop. Other calls only raise
            // the counter, and the loop then goes round again.
            if (getAndIncrement() == 0) {
                Observer2<? super T> a = this.downstream;
                ArrayQueue<Object> q = this.queue;
                boolean delayError2 = this.delayError;
                TimeUnit unit2 = this.unit;
                Scheduler sch = this.scheduler;
                long timeout = this.time;
                int missed = 1;
                do {
                    long requests = this.requested.get();
                    long e = 0;
                    while (e != requests) {
                        boolean d = this.done;
                        Long ts = (Long) q.peek();
                        boolean add = ts == null;
                        // The cutoff time: an item stamped after it is not yet due. With time 100,
                        // now 1000 gives a cutoff of 900, so an item stamped 950 is held and one
                        // stamped 880 is emitted.
                        long age = sch.now(unit2) - timeout;
                        // entries younger than the configured time are held back
                        if (!add && ts.longValue() > age) {
                            add = true;
                        }
                        if (!checkTerminated(d, add, a, delayError2)) {
                            if (add) {
                                break;
                            }
                            // This first poll throws away the timestamp, and the next poll returns
                            // the value.
                            q.poll();
                            a.onNext((T) q.poll());
                            e++;
                        } else {
                            return;
                        }
                    }
                    if (e != 0) {
                        // Takes the emitted count off the outstanding demand.
                        BackpressureHelper.produced(this.requested, e);
                    }
                    // Subtracts the work units handled. A nonzero result means calls arrived while
                    // the loop ran, so it runs again.
                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
        }
    }
}
