/*
 * Lists the roles a button can be assigned, with None as an explicit no-role value. getEntries
 * returns the constants as a list built once from values().
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonFunction {
    Tracking,
    Satellite,
    Sensor,
    PTT,
    None;

    @NotNull
    private static final EnumEntries<ButtonFunction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonFunction> getEntries() {
        return $ENTRIES;
    }
}
