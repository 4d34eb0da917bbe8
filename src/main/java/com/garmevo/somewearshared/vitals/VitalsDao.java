package com.garmevo.somewearshared.vitals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data access object for a generic device diagnostic vital.
 * @param <T> The type of vital data.
 */
public interface VitalsDao<T> {
    public void insert(@NotNull Vital<T> vital);

    /**
     * Returns null when nothing is stored; which row counts as first is left to the
     * implementation.
     */
    @Nullable Vital<T> findFirst();

    /**
     * Returns null when no vital has this session id.
     */
    public @Nullable Vital<T> findBySessionId(long sessionId);

    public void upsert(@NotNull Vital<T> vital);
}
