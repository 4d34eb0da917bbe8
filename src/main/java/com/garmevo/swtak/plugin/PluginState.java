/*
 * Four named states in a fixed order, with an entries list built once from values() when the class
 * loads and returned by getEntries.
 */
package com.garmevo.swtak.plugin;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PluginState {
    Active,
    Background,
    Terminated,
    Resumed;

    private static final EnumEntries<PluginState> $ENTRIES =
            (EnumEntries<PluginState>) EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<PluginState> getEntries() {
        return $ENTRIES;
    }
}
