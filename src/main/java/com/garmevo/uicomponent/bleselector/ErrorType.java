/*
 * Five error kinds, NONE among them, in a fixed order, with an entries list built once from
 * values() at class load and returned by getEntries.
 */
package com.garmevo.uicomponent.bleselector;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorType {
    BONDING_ERROR,
    NONE,
    UNSUCCESSFUL,
    FAILURE_TO_FORGET_DEVICE,
    PRE_BONDING_REQUIRED;

    private static final EnumEntries<ErrorType> $ENTRIES =
            (EnumEntries<ErrorType>) EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<ErrorType> getEntries() {
        return $ENTRIES;
    }
}
