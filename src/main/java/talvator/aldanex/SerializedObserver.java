/*
 * Serializes signals to a source Observable so its onNext, onError, onComplete and onSubscribe run
 * one call at a time. A caller that finds no emission in progress sets emitting under the lock and
 * calls the source itself; callers arriving meanwhile queue their signal for that emitter to
 * replay. After a terminal signal sets done, later ones are dropped, reported or cancelled.
 * Queries and subscribing delegate to the source.
 */
package talvator.aldanex;

final class SerializedObserver<T> extends Observable<T> {
    final Observable<T> source;
    /**
     * Signals waiting for the active emitter; null when none wait.
     */
    AppendBuffer<Object> queue;
    /**
     * Set while one thread delivers to the source; guarded by this.
     */
    boolean emitting;
    /**
     * Volatile for the unlocked fast-path checks, which are repeated under the lock.
     */
    volatile boolean done;

    SerializedObserver(Observable<T> source) {
        this.source = source;
    }

    @Override
    @Nullable
    public Throwable getThrowable() {
        return source.getThrowable();
    }

    @Override
    public boolean hasComplete() {
        return source.hasComplete();
    }

    @Override
    public boolean hasSubscribers() {
        return source.hasSubscribers();
    }

    @Override
    public boolean hasThrowable() {
        return source.hasThrowable();
    }

    /**
     * Takes the whole buffer and nulls the field under the lock, replays it outside, and repeats
     * until the queue is empty, then clears emitting.
     */
    void drainQueue() {
        while (true) {
            AppendBuffer<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }

                queue = null;
            }

            q.accept(source);
        }
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(observer);
    }

    /**
     * No drain after a direct completion: emitting stays true, but done already turns away every
     * later signal.
     */
    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            done = true;

            if (emitting) {
                AppendBuffer<Object> q = queue;
                if (q == null) {
                    q = new AppendBuffer<>(4);
                    queue = q;
                }
                q.add(Notifications.complete());
                return;
            }

            emitting = true;
        }

        source.onComplete();
        // no need to drain here as there can't be anything in the queue after
        // this complete event
    }

    /**
     * An error after done goes to ErrorPlugins, not the source. A queued error uses setFirst, not
     * add.
     */
    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorPlugins.onError(t);
            return;
        }

        boolean reportError = false;

        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
    
                if (emitting) {
                    AppendBuffer<Object> q = queue;
                    if (q == null) {
                        q = new AppendBuffer<>(4);
                        queue = q;
                    }
                    q.setFirst(Notifications.error(t));
                    return;
                }
    
                emitting = true;
            }
        }

        if (reportError) {
            ErrorPlugins.onError(t);
            return;
        }

        source.onError(t);

        // no need to drain here as there can't be anything in the queue after
        // this error event
    }

    /**
     * Example: thread B calls onNext(x) while A is inside source.onNext; x goes into a new buffer
     * sized 4, and A delivers it in drainQueue.
     */
    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                AppendBuffer<Object> q = queue;
                if (q == null) {
                    q = new AppendBuffer<>(4);
                    queue = q;
                }
                q.add(Notifications.next(value));
                return;
            }

            emitting = true;
        }

        source.onNext(value);

        drainQueue();
    }

    /**
     * A subscription arriving after done is cancelled, not passed on.
     */
    @Override
    public void onSubscribe(Subscription s) {
        boolean cancel = done;

        if (!cancel) {
            synchronized (this) {
                cancel = done;
    
                if (!cancel) {
                    if (emitting) {
                        AppendBuffer<Object> q = queue;
                        if (q == null) {
                            q = new AppendBuffer<>(4);
                            queue = q;
                        }
                        q.add(Notifications.subscription(s));
                        return;
                    }
    
                    emitting = true;
                }
            }
        }

        if (cancel) {
            s.cancel();
            return;
        }

        source.onSubscribe(s);

        drainQueue();
    }
}
