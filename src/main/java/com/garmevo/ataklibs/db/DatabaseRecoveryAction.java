/*
 * Holds a single recovery action constant and exposes it through getEntries as an EnumEntries list
 * built once from values().
 */
package com.garmevo.ataklibs.db;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DatabaseRecoveryAction {
    CorrectEncryptionKeyError;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<DatabaseRecoveryAction> getEntries() {
        return $ENTRIES;
    }
}
