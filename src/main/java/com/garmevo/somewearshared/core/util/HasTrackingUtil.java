package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

/**
 * Mixin giving access to TrackingUtil; the default returns the shared singleton instance.
 */
public interface HasTrackingUtil {
    @NotNull
    default TrackingUtil getTrackingUtil() { return DefaultImpls.getTrackingUtil(this); }

    public static final class DefaultImpls {
        @NotNull
        public static TrackingUtil getTrackingUtil(@NotNull HasTrackingUtil $this) {
            // Implementers that keep the default all share this single instance.
            return TrackingUtil.Companion.getInstance();
        }
    }
}
