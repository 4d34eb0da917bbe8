/*
 * Wraps a flow of GPS lookup results so that each result is handled by a GpsMapCollector bound to
 * one command and repository. The wrapper exposes a Flow of Unit signals.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GpsMapFlow(private val flow: Flow<Result<com.garmevo.somewearshared.vitals.Vital<com.garmevo.somewearshared.vitals.SharedGpsVitalData>>>, private val repository: com.garmevo.somewearshared.vitals.VitalsRepositoryImpl, private val command: VitalsCheckUpdateCommand): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
                // Nothing runs until collect is called. Each collection wraps the downstream
                // collector anew.
                flow.collect(GpsMapCollector(collector, repository, command))
            }
}

/**
 * Extension entry point that builds the GpsMapFlow from the receiver flow.
 */
internal fun Flow<Result<Vital<SharedGpsVitalData>>>.gpsFixMap(
    repository: VitalsRepositoryImpl,
    command: VitalsCheckUpdateCommand,
): Flow<Unit> = GpsMapFlow(this, repository, command)
