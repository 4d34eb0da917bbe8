package com.garmevo.ataklibs.view

import com.garmevo.uicomponent.util.LifecycleEvent
import com.garmevo.uicomponent.util.LifecycleObserver

/**
 * A lifecycle observer that can be notified of lifecycle events.
 */
class LifecycleObserverTak<T> : LifecycleObserver<T>() {
    /**
     * Notifies observers of the event that has occurred.
     *
     * @param event The [LifecycleEvent] that has occurred.
     */
    fun notifyEvent(event: LifecycleEvent) = super.eventDidOccur(event)
}
