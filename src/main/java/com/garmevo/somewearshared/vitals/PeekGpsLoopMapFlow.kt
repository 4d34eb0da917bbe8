/*
 * Each collection feeds every vitals update command through PeekGpsLoopMapCollector, so the
 * repository's GPS handler runs once per command and the collector receives one Unit for each;
 * gpsLoopMap chains it onto a command flow.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PeekGpsLoopMapFlow(
    private val upstream: Flow<VitalsCheckUpdateCommand>,
    private val repository: VitalsRepositoryImpl,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        val downstream = PeekGpsLoopMapCollector<VitalsCheckUpdateCommand>(collector, repository)
        upstream.collect(downstream)
    }
}

internal fun Flow<VitalsCheckUpdateCommand>.gpsLoopMap(repository: VitalsRepositoryImpl): Flow<Unit> =
    PeekGpsLoopMapFlow(this, repository)
