package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

public final class StealthUserProfile implements UserProfile {
    @aqp
    public static final StealthUserProfile INSTANCE = new StealthUserProfile();
    @aqp
    private static final TrackingFrequency defaultTrackingFrequency = new TrackingFrequency(30, 30);

    private StealthUserProfile() { /* singleton */ }

    /**
     * Encryption and no-sleep stay on as in the enterprise profile, but tracking does not start
     * automatically.
     */
    @Override
    public boolean getAutoTrackingOn() { return false; }
    @Override
    @aqp
    public TrackingFrequency getDefaultTrackingFrequency() { return defaultTrackingFrequency; }
    @Override
    public boolean getEncryptionEnabled() { return true; }
    @Override
    public boolean getNoSleep() { return true; }
}
