package com.garmevo.somewearcore.udpserver;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;

/**
 * Turns a flow of T into a flow of R, so transforms can be chained between packet streams.
 */
public interface PacketTransform<T, R> {
    public @NonNull Flow<R> process(@NonNull Flow<? extends T> input);
}
