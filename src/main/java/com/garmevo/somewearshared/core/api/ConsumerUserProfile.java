package com.garmevo.somewearshared.core.api;

import atak.core.aqp;

public final class ConsumerUserProfile implements UserProfile {
    @aqp
    public static final ConsumerUserProfile INSTANCE = new ConsumerUserProfile();
    /**
     * Passed as both TrackingFrequency arguments, so the two intervals always match; this is the
     * only profile with every flag off.
     */
    private static final int defaultInterval = 1800;
    @aqp
    private static final TrackingFrequency defaultTrackingFrequency =
            new TrackingFrequency(defaultInterval, defaultInterval);

    private ConsumerUserProfile() { /* singleton */ }

    @Override
    public boolean getAutoTrackingOn() { return false; }
    @Override
    @aqp
    public TrackingFrequency getDefaultTrackingFrequency() { return defaultTrackingFrequency; }
    @Override
    public boolean getEncryptionEnabled() { return false; }
    @Override
    public boolean getNoSleep() { return false; }
}
