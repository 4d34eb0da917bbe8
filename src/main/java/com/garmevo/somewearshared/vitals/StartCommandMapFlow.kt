/*
 * Maps each upstream batch of vitals commands to a Unit signal by collecting it through the start
 * command collector, which sends start requests for sessions that need them.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartCommandMapFlow(
    private val upstream: Flow<List<VitalsCheckUpdateCommand>>,
    private val repository: VitalsRepositoryImpl
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(StartCommandMapCollector(collector, repository))
    }
}

internal fun Flow<List<VitalsCheckUpdateCommand>>.peekTasksMap(repository: VitalsRepositoryImpl): Flow<Unit> =
    StartCommandMapFlow(this, repository)
