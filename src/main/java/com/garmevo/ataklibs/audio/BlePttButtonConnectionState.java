/*
 * Three connection states, Disconnected, Connecting and Connected, and getEntries returns one
 * shared EnumEntries list built from values() at class load.
 */
package com.garmevo.ataklibs.audio;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BlePttButtonConnectionState {
    Disconnected,
    Connecting,
    Connected;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<BlePttButtonConnectionState> getEntries() {
        return $ENTRIES;
    }
}
