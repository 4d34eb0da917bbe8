/*
 * Single shared user profile that returns false for all three flags: auto tracking, encryption and
 * no-sleep.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

public final class ConsumerUserProfile implements UserProfile {
    @NonNull
    public static final ConsumerUserProfile INSTANCE = new ConsumerUserProfile();
    /**
     * Both TrackingFrequency arguments take this one value, so they stay equal. They are 1800
     * here, against 30 to 60 in the other profiles.
     */
    private static final int defaultInterval = 1800;
    @NonNull
    private static final TrackingFrequency defaultTrackingFrequency =
            new TrackingFrequency(defaultInterval, defaultInterval);

    private ConsumerUserProfile() { /* singleton */ }

    @Override
    public boolean getAutoTrackingOn() { return false; }
    @Override
    @NonNull
    public TrackingFrequency getDefaultTrackingFrequency() { return defaultTrackingFrequency; }
    @Override
    public boolean getEncryptionEnabled() { return false; }
    @Override
    public boolean getNoSleep() { return false; }
}
