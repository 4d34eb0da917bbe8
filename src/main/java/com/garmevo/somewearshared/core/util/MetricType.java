/*
 * Names the kinds of metric events recorded: lifecycle stages, BLE connection and signal, PLI
 * creation, updates and latency, message latency, settings, and commands. getEntries lists them.
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MetricType {
    LIFE_CYCLE_ON_CREATE,
    LIFE_CYCLE_ON_START,
    LIFE_CYCLE_ON_RESUME,
    LIFE_CYCLE_ON_PAUSE,
    LIFE_CYCLE_ON_STOP,
    LIFE_CYCLE_ON_DESTROY,
    LIFE_CYCLE_ON_CONFIG_CHANGE,
    BLE_ON_CONNECTED,
    BLE_ON_DISCONNECT,
    BLE_RSSI,
    OUTBOUND_PLI_CREATE,
    INBOUND_PLI_CREATE,
    PLI_LATENCY,
    OUTBOUND_PLI_UPDATE,
    INBOUND_COMMAND,
    MESSAGE_LATENCY,
    SETTINGS,
    INFO_COMMAND;

    @NotNull
    private static final EnumEntries<MetricType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MetricType> getEntries() {
        return $ENTRIES;
    }
}
