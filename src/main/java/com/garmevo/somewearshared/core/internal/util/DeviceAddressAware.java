package com.garmevo.somewearshared.core.internal.util;

import org.jetbrains.annotations.Nullable;

/**
 * Exposes the address of the connected device.
 *
 * Implementations return `null` when no device is connected.
 */
public interface DeviceAddressAware {
    /**
     * Callers must handle the null case.
     */
    @Nullable
    String getConnectedDeviceAddress();
}
