/*
 * Writes go to both the wrapped flow and the store, and the store is updated after the flow's
 * subscribers have run. Reads and subscriptions come from the flow alone.
 */
package com.garmevo.somewearshared.util

open class BlockingStoreFlow<ValueType : Any, StoreType : GlobalStore<ValueType>>(
    val store: StoreType,
    private val flow: BlockingStateFlow<ValueType>
) : BlockingStateFlow<ValueType> by flow {

    override fun emit(value: ValueType) {
        flow.emit(value)
        store.value = value
    }

    override var value: ValueType
        get() {
            return flow.value
        }
        set(value) {
            flow.value = value
            store.value = value
        }
}
