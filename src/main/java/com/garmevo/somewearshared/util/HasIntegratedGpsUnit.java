package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public interface HasIntegratedGpsUnit {
    @NotNull
    default IntegratedGpsUnit getIntegratedGpsUnit() { return DefaultImpls.getIntegratedGpsUnit(this); }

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
