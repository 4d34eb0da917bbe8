/*
 * Enumerates four result values: success, cancellation, a DFU error and device disconnection.
 * getEntries returns them from a list built once, in declaration order.
 */
package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RadioDfuResult {
    Success,
    Cancelled,
    DfuError,
    DeviceDisconnected;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RadioDfuResult> getEntries() {
        return ENTRIES;
    }
}
