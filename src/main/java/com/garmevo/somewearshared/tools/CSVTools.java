/*
 * Keeps process-wide CSV sinks in static state: a list of sinks and one optional lifecycle sink,
 * both reached through the INSTANCE accessors.
 */
package com.garmevo.somewearshared.tools;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class CSVTools {
    @NotNull
    public static final CSVTools INSTANCE = new CSVTools();
    /**
     * Public and mutable, so it can be set directly as well as through setLifecycleCsv; null means
     * no sink is set.
     */
    @Nullable
    public static ICsv lifecycleCsv;
    @NotNull
    private static final List<ICsv> csvs = new ArrayList<>();

    private CSVTools() {
    }

    /**
     * Returns the live list itself, which starts empty, so callers add or remove sinks by changing
     * it.
     */
    @NotNull
    public final List<ICsv> getCsvs() {
        return csvs;
    }

    @Nullable
    public final ICsv getLifecycleCsv() {
        return lifecycleCsv;
    }

    public final void setLifecycleCsv(@Nullable ICsv csv) {
        lifecycleCsv = csv;
    }
}
