package com.garmevo.somewearshared.config;

import androidx.annotation.NonNull;

import com.garmevo.somewearshared.device.DeviceSource;

public interface HasDeviceSource {
    @NonNull
    default DeviceSource getDeviceSource() { return DefaultImpls.getDeviceSource(this); }

    /**
     * Default implementation that returns the singleton DeviceSource instance.
     */
    final class DefaultImpls {
        /**
         * Implementers that delegate here all get the instance DeviceSource.Companion.getInstance
         * returns rather than keeping a separate source.
         */
        @NonNull
        public static DeviceSource getDeviceSource(@NonNull HasDeviceSource self) {
            return DeviceSource.Companion.getInstance();
        }
    }
}
