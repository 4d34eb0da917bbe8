/*
 * Turns each CotEvent from the incoming flow into one SampleCollectionPacket wrapping its
 * toSampleCollection result; the mapping runs lazily, only as the returned flow is collected.
 */
package com.garmevo.somewearcore.udpserver

import com.garmevo.somewearcore.SampleCollectionPacket
import com.garmevo.somewearcore.cot.CotEvent
import com.garmevo.somewearcore.cot.toSampleCollection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TelemetryPacketTransform : PacketTransform<CotEvent, SampleCollectionPacket> {
    override fun process(
        flow: Flow<CotEvent>
    ): Flow<SampleCollectionPacket> {
        return flow.map {
            SampleCollectionPacket(
                sampleCollection = (it as CotEvent).toSampleCollection()
            )
        }
    }
}
