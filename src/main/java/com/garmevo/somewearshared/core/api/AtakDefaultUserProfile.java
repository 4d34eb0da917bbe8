/*
 * Single shared user profile that turns on auto tracking, encryption and no-sleep.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

public final class AtakDefaultUserProfile implements UserProfile {
    @NonNull
    public static final AtakDefaultUserProfile INSTANCE = new AtakDefaultUserProfile();
    /**
     * The same TrackingFrequency(30, 30) instance is returned to every caller. Stealth uses the
     * same two values but a separate instance.
     */
    @NonNull
    private static final TrackingFrequency defaultTrackingFrequency = new TrackingFrequency(30, 30);

    private AtakDefaultUserProfile() { /* singleton */ }

    @Override
    public boolean getAutoTrackingOn() { return true; }
    @Override
    @NonNull
    public TrackingFrequency getDefaultTrackingFrequency() { return defaultTrackingFrequency; }
    @Override
    public boolean getEncryptionEnabled() { return true; }
    @Override
    public boolean getNoSleep() { return true; }
}
