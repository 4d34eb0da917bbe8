package com.garmevo.somewearcore.internal.config;

import androidx.annotation.NonNull;

public interface HasSharedFirmwareVersionManager {
    @NonNull
    default SharedFirmwareVersionManager getFirmwareVersionManager() { return DefaultImpls.getFirmwareVersionManager(this); }


    final class DefaultImpls {
        @NonNull
        public static SharedFirmwareVersionManager getFirmwareVersionManager(@NonNull HasSharedFirmwareVersionManager $this) {
            return SharedFirmwareVersionConfig.INSTANCE.getFirmwareVersionManager$somewearcore_release();
        }
    }
}
