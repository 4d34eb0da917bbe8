/*
 * Names the deployment targets the app can point at, including Custom. getEntries returns the
 * constants as a list built once from values().
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Environment {
    Default,
    Gov,
    Dev,
    Local,
    Custom;

    @NotNull
    private static final EnumEntries<Environment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Environment> getEntries() {
        return $ENTRIES;
    }
}
