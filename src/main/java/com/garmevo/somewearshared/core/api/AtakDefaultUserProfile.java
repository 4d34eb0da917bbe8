package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

public final class AtakDefaultUserProfile implements UserProfile {
    @aqp
    public static final AtakDefaultUserProfile INSTANCE = new AtakDefaultUserProfile();
    @aqp
    private static final TrackingFrequency defaultTrackingFrequency = new TrackingFrequency(30, 30);

    private AtakDefaultUserProfile() { /* singleton */ }

    @Override
    public boolean getAutoTrackingOn() { return true; }
    @Override
    @aqp
    public TrackingFrequency getDefaultTrackingFrequency() { return defaultTrackingFrequency; }
    @Override
    public boolean getEncryptionEnabled() { return true; }
    @Override
    public boolean getNoSleep() { return true; }
}
