package com.garmevo.ataklibs.audio;

import atak.core.aqp;

import com.garmevo.somewearcore.extension.DedicatedFlow;
import com.garmevo.somewearcore.util.UserIdentityPreference;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A BLE push-to-talk button: its state, presses, connection status and last paired address.
 */
public interface BlePttButton {
    @aqp
    DedicatedFlow<BlePttState> getState();

    @aqp
    MutableSharedFlow<Boolean> getDidPress();

    @aqp
    MutableStateFlow<BlePttButtonConnectionState> getConnectionState();

    /**
     * Emits only for disconnects that were not requested.
     */
    @aqp
    MutableSharedFlow<PrymeBlePttButtonLink.ConnectionTerminatedReason> getOnUnexpectedDisconnect();

    /**
     * Kept per user identity so reconnection can target the last device.
     */
    @aqp
    UserIdentityPreference<String> getLastConnectedDeviceAddress();
}
