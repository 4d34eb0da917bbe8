/*
 * Exposes a discovered device only through its non-null address string.
 */
package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;

public interface DiscoveredDevice {
    @NotNull
    String getDeviceAddress();
}
