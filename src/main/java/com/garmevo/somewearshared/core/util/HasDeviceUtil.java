package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

/**
 * Mixin giving access to DeviceUtil; the default returns the shared singleton.
 */
public interface HasDeviceUtil {
    @NotNull
    default DeviceUtil getDeviceUtil() { return DefaultImpls.getDeviceUtil(this); }

    public static final class DefaultImpls {
        @NotNull
        public static DeviceUtil getDeviceUtil(@NotNull HasDeviceUtil $this) {
            // Every implementer using the default shares one instance.
            return DeviceUtil.Companion.getInstance();
        }
    }
}
