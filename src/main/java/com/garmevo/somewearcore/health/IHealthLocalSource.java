/*
 * Local store contract for health activity. Incoming payloads are written through
 * saveHealthActivityPayload and read back per exo12Id as StateFlows of either the newest or the
 * last-sent entity, each lookup being given the caller's CoroutineScope, and a destroy method is
 * also declared.
 */
package com.garmevo.somewearcore.health;

import androidx.annotation.NonNull;

import com.garmevo.somewearcore.api.InboundHealthActivityPayload;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public interface IHealthLocalSource {
    void saveHealthActivityPayload(@NonNull InboundHealthActivityPayload healthActivityPayload);

    @NonNull
    StateFlow<HealthActivityEntity> findMostRecentHealthActivity(@NonNull String exo12Id, @NonNull CoroutineScope coroutineScope);

    @NonNull
    StateFlow<HealthActivityEntity> findLastSentHealthActivity(@NonNull String exo12Id, @NonNull CoroutineScope coroutineScope);

    void destroy();
}
