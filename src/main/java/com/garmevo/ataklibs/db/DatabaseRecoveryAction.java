package com.garmevo.ataklibs.db;

import atak.core.aqp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DatabaseRecoveryAction {
    CorrectEncryptionKeyError;

    /**
     * Built once from values(); getEntries returns this shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @aqp
    public static EnumEntries<DatabaseRecoveryAction> getEntries() {
        return $ENTRIES;
    }
}
