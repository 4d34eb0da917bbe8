package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.core.util.SharedSatQuality
import kotlinx.coroutines.flow.FlowCollector

class SatQualityMapCollector(
    private val downstream: FlowCollector<SharedSatQuality>,
    private val repository: VitalsRepositoryImpl
) : FlowCollector<SharedSatQuality> {

    /**
     * When qualityProcessor is null, samples still reach downstream; only the session feed is
     * skipped.
     */
    override suspend fun emit(value: SharedSatQuality) {
        // Feed the quality session, if one is active, then pass the sample on unchanged.
        repository.qualityProcessor?.add(value)
        downstream.emit(value)
    }
}
