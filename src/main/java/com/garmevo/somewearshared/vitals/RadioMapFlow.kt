/*
 * Wraps a flow of radio lookup results so that each result is handled by a RadioMapCollector bound
 * to one command and repository. The wrapper exposes a Flow of Unit signals.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RadioMapFlow(private val flow: Flow<Result<com.garmevo.somewearshared.vitals.Vital<com.garmevo.somewearshared.vitals.SharedRadioVitalData>>>, private val command: VitalsCheckUpdateCommand, private val repository: com.garmevo.somewearshared.vitals.VitalsRepositoryImpl): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Nothing runs until collect is called. Each collection builds a fresh collector around
        // the downstream one.
        flow.collect(RadioMapCollector(collector, command, repository))
    }
}

/**
 * Extension entry point that builds the RadioMapFlow from the receiver flow.
 */
internal fun Flow<Result<Vital<SharedRadioVitalData>>>.radioVitalMap(
    command: VitalsCheckUpdateCommand,
    repository: VitalsRepositoryImpl,
): Flow<Unit> = RadioMapFlow(this, command, repository)
