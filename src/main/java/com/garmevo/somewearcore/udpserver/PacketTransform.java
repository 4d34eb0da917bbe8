package com.garmevo.somewearcore.udpserver;

import atak.core.aqp;

import kotlinx.coroutines.flow.Flow;

/**
 * Turns a flow of T into a flow of R, so transforms can be chained between packet streams.
 */
public interface PacketTransform<T, R> {
    public @aqp Flow<R> process(@aqp Flow<? extends T> input);
}
