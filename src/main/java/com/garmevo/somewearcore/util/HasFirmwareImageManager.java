package com.garmevo.somewearcore.util;

import atak.core.aqp;

public interface HasFirmwareImageManager {
    public @aqp FirmwareImageManager getFirmwareImageManager();

    // Default implementation of the interface getter
    public final class DefaultImpls {
        /**
         * Default getter returns the shared FirmwareImageManager singleton.
         */
        public static @aqp FirmwareImageManager getFirmwareImageManager(@aqp HasFirmwareImageManager hasFirmwareImageManager) {
            return FirmwareImageManager.Companion.getInstance();
        }
    }
}
