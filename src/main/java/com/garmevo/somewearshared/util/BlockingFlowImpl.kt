/*
 * Synchronous event stream guarded by syncObj: onEach wraps a callback in a disposable, and emit
 * calls every registered callback on the caller's thread. Disposing a subscription removes it
 * through handleDispose. Upstream subscriptions attached by map sit in attachedDisposables and are
 * disposed along with the flow.
 */
package com.garmevo.somewearshared.util

internal class BlockingFlowImpl<ElementType : Any>: BlockingFlow<ElementType> {
    /**
     * Its dispose only forwards itself to the delegate, which the owning flow sets to its
     * handleDispose.
     */
    class BlockingFlowDisposable<ElementType>(
        private val disposableDelegate: (BlockingFlowDisposable<ElementType>)->Unit,
        val callback: (ElementType) -> Unit,
    ): Disposable {
        override fun dispose() {
            disposableDelegate(this)
        }
    }

    private val syncObj = Any()
    private val onEachList = mutableListOf<BlockingFlowDisposable<ElementType>>()
    private val attachedDisposables = mutableListOf<Disposable>()

    // Removes the given subscription and returns it, or null if it was not registered.
    fun handleDispose(disposable: BlockingFlowDisposable<ElementType>) : BlockingFlowDisposable<ElementType>? {
        synchronized(syncObj) {
            if (onEachList.isNotEmpty()) {
                for (onEachDisposable in onEachList) {
                    if (onEachDisposable === disposable) {
                        // Returning right after remove stops the loop from continuing over a list
                        // it just modified.
                        onEachList.remove(disposable)
                        return onEachDisposable
                    }
                }
            }
            return null
        }
    }

    fun attachDisposable(disposable: Disposable) {
        synchronized(syncObj) {
            attachedDisposables.add(disposable)
        }
    }

    override fun dispose() {
        synchronized(syncObj) {
            // Iterates copies because each dispose calls handleDispose, which edits onEachList;
            // synchronized is reentrant, so that nested lock succeeds.
            for (onEachDisposable in onEachList.toList()) {
                onEachDisposable.dispose()
            }
            for (attachedDisposable in attachedDisposables.toList()) {
                attachedDisposable.dispose()
            }
        }
    }

    override fun emit(value: ElementType) {
        synchronized(syncObj) {
            // Callbacks run while syncObj is held, so emit, onEach and dispose on other threads
            // wait until they return; the copy lets a callback dispose itself.
            for (onEachDisposable in onEachList.toList()) {
                onEachDisposable.callback(value)
            }
        }
    }

    override fun onEach(block: (value: ElementType) -> Unit): Disposable {
        synchronized(syncObj) {
            val disposable = BlockingFlowDisposable(
                disposableDelegate = {this.handleDispose(it)},
                callback = block
            )
            onEachList.add(disposable)
            return disposable
        }
    }
}
