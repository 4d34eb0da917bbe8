/*
 * Exposes a cold flow that, on each collection, collects the upstream vitals flow through a
 * power-only filter.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PowerVitalsFilterFlow(
    private val upstream: Flow<VitalsCheckUpdateCommand>
) : Flow<VitalsCheckUpdateCommand> {
    override suspend fun collect(collector: FlowCollector<VitalsCheckUpdateCommand>) {
        // Each collect call builds its own filter, so collectors share no state.
        upstream.collect(PowerVitalsFilterCollector(collector))
    }
}

internal fun Flow<VitalsCheckUpdateCommand>.nodeUpdatesFilter(): Flow<VitalsCheckUpdateCommand> = PowerVitalsFilterFlow(this)
