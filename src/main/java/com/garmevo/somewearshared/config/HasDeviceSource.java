package com.garmevo.somewearshared.config;

import atak.core.aqp;

import com.garmevo.somewearshared.device.DeviceSource;

public interface HasDeviceSource {
    @aqp
    DeviceSource getDeviceSource();

    /**
     * Default implementation that returns the singleton DeviceSource instance.
     */
    final class DefaultImpls {
        /**
         * Implementers that delegate here all get the instance DeviceSource.Companion.getInstance
         * returns rather than keeping a separate source.
         */
        @aqp
        public static DeviceSource getDeviceSource(@aqp HasDeviceSource self) {
            return DeviceSource.Companion.getInstance();
        }
    }
}
