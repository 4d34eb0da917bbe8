/*
 * Turns a push-based TimerSignal into a blocking Iterator, and each iterator() call subscribes a
 * new BlockingIterator to the source. The source's callbacks put items into a queue or mark
 * completion or error, then wake any consumer waiting on the lock's condition. hasNext blocks
 * until it sees an item, termination or disposal. A stored error is rethrown once the stream is
 * done, even while items are still queued.
 */
package talvator.aldanex;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingIterable<T> implements Iterable<T> {
    final TimerSignal<? extends T> source;

    final int bufferSize;

    public BlockingIterable(TimerSignal<? extends T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
    }

    @Override
    public Iterator<T> iterator() {
        // bufferSize becomes the queue's batch size. The iterator is subscribed before it is
        // returned, so items may already be queued when hasNext is first called.
        BlockingIterator<T> bi = new BlockingIterator<T>(bufferSize);
        source.subscribe(bi);
        return bi;
    }

    static final class BlockingIterator<T>
    extends AtomicReference<SubscriptionHandle> implements Observer<T>, Iterator<T>, SubscriptionHandle {
        private static final long SERIAL_VERSION = 6695226475494099826L;

        final LinkedArrayQueue<T> queue;

        final Lock lock;
        final Condition notEmpty;

        volatile boolean done;
        volatile Throwable error;

        BlockingIterator(int batchSize) {
            this.queue = new LinkedArrayQueue<T>(batchSize);
            this.lock = new ReentrantLock();
            this.notEmpty = lock.newCondition();
        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            // The upstream handle is kept in this AtomicReference, and isDisposed and dispose both
            // work on that stored value.
            DisposalHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            signal();
        }

        /**
         * The signaller takes the same lock that the waiter holds while it checks and awaits.
         * Without this, a wakeup could fall between the waiter's check and its await and be lost.
         */
        void signal() {
            lock.lock();
            try {
                notEmpty.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            signal();
        }

        @Override
        public void onComplete() {
            done = true;
            signal();
        }

        @Override
        public boolean hasNext() {
            for (;;) {
                if (isDisposed()) {
                    Throwable ex = error;
                    if (ex != null) {
                        throw ExceptionUtil.propagate(ex);
                    }
                    return false;
                }
                // done is read before the queue is checked. If done is true, every onNext has
                // already offered its item, so an empty queue really means the end.
                boolean d = done;
                boolean empty = queue.isEmpty();
                if (d) {
                    Throwable ex = error;
                    if (ex != null) {
                        throw ExceptionUtil.propagate(ex);
                    } else
                    if (empty) {
                        return false;
                    }
                }
                if (!empty) {
                    return true;
                }

                try {
                    // After each wakeup the loop re-checks done, emptiness and disposal, because
                    // await may return spuriously.
                    BlockingCheck.verifyNonBlocking();
                    lock.lock();
                    try {
                        while (!done && queue.isEmpty() && !isDisposed()) {
                            notEmpty.await();
                        }
                    } finally {
                        lock.unlock();
                    }
                } catch (InterruptedException ex) {
                    // On interruption the subscription is disposed and other waiters are woken
                    // before the exception is propagated.
                    DisposalHelper.dispose(this);
                    signal();
                    throw ExceptionUtil.propagate(ex);
                }
            }
        }

        @Override
        public T next() {
            // Blocks through hasNext, and throws NoSuchElementException once the stream has ended
            // with nothing left.
            if (hasNext()) {
                return queue.poll();
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public void dispose() {
            // The signal wakes a consumer blocked in hasNext. It then sees isDisposed and returns
            // false, or rethrows a stored error.
            DisposalHelper.dispose(this);
            signal();
        }

        @Override
        public boolean isDisposed() {
            return DisposalHelper.isDisposed(get());
        }
    }
}
