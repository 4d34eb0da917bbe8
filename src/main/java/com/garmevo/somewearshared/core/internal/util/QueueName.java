/*
 * Names the two queues, Radio and Satellite.
 */
package com.garmevo.somewearshared.core.internal.util;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QueueName {
    Radio,
    Satellite;

    /**
     * Built once from values(), so getEntries returns the same cached EnumEntries on every call.
     */
    private static final EnumEntries<QueueName> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<QueueName> getEntries() {
        return $ENTRIES;
    }
}
