/*
 * Holds fixed correlation tags that mark log entries as coming over USB or BLE.
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

public final class LogCorrelationIds {
    @NotNull
    public static final String USB = "MOB_USB";
    @NotNull
    public static final String BLE = "MOB_BLE";
    @NotNull
    public static final LogCorrelationIds INSTANCE = new LogCorrelationIds();

    private LogCorrelationIds() {
    }
}
