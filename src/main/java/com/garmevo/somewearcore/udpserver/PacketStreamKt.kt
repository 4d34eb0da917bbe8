/*
 * Lets a packet transform strategy be chained onto any flow fluently.
 */
@file:JvmName("PacketStreamKt")

package com.garmevo.somewearcore.udpserver

import kotlinx.coroutines.flow.Flow

inline fun <T, R> Flow<T>.applyPacketTransform(
    strategy: PacketTransform<T, R>,
): Flow<R> = strategy.process(this)
