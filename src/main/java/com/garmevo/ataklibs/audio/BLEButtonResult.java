/*
 * Lists three outcomes and exposes them through getEntries as an EnumEntries list built once from
 * values().
 */
package com.garmevo.ataklibs.audio;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BLEButtonResult {
    ExpectedCancellation,
    Success,
    Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<BLEButtonResult> getEntries() {
        return $ENTRIES;
    }
}
