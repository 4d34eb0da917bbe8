package com.garmevo.somewearcore.udpserver;

import atak.core.aqp;
import atak.core.aqq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface PacketStream {
    public @aqp SharedFlow<String> getPackets();
    /**
     * The packets flow may stay idle until this is called.
     */
    public void startSending();
    public @aqq Object emit(@aqp String data, @aqp Continuation<? super Unit> cont);
}
