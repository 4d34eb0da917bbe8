package com.garmevo.somewearcore.health;

import atak.core.aqp;

import com.garmevo.somewearcore.api.InboundHealthActivityPayload;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Local store for health payloads; destroy releases its resources.
 */
public interface IHealthLocalSource {
    void saveHealthActivityPayload(@aqp InboundHealthActivityPayload healthActivityPayload);

    @aqp
    StateFlow<HealthActivityEntity> findMostRecentHealthActivity(@aqp String exo12Id, @aqp CoroutineScope coroutineScope);

    /**
     * Tracks the last activity sent, as distinct from the most recent one received.
     */
    @aqp
    StateFlow<HealthActivityEntity> findLastSentHealthActivity(@aqp String exo12Id, @aqp CoroutineScope coroutineScope);

    void destroy();
}
