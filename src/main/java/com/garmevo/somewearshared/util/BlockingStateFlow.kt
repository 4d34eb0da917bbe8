package com.garmevo.somewearshared.util

/**
 * local blocking state flow is run with the assumption that all actions are blocking and happen on the current thread.
 * there IS NO CO-ROUTINE CHECK in onEach.
 **/
interface BlockingStateFlow<ElementType : Any> : Disposable {
    fun onEach(block: (ElementType) -> Unit): Disposable
    /**
     * Registers block; unless skipCurrent is true, block is first called with the current value
     * before this returns.
     */
    fun onEach(skipCurrent: Boolean, block: (ElementType) -> Unit): Disposable
    fun emit(value: ElementType)
    /**
     * Assigning the value emits it to subscribers.
     */
    var value: ElementType

    companion object Companion {
        fun <V : Any> create(defaultValue: V): BlockingStateFlow<V> {
            return BlockingStateFlowImpl(defaultValue)
        }
    }
}
