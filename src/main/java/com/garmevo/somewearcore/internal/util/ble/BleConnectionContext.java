package com.garmevo.somewearcore.internal.util.ble;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.SharedFlow;

public interface BleConnectionContext {
    public void bondAndConnect(@NonNull Context context, @NonNull String macAddress);
    /**
     * Emits the outcome of bondAndConnect; being a SharedFlow, collectors that subscribe late may
     * miss results emitted before they started.
     */
    public @NonNull SharedFlow<ConnectionResult> getConnectionResultFlow();
}
