package com.garmevo.somewearcore.util;

import atak.core.aqp;

public interface HasFirmwareImageClient {
    public @aqp FirmwareImageClient getFirmwareImageClient();

    // Default implementation of the interface getter
    public final class DefaultImpls {
        /**
         * Default getter returns the shared FirmwareImageClient singleton.
         */
        public static @aqp FirmwareImageClient getFirmwareImageClient(@aqp HasFirmwareImageClient hasFirmwareImageClient) {
            return FirmwareImageClient.Companion.getInstance();
        }
    }
}
