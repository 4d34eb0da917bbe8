/*
 * Turns per-activity lifecycle callbacks into app-wide start, resume, pause and stop events for a
 * ForegroundListener. Two counters track how many activities are started and how many are resumed.
 * Two flags record the last reported state, so each transition is reported only once.
 */
package talvator.aldanex

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.annotation.MainThread

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ForegroundTracker(val callback: ForegroundListener) : Application.ActivityLifecycleCallbacks {
    val resumedCount = AtomicInteger(0)
    val startedCount = AtomicInteger(0)
    val inBackground = AtomicBoolean(true)
    val stopped = AtomicBoolean(true)

    @MainThread
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    @MainThread
    override fun onActivityDestroyed(activity: Activity) {}

    @MainThread
    override fun onActivityPaused(activity: Activity) {
        // Fires only when the last resumed activity pauses after a resume was reported. For
        // example, switching from A to B pauses A first, which drops the count from 1 to 0 and
        // fires onPaused. B's resume then fires onResumed.
        if (resumedCount.decrementAndGet() == 0 && !inBackground.getAndSet(true)) {
            callback.onPaused()
        }
    }

    @MainThread
    override fun onActivityResumed(activity: Activity) {
        if (resumedCount.incrementAndGet() == 1 && inBackground.getAndSet(false)) {
            callback.onResumed()
        }
    }

    @MainThread
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    @MainThread
    override fun onActivityStarted(activity: Activity) {
        if (startedCount.incrementAndGet() == 1 && stopped.getAndSet(false)) {
            callback.onStarted()
        }
    }

    @MainThread
    override fun onActivityStopped(activity: Activity) {
        // Only report a stop once the last started activity is gone while nothing is resumed.
        if (startedCount.decrementAndGet() == 0 && inBackground.get()) {
            callback.onStopped()
            // Resetting the flag lets the next first start report onStarted again.
            stopped.set(true)
        }
    }

    interface ForegroundListener {
        fun onStarted()
        fun onResumed()
        fun onStopped()
        fun onPaused()
    }
}
