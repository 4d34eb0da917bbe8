/*
 * The four possible results of a firmware update attempt, with a shared entries list built once
 * from values().
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirmwareUpdateResult {
    Success, Busy, DeviceDisconnected, Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<FirmwareUpdateResult> getEntries() {
        return $ENTRIES;
    }
}
