/*
 * A Source that returns health activity for a device identified by exo12Id as StateFlows, one for
 * the most recent activity and one for the last sent. Each lookup takes a CoroutineScope alongside
 * the id.
 */
package com.garmevo.somewearcore.health;

import androidx.annotation.NonNull;

import com.garmevo.somewearshared.config.Source;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public interface HealthRepository extends Source {
    @NonNull
    StateFlow<HealthActivityEntity> findMostRecentHealthActivity(@NonNull String exo12Id, @NonNull CoroutineScope coroutineScope);

    @NonNull
    StateFlow<HealthActivityEntity> findLastSentHealthActivity(@NonNull String exo12Id, @NonNull CoroutineScope coroutineScope);
}
