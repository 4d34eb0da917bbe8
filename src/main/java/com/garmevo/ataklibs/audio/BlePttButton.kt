/*
 * Defines what a BLE push-to-talk button exposes to the rest of the code as shared flows and one
 * stored preference. Both the implementer and its collectors can emit into these flows.
 */
package com.garmevo.ataklibs.audio

import com.garmevo.somewearcore.extension.DedicatedFlow
import com.garmevo.somewearcore.util.UserIdentityPreference

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A BLE push-to-talk button: its state, presses, connection status and last paired address.
 */
interface BlePttButton {
    val state: DedicatedFlow<BlePttState?>

    val didPress: MutableSharedFlow<Boolean>

    /**
     * As a StateFlow it always holds a current value, which each new collector receives at once.
     */
    val connectionState: MutableStateFlow<BlePttButtonConnectionState>

    /**
     * Emits only for disconnects that were not requested.
     */
    val onUnexpectedDisconnect: MutableSharedFlow<PrymeBlePttButtonLink.ConnectionTerminatedReason>

    /**
     * Kept per user identity so reconnection can target the last device.
     */
    val lastConnectedDeviceAddress: UserIdentityPreference<String>
}
