package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface HasAnalyticsRecorder {
    public default @Nullable AnalyticsRecorder getAnalyticsRecorder() { return DefaultImpls.getAnalyticsRecorder(this); }

    // Default implementation of the interface getter
    public final class DefaultImpls {
        /**
         * Lets implementers inherit the shared singleton recorder instead of supplying their own.
         */
        public static @Nullable AnalyticsRecorder getAnalyticsRecorder(@NonNull HasAnalyticsRecorder hasAnalyticsRecorder) {
            return AnalyticsRecorder.Companion.getInstance();
        }
    }
}
