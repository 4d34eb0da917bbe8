package com.garmevo.somewearshared.device;

import org.jetbrains.annotations.NotNull;

public interface HasDeviceSource {
    @NotNull
    default DeviceSource getDeviceSource() { return DefaultImpls.getDeviceSource(this); }

    /**
     * Default getter used when an implementer does not supply its own source: the shared
     * DeviceSource singleton.
     */
    public static final class DefaultImpls {
        @NotNull
        public static DeviceSource getDeviceSource(@NotNull HasDeviceSource source) {
            return DeviceSource.Companion.getInstance();
        }
    }
}
