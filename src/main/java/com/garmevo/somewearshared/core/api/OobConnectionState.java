/*
 * Out-of-band link state with three values, each mapped to a DeviceConnectionState.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OobConnectionState {
    Disconnected, Connecting, Connected;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<OobConnectionState> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final DeviceConnectionState toDeviceConnectionState() {
        switch (this) {
            case Disconnected:
                return DeviceConnectionState.Disconnected;
            case Connecting:
                // Connecting is reported to the device layer as Scanning, not as a connecting
                // state.
                return DeviceConnectionState.Scanning;
            case Connected:
                return DeviceConnectionState.Connected;
            // None of the three constants reach this branch. It throws only if a constant is added
            // without a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
