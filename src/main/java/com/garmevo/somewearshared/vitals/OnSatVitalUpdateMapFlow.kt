/*
 * Wraps a flow of vital lookup results so that collecting it runs each result through
 * OnSatVitalUpdateMapCollector with the given repository and command, producing one Unit per
 * upstream value; satVitalMap is the chaining entry point.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnSatVitalUpdateMapFlow(
    private val upstream: Flow<Result<Vital<SharedSatVitalData>>>,
    private val repository: VitalsRepositoryImpl,
    private val command: VitalsCheckUpdateCommand,
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        val downstream = OnSatVitalUpdateMapCollector<Result<Vital<SharedSatVitalData>>>(collector, repository, command)
        upstream.collect(downstream)
    }
}

internal fun Flow<Result<Vital<SharedSatVitalData>>>.satVitalMap(
    repository: VitalsRepositoryImpl,
    command: VitalsCheckUpdateCommand,
): Flow<Unit> = OnSatVitalUpdateMapFlow(this, repository, command)
