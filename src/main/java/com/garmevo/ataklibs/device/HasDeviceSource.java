package com.garmevo.ataklibs.device;

import androidx.annotation.NonNull;

public interface HasDeviceSource {

    final class DefaultImpls {
        @NonNull
        public static DeviceSource getDeviceSource(@NonNull HasDeviceSource source) {
            // Default ignores its argument and returns the DeviceSource singleton.
            return DeviceSource.INSTANCE.getInstance();
        }
    }

    @NonNull
    DeviceSource getDeviceSource();
}
