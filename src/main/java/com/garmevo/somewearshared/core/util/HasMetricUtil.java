package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

/**
 * Mixin giving access to MetricUtil; the default returns the shared singleton.
 */
public interface HasMetricUtil {
    @NotNull
    default MetricUtil getMetricUtil() { return DefaultImpls.getMetricUtil(this); }

    public static final class DefaultImpls {
        @NotNull
        public static MetricUtil getMetricUtil(@NotNull HasMetricUtil $this) {
            // Every implementer using the default shares one instance.
            return MetricUtil.Companion.getInstance();
        }
    }
}
