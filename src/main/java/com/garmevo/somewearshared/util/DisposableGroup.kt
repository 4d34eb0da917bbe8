/*
 * Collects disposables and disposes them in the order they were added. It then empties itself, so
 * a second dispose does nothing until new items are added.
 */
package com.garmevo.somewearshared.util

class DisposableGroup : Disposable {
    private val disposables = mutableListOf<Disposable>()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun dispose() {
        disposables.forEach {
            it.dispose()
        }
        disposables.clear()
    }

    /**
     * Lets callers write group += disposable.
     */
    operator fun plusAssign(disposable: Disposable) {
        add(disposable = disposable)
    }
}
