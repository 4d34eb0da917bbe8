/*
 * Holds one current value behind a single lock and hands every new value to the registered
 * callbacks synchronously, on the thread that emits it. onEach wraps a callback in a
 * BlockingFlowImpl.BlockingFlowDisposable, passes handleDispose to it and adds it to onEachList.
 * emit and the value setter store the value and then call each callback, all while the lock is
 * held. dispose tears down every subscription and every attached disposable.
 */
package com.garmevo.somewearshared.util

internal class BlockingStateFlowImpl<ElementType : Any>(defaultValue: ElementType) :
    BlockingStateFlow<ElementType> {
    private val syncObj = Any()
    private val onEachList = mutableListOf<BlockingFlowImpl.BlockingFlowDisposable<ElementType>>()
    private var _value: ElementType = defaultValue
    override var value: ElementType
        get() {
            return synchronized(syncObj) {
                _value
            }
        }
        set(value) {
            emit(value)
        }

    private val attachedDisposables = mutableListOf<Disposable>()

    override fun onEach(block: (ElementType) -> Unit): Disposable {
        return onEach(false, block)
    }

    override fun onEach(
        skipCurrent: Boolean,
        block: (ElementType) -> Unit
    ): Disposable {
        return synchronized(syncObj) {
            // The callback gets the current value before onEach returns and while the lock is
            // still held, so an emit from another thread cannot slip in between registering and
            // this first delivery.
            val disposable = BlockingFlowImpl.BlockingFlowDisposable(this::handleDispose, block)
            onEachList.add(disposable)
            if (!skipCurrent) {
                block(_value)
            }
            disposable
        }
    }


    /**
     * Matches by identity, not equals, so two subscriptions with equal callbacks stay separate. It
     * returns the removed entry, or null if it was already gone, for example when disposed twice.
     * Removing during the loop is fine because it returns at once.
     */
    private fun handleDispose(disposable: BlockingFlowImpl.BlockingFlowDisposable<ElementType>): BlockingFlowImpl.BlockingFlowDisposable<ElementType>? {
        return synchronized(syncObj) {
            if (onEachList.isNotEmpty()) {
                for (it in onEachList) {
                    if (it === disposable) {
                        onEachList.remove(it)
                        return it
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
            // Iterates a snapshot, so the loop is unaffected if disposing an entry removes it from
            // onEachList.
            onEachList.toList().forEach {
                it.dispose()
            }
            attachedDisposables.toList().forEach {
                it.dispose()
            }
        }
    }

    override fun emit(value: ElementType) {
        synchronized(syncObj) {
            // The value is stored before any callback runs, so a callback that reads value sees
            // the new one.
            _value = value
            // iterate a copy so a callback may dispose its own subscription
            onEachList.toList().forEach {
                it.callback(value)
            }
        }
    }

}
