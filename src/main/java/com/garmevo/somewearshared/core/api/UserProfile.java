package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

/**
 * Per-profile defaults; each implementation shown is a singleton returning fixed values.
 */
public interface UserProfile {
    boolean getAutoTrackingOn();
    @aqp
    TrackingFrequency getDefaultTrackingFrequency();
    boolean getEncryptionEnabled();
    boolean getNoSleep();
}
