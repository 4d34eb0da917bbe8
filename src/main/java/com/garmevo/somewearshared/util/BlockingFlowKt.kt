/*
 * Factory functions and map operators. map returns a new flow fed by a subscription on the source,
 * and attaches that subscription so disposing the mapped flow also unsubscribes from the source.
 */
@file:JvmName("BlockingFlowKt")

package com.garmevo.somewearshared.util

fun <BeforeType : Any, AfterType : Any> BlockingFlow<BeforeType>.map(mapper:(BeforeType)->AfterType): BlockingFlow<AfterType> {
    val impl = BlockingFlowImpl<AfterType>()
    impl.attachDisposable(
        onEach {
            impl.emit(mapper(it))
        }
    )
    return impl
}

fun <BeforeType : Any, AfterType : Any> BlockingStateFlow<BeforeType>.map(mapper:(BeforeType)->AfterType): BlockingStateFlow<AfterType> {
    // The mapper runs once immediately to seed the new state flow's initial value from the
    // source's current value.
    val impl = BlockingStateFlowImpl(mapper(this.value))
    impl.attachDisposable(
        onEach {
            impl.emit(mapper(it))
        }
    )
    return impl
}

fun <V : Any> BlockingFlow(): BlockingFlow<V> {
    return BlockingFlowImpl()
}

fun <V : Any> BlockingStateFlow(defaultValue: V): BlockingStateFlow<V> {
    return BlockingStateFlowImpl(defaultValue)
}
