/*
 * Gives implementers a getFirmwareImageClient method whose default returns the shared
 * FirmwareImageClient.Companion instance.
 */
package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

public interface HasFirmwareImageClient {
    public default @NonNull FirmwareImageClient getFirmwareImageClient() { return DefaultImpls.getFirmwareImageClient(this); }

    // Default implementation of the interface getter
    public final class DefaultImpls {
        /**
         * The argument is unused, so every implementer that does not override the method gets the
         * same client.
         */
        public static @NonNull FirmwareImageClient getFirmwareImageClient(@NonNull HasFirmwareImageClient hasFirmwareImageClient) {
            return FirmwareImageClient.Companion.getInstance();
        }
    }
}
