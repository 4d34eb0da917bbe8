package com.garmevo.somewearcore.health;

import atak.core.aqp;

import com.garmevo.somewearshared.config.Source;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Health data exposed as StateFlows scoped to the caller's coroutine scope.
 */
public interface HealthRepository extends Source {
    /**
     * The returned flow lives in the passed scope and stops updating when that scope is cancelled.
     */
    @aqp
    StateFlow<HealthActivityEntity> findMostRecentHealthActivity(@aqp String exo12Id, @aqp CoroutineScope coroutineScope);

    @aqp
    StateFlow<HealthActivityEntity> findLastSentHealthActivity(@aqp String exo12Id, @aqp CoroutineScope coroutineScope);
}
