package com.garmevo.ataklibs.audio;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BlePttButtonConnectionState {
    Disconnected,
    Connecting,
    Connected;

    /**
     * Built once from values(); getEntries returns this shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @aqp
    public static EnumEntries<BlePttButtonConnectionState> getEntries() {
        return $ENTRIES;
    }
}
