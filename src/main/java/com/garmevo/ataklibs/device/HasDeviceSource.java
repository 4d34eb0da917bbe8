package com.garmevo.ataklibs.device;

import atak.core.aqp;

public interface HasDeviceSource {

    final class DefaultImpls {
        @aqp
        public static DeviceSource getDeviceSource(@aqp HasDeviceSource source) {
            // Default ignores its argument and returns the DeviceSource singleton.
            return DeviceSource.INSTANCE.getInstance();
        }
    }

    @aqp
    DeviceSource getDeviceSource();
}
