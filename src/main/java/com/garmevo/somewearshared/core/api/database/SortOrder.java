/*
 * Defines the two sort directions passed to QueryBuilder.sortedBy.
 */
package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SortOrder {
    Ascending,
    Descending;

    /**
     * Built once from values(), so getEntries returns the same cached EnumEntries on every call.
     */
    private static final EnumEntries<SortOrder> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SortOrder> getEntries() {
        return $ENTRIES;
    }
}
