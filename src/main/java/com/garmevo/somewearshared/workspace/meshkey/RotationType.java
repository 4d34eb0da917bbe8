/*
 * Lists the mesh key rotation kinds and exposes them as Kotlin EnumEntries built once at class
 * load.
 */
package com.garmevo.somewearshared.workspace.meshkey;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order sets each constant's ordinal, so reordering changes ordinal values.
 */
public enum RotationType {
    Unknown,
    Default,
    AdHoc,
    Scheduled;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RotationType> getEntries() {
        return $ENTRIES;
    }
}
