/*
 * Signals completion once to a subscriber after a fixed delay. subscribeActual creates a
 * TimerObserver and hands it downstream as the disposable handle before anything is scheduled. It
 * then schedules the observer on the scheduler and stores the resulting handle in it. When it
 * runs, the observer calls onComplete and emits no value.
 */
package talvator.aldanex;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTimer extends ConsumerBase {
    final long delay;
    final TimeUnit unit;
    final Scheduler scheduler;

    public ObservableTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Message observer) {
        ObservableTimer.TimerObserver ds = new ObservableTimer.TimerObserver(observer);
        // Downstream gets the handle before scheduling starts, so it can dispose before the timer
        // fires.
        observer.onSubscribe(ds);

        SubscriptionHandle d = this.scheduler.scheduleDirect(ds, this.delay, this.unit);

        // The scheduled task's handle is stored in the observer through DisposableHelper.replace,
        // which ties disposal of the observer to that task.
        ds.setFuture(d);
    }

    /**
     * The observer's own reference slot holds the scheduled task's handle. Disposing this object
     * disposes that reference through DisposableHelper.
     */
    static final class TimerObserver extends AtomicReference<SubscriptionHandle> implements SubscriptionHandle, Runnable {

        private static final long serialVersionUID = 3167244060586201109L;
        final Message downstream;

        TimerObserver(Message downstream) {
            this.downstream = downstream;
        }

        void setFuture(SubscriptionHandle d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposedState(get());
        }

        @Override
        public void run() {
            downstream.onComplete();
        }
    }
}
