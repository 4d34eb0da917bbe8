/*
 * Casts each upstream value to a vitals update command, hands it to the repository's GPS update
 * handler, then emits Unit downstream.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import kotlinx.coroutines.flow.FlowCollector

internal class PeekGpsLoopMapCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val repository: VitalsRepositoryImpl,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val command = value as VitalsCheckUpdateCommand
        repository.onGpsUpdate(command)
        this@PeekGpsLoopMapCollector.downstream.emit(Unit)
    }
}
