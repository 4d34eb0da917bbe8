/*
 * Filters a stream of vitals update commands by routing collection through SpecialFilterCollector,
 * which drops the none and motion types; updatesFilter lets callers chain this onto any command
 * flow.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterFlow(
    private val upstream: Flow<VitalsCheckUpdateCommand>,
) : Flow<VitalsCheckUpdateCommand> {

    override suspend fun collect(collector: FlowCollector<VitalsCheckUpdateCommand>) {
        val downstream = SpecialFilterCollector(collector)
        upstream.collect(downstream)
    }
}

internal fun Flow<VitalsCheckUpdateCommand>.updatesFilter(): Flow<VitalsCheckUpdateCommand> = SpecialFilterFlow(this)
