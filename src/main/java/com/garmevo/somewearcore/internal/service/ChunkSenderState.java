/*
 * Enumerates three states: idle, scheduled and sending. getEntries returns a list built once from
 * values(), in declaration order.
 */
package com.garmevo.somewearcore.internal.service;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChunkSenderState {
    IDLE,
    SCHEDULED,
    SENDING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ChunkSenderState> getEntries() {
        return ENTRIES;
    }
}
