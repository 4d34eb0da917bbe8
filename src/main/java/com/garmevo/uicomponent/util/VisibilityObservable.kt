/*
 * Turns hidden-state changes into OnHide or OnShow events on a publish subject, which replays
 * nothing to late subscribers.
 */
package com.garmevo.uicomponent.util

import io.reactivex.subjects.PublishSubject as EventRelay

public class VisibilityObservable {
    public val event: EventRelay<VisibilityEvent> = EventRelay.create()
    public fun onHiddenChanged(hidden: Boolean) {
        event.onNext(if (hidden) {
            VisibilityEvent.OnHide
        } else {
            VisibilityEvent.OnShow
        })
    }
}
