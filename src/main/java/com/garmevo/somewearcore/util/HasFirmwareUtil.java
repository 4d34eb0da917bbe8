package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

public interface HasFirmwareUtil {
    public default @NonNull FirmwareUtil getFirmwareUtil() { return DefaultImpls.getFirmwareUtil(this); }

    // Default implementation of the interface getter
    public final class DefaultImpls {
        /**
         * Default getter returns the shared FirmwareUtil singleton.
         */
        public static @NonNull FirmwareUtil getFirmwareUtil(@NonNull HasFirmwareUtil hasFirmwareUtil) {
            return FirmwareUtil.Companion.getInstance();
        }
    }
}
