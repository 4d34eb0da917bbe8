package com.garmevo.somewearshared.source;

import org.jetbrains.annotations.NotNull;

public interface HasFeatureFlags {
    @NotNull
    default FeatureFlagSource getFeatureFlags() { return DefaultImpls.getFeatureFlags(this); }

    /**
     * Default getter that falls back to the shared FeatureFlagSource singleton.
     */
    public static final class DefaultImpls {
        @NotNull
        public static FeatureFlagSource getFeatureFlags(@NotNull HasFeatureFlags flags) {
            return FeatureFlagSource.Companion.getInstance();
        }
    }
}
