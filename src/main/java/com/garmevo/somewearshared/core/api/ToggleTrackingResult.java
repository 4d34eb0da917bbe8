/*
 * Result of switching tracking: it succeeded, the device was disconnected, or it failed.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToggleTrackingResult {
    Success, Disconnected, Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ToggleTrackingResult> getEntries() {
        return $ENTRIES;
    }
}
