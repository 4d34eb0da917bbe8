package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Only two states exist; there is no separate value for turning on or off.
 */
public enum BluetoothState {
    Off, On;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @aqp
    public static EnumEntries<BluetoothState> getEntries() {
        return $ENTRIES;
    }
}
