/*
 * Whether the app is in the foreground or the background, with a shared entries list built once
 * from values().
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplicationState {
    Active, Background;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ApplicationState> getEntries() {
        return $ENTRIES;
    }
}
