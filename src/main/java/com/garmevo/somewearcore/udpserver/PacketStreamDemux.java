package com.garmevo.somewearcore.udpserver;

import atak.core.aqp;

import java.util.Map;

public interface PacketStreamDemux {
    public @aqp Map<String, PacketStream> getPacketStreamMap();
    /**
     * Routes data to the stream registered under key in getPacketStreamMap.
     */
    public void sendToPacketStream(@aqp String key, @aqp String data);
}
