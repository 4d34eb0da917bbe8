package com.garmevo.somewearcore.util;

import atak.core.aqp;
import atak.core.aqq;

public interface HasAnalyticsRecorder {
    public @aqq AnalyticsRecorder getAnalyticsRecorder();

    // Default implementation of the interface getter
    public final class DefaultImpls {
        /**
         * Lets implementers inherit the shared singleton recorder instead of supplying their own.
         */
        public static @aqq AnalyticsRecorder getAnalyticsRecorder(@aqp HasAnalyticsRecorder hasAnalyticsRecorder) {
            return AnalyticsRecorder.Companion.getInstance();
        }
    }
}
