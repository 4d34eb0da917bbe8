/*
 * Fans string data out to named packet streams, chosen by key.
 */
package com.garmevo.somewearcore.udpserver

interface PacketStreamDemux {
    val packetStreamMap: Map<String, PacketStream>

    /**
     * Routes data to the stream registered under key in packetStreamMap.
     */
    fun sendToPacketStream(key: String, data: String)
}
