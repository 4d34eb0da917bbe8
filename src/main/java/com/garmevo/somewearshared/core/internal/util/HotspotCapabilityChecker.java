/*
 * Exposes four boolean checks on hotspot connection and capabilities.
 */
package com.garmevo.somewearshared.core.internal.util;

public interface HotspotCapabilityChecker {
    boolean isConnected();
    boolean isNode();
    boolean isSatEnabled();
    boolean hasLineInCapability();
}
