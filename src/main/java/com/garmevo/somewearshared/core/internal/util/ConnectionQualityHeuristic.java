package com.garmevo.somewearshared.core.internal.util;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.core.api.database.PayloadStatus;
import com.garmevo.somewearshared.util.ConnectivityState;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Tracks connection quality from fed payload statuses and connectivity changes,
 * and emits an event when the quality changes.
 */
public interface ConnectionQualityHeuristic {
    /**
     * Each status is taken together with the connectivity state it was seen in.
     */
    void feedPayloadStatus(@NotNull PayloadStatus status, @NotNull ConnectivityState state);
    void feedConnectivityState(boolean connected);
    @NotNull
    SharedFlow<ConnectionQualityEvent> getQualityChangedEvent();
}
