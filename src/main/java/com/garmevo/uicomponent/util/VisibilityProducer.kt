/*
 * A screen exposes its one show and hide stream here, for a wrapping presenter to read.
 */
package com.garmevo.uicomponent.util

/**
 * A screen that reports when it is shown or hidden; a [ViewPresenter] wrapping it turns these
 * into lifecycle events.
 */
public interface VisibilityProducer {
    public val visibilityObservable: VisibilityObservable
}
