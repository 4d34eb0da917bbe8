/*
 * Relays an owner's lifecycle events to two kinds of listeners: Rx subscribers through a replaying
 * subject, and coroutine collectors through a state flow. Subclasses feed events with
 * eventDidOccur, and attachVisibilityEvents turns show and hide into resume and pause. Only one
 * visibility source is followed at a time, and it is dropped once OnDestroy arrives.
 */
package com.garmevo.uicomponent.util

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Passes on the lifecycle events of an owner of type [T]. A new subscriber first gets the latest
 * event, so it learns the current state even when it subscribes late.
 */
public open class LifecycleObserver<T> {
    private val relay: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create()

    /**
     * Starts at null; a StateFlow skips a value equal to the current one, so two OnResume in a row
     * reach relay subscribers twice but flow collectors once.
     */
    private val mutableEventFlow: MutableStateFlow<LifecycleEvent?> = MutableStateFlow(null)

    private var visibilitySubscription: Disposable? = null

    public val event: Observable<LifecycleEvent> = relay

    /**
     * The latest event, or null before the first one.
     */
    public val eventFlow: StateFlow<LifecycleEvent?> = mutableEventFlow

    public fun subscribe(onEvent: (LifecycleEvent) -> Unit): Disposable = event.subscribe { onEvent(it) }

    /**
     * Showing the owner again counts as a resume and hiding it as a pause.
     */
    public fun attachVisibilityEvents(visibilityEvents: Observable<VisibilityEvent>) {
        // A second call drops the earlier source first, so two visibility sources never feed
        // events together.
        visibilitySubscription?.dispose()
        visibilitySubscription = visibilityEvents.subscribe {
            when (it) {
                VisibilityEvent.OnShow -> eventDidOccur(LifecycleEvent.OnResume)
                VisibilityEvent.OnHide -> eventDidOccur(LifecycleEvent.OnPause)
                else -> {}
            }
        }
    }

    protected fun eventDidOccur(event: LifecycleEvent) {
        // The flow is set before the relay emits, so an Rx subscriber that reads eventFlow already
        // sees the new event.
        mutableEventFlow.value = event
        relay.onNext(event)
        // A destroyed owner is not shown again, so its visibility events are no longer followed.
        if (event == LifecycleEvent.OnDestroy) {
            visibilitySubscription?.dispose()
            visibilitySubscription = null
        }
    }
}
