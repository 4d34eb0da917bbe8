package com.garmevo.ataklibs.util

/**
 * A type returned by [CoordinatorContext] which can dispose a key in the context once it is no
 * longer necessary.
 *
 * See [dispose] for details.
 */
class CoordinatorContextDisposable(val key: String, val instanceId: String) {

    /**
     * Dispose the value in the context for this associated [key] and [instanceId].
     *
     * If the [instanceId] does not match that attempted to clear during the clear, the action will
     * be ignored.
     */
    fun dispose() {
        // Always goes through the current shared instance, not the context that issued this
        // disposable.
        CoordinatorContext.getInstance().clear(key, instanceId)
    }
}
