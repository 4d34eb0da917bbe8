/*
 * A single-method contract for converting a packet flow of one element type into another.
 */
package com.garmevo.somewearcore.udpserver

import kotlinx.coroutines.flow.Flow

/**
 * Turns a flow of T into a flow of R, so transforms can be chained between packet streams.
 */
interface PacketTransform<T, R> {
    fun process(flow: Flow<T>): Flow<R>
}
