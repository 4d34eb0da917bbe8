package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirmwareUpdateResult {
    /**
     * Busy and DeviceDisconnected are kept apart from Error so callers can react to each case.
     */
    Success, Busy, DeviceDisconnected, Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @aqp
    public static EnumEntries<FirmwareUpdateResult> getEntries() {
        return $ENTRIES;
    }
}
