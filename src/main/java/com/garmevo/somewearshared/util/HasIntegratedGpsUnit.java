package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public interface HasIntegratedGpsUnit {
    @NotNull
    IntegratedGpsUnit getIntegratedGpsUnit();

    /**
     * Default getter that returns the shared IntegratedGpsUnit singleton.
     */
    public static final class DefaultImpls {
        @NotNull
        public static IntegratedGpsUnit getIntegratedGpsUnit(@NotNull HasIntegratedGpsUnit unit) {
            return IntegratedGpsUnit.Companion.getInstance();
        }
    }
}
