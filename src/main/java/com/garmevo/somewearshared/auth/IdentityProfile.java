/*
 * Lists the four app identity profiles in declaration order; getEntries returns one shared Kotlin
 * entries list, built once at class load from values().
 */
package com.garmevo.somewearshared.auth;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enumeration of different app identity profiles.
 */
public enum IdentityProfile {
    Consumer,

    Enterprise,

    Stealth,

    AtakDefault;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<IdentityProfile> getEntries() {
        return $ENTRIES;
    }
}
