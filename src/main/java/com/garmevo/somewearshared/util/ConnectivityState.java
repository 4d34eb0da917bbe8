/*
 * Two connectivity states, None and Cellular, with an immutable entries list built once from
 * values().
 */
package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectivityState {
    None,
    Cellular;

    private static final EnumEntries<ConnectivityState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ConnectivityState> getEntries() {
        return $ENTRIES;
    }
}
