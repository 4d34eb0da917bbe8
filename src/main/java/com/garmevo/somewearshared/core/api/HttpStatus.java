/*
 * Lifecycle of an HTTP request. It can be checked for progress and terminal state, or mapped to a
 * device payload status.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpStatus {
    None, Requesting, Success, Canceled, Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<HttpStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * None counts as in progress, so a request that has not started still reads as pending.
     */
    public final boolean isInProgress() { return this == None || this == Requesting; }

    /**
     * Canceled is neither in progress nor terminal.
     */
    public final boolean isTerminal() { return this == Success || this == Error; }

    @NonNull
    public final DevicePayloadStatus toDevicePayloadStatus() {
        switch (this) {
            case Success:
                return DevicePayloadStatus.Delivered;
            case Error:
                return DevicePayloadStatus.Error;
            // None, Requesting and Canceled all map to Connecting.
            default:
                return DevicePayloadStatus.Connecting;
        }
    }
}
