/*
 * Passes vitals update commands downstream unchanged, except those whose vitals type is none or
 * motion, which are dropped silently.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast ignores T, so values of any other type throw ClassCastException.
        val command = value as VitalsCheckUpdateCommand
        when (command.vitals_type) {
            VitalsType.VitalsTypeNone, VitalsType.VitalsTypeMotion -> {
                // Do nothing
            }

            else -> {
                this@SpecialFilterCollector.downstream.emit(value = value)
            }
        }
    }
}
