package com.garmevo.somewearcore.udpserver;

import androidx.annotation.NonNull;

import java.util.Map;

public interface PacketStreamDemux {
    public @NonNull Map<String, PacketStream> getPacketStreamMap();
    /**
     * Routes data to the stream registered under key in getPacketStreamMap.
     */
    public void sendToPacketStream(@NonNull String key, @NonNull String data);
}
