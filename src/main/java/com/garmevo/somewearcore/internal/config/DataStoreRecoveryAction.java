/*
 * An enum with the single recovery action CorrectEncryptionKeyError, whose values are exposed as a
 * Kotlin EnumEntries list.
 */
package com.garmevo.somewearcore.internal.config;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataStoreRecoveryAction {
    CorrectEncryptionKeyError;

    /**
     * Returns all entries of this enum.
     */
    @NonNull
    public static EnumEntries<DataStoreRecoveryAction> getEntries() {
        return $ENTRIES;
    }

    /**
     * The list is built from values() during class initialization, so getEntries returns the same
     * list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
