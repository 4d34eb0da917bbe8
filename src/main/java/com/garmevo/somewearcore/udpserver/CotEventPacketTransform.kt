package com.garmevo.somewearcore.udpserver

import com.garmevo.somewearcore.cot.CotEvent
import com.garmevo.somewearcore.cot.CotSerializer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Items that fail to parse are dropped rather than ending the flow, so the output can be shorter
 * than the input.
 */
class CotEventPacketTransform(
    private val cotSerializer: CotSerializer
) : PacketTransform<String, CotEvent> {
    override fun process(flow: Flow<String>): Flow<CotEvent> {
        return flow<CotEvent> {
            flow.collect {
                // TODO Need to assert that it's a string before casting, or add an input transform for the udp socket.
                cotSerializer.parseCotEvent(it as String)?.let { cotEvent -> emit(cotEvent) }
            }
        }
    }
}
