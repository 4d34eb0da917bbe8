package com.garmevo.somewearcore.internal.config;

import androidx.annotation.NonNull;

public interface HasSharedFirmwareVersionManager {
    @NonNull
    SharedFirmwareVersionManager getFirmwareVersionManager();


    final class DefaultImpls {
        @NonNull
        public static SharedFirmwareVersionManager getFirmwareVersionManager(@NonNull HasSharedFirmwareVersionManager $this) {
            return SharedFirmwareVersionConfig.INSTANCE.getFirmwareVersionManager$somewearcore_release();
        }
    }
}
