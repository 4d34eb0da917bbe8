package com.garmevo.ataklibs.audio;

import androidx.annotation.NonNull;

import com.garmevo.somewearcore.extension.DedicatedFlow;
import com.garmevo.somewearcore.util.UserIdentityPreference;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A BLE push-to-talk button: its state, presses, connection status and last paired address.
 */
public interface BlePttButton {
    @NonNull
    DedicatedFlow<BlePttState> getState();

    @NonNull
    MutableSharedFlow<Boolean> getDidPress();

    @NonNull
    MutableStateFlow<BlePttButtonConnectionState> getConnectionState();

    /**
     * Emits only for disconnects that were not requested.
     */
    @NonNull
    MutableSharedFlow<PrymeBlePttButtonLink.ConnectionTerminatedReason> getOnUnexpectedDisconnect();

    /**
     * Kept per user identity so reconnection can target the last device.
     */
    @NonNull
    UserIdentityPreference<String> getLastConnectedDeviceAddress();
}
