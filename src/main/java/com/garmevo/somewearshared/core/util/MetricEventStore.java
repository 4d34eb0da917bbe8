package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.aldanex.wire.MetricEvent;
import com.aldanex.wire.MetricEventList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style store that keeps metric events until they are removed.
 */
public interface MetricEventStore {
    @Nullable
    Object persist(@NotNull MetricEvent metric, @NotNull Continuation<? super Unit> $completion);

    /**
     * Returns every persisted event as one list.
     */
    @Nullable
    Object requestAll(@NotNull Continuation<? super MetricEventList> $completion);

    /**
     * Takes the same list type requestAll returns, so a fetched batch can be deleted after it is
     * handled.
     */
    @Nullable
    Object remove(@NotNull MetricEventList metrics, @NotNull Continuation<? super Unit> $completion);
}
