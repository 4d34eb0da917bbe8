/*
 * On each collection, feeds every satellite quality sample to the repository's quality processor,
 * when one is set, and re-emits the sample unchanged.
 */
package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.core.util.SharedSatQuality
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SatQualityMapFlow(
    private val upstream: Flow<SharedSatQuality>,
    private val repository: VitalsRepositoryImpl
) : Flow<SharedSatQuality> {

    override suspend fun collect(collector: FlowCollector<SharedSatQuality>) {
        upstream.collect(SatQualityMapCollector(collector, repository))
    }
}

/**
 * The processor is read for each sample, not when this operator is applied.
 */
internal fun Flow<SharedSatQuality>.satQualityMap(repository: VitalsRepositoryImpl): Flow<SharedSatQuality> =
    SatQualityMapFlow(this, repository)
