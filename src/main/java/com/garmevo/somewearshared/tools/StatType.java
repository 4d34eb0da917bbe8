/*
 * Names a fixed set of statistic categories and exposes them as Kotlin's cached entries list.
 */
package com.garmevo.somewearshared.tools;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatType {
    receiveLowSpeed_addUniquePayloadContent,
    didReceiveTrackingLocationPayloadInbound,
    FIND_DUPLICATE_PAYLOADS,
    PROCESS_HTTP_MAIL_EVENT,
    RECEIVE_LOW_SPEED,
    HANDLE_TAK_ROUTER_PAYLOAD,
    SELECT_NEXT_PARCEL;

    /**
     * Built once from values(), so getEntries returns the same immutable list each time instead of
     * a new array.
     */
    private static final EnumEntries<StatType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StatType> getEntries() {
        return $ENTRIES;
    }
}
