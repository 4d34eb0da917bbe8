package com.garmevo.somewearcore.internal.util.ble;

import android.content.Context;

import atak.core.aqp;

import kotlinx.coroutines.flow.SharedFlow;

public interface BleConnectionContext {
    public void bondAndConnect(@aqp Context context, @aqp String macAddress);
    /**
     * Emits the outcome of bondAndConnect; being a SharedFlow, collectors that subscribe late may
     * miss results emitted before they started.
     */
    public @aqp SharedFlow<ConnectionResult> getConnectionResultFlow();
}
