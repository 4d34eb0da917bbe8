package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

public interface HasFirmwareImageManager {
    public default @NonNull FirmwareImageManager getFirmwareImageManager() { return DefaultImpls.getFirmwareImageManager(this); }

    // Default implementation of the interface getter
    public final class DefaultImpls {
        /**
         * Default getter returns the shared FirmwareImageManager singleton.
         */
        public static @NonNull FirmwareImageManager getFirmwareImageManager(@NonNull HasFirmwareImageManager hasFirmwareImageManager) {
            return FirmwareImageManager.Companion.getInstance();
        }
    }
}
