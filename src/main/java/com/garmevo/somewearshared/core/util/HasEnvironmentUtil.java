package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

/**
 * Mixin giving access to EnvironmentUtil; the default returns the shared singleton instance.
 */
public interface HasEnvironmentUtil {
    @NotNull
    default EnvironmentUtil getEnvironmentUtil() { return DefaultImpls.getEnvironmentUtil(this); }

    public static final class DefaultImpls {
        @NotNull
        public static EnvironmentUtil getEnvironmentUtil(@NotNull HasEnvironmentUtil $this) {
            // Implementers that keep the default all share this single instance.
            return EnvironmentUtil.Companion.getInstance();
        }
    }
}
