package com.garmevo.somewearcore.util;

import atak.core.aqp;

public interface HasFirmwareUtil {
    public @aqp FirmwareUtil getFirmwareUtil();

    // Default implementation of the interface getter
    public final class DefaultImpls {
        /**
         * Default getter returns the shared FirmwareUtil singleton.
         */
        public static @aqp FirmwareUtil getFirmwareUtil(@aqp HasFirmwareUtil hasFirmwareUtil) {
            return FirmwareUtil.Companion.getInstance();
        }
    }
}
