/*
 * Forwards a vitals update to the wrapped collector only when its type is power; updates of any
 * other type are dropped without emitting anything.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import kotlinx.coroutines.flow.FlowCollector

class PowerVitalsFilterCollector(
    private val downstream: FlowCollector<VitalsCheckUpdateCommand>
) : FlowCollector<VitalsCheckUpdateCommand> {
    override suspend fun emit(value: VitalsCheckUpdateCommand) {
        if (value.vitals_type == VitalsType.VitalsTypePower) {
            downstream.emit(value)
        }
    }
}
