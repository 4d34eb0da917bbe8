package com.garmevo.somewearcore.udpserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

public interface PacketStream {
    public @NonNull SharedFlow<String> getPackets();
    /**
     * The packets flow may stay idle until this is called.
     */
    public void startSending();
    public @Nullable Object emit(@NonNull String data, @NonNull Continuation<? super Unit> cont);
}
