package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Only two app states exist here: in the foreground as Active, otherwise Background.
 */
public enum ApplicationState {
    Active, Background;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @aqp
    public static EnumEntries<ApplicationState> getEntries() {
        return $ENTRIES;
    }
}
