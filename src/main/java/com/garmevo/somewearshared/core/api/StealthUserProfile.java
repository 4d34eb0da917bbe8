/*
 * Single shared user profile with auto tracking off, but with encryption and no-sleep on.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

public final class StealthUserProfile implements UserProfile {
    @NonNull
    public static final StealthUserProfile INSTANCE = new StealthUserProfile();
    /**
     * Same values (30, 30) as the ATAK default profile, but a separate instance.
     */
    @NonNull
    private static final TrackingFrequency defaultTrackingFrequency = new TrackingFrequency(30, 30);

    private StealthUserProfile() { /* singleton */ }

    @Override
    public boolean getAutoTrackingOn() { return false; }
    @Override
    @NonNull
    public TrackingFrequency getDefaultTrackingFrequency() { return defaultTrackingFrequency; }
    @Override
    public boolean getEncryptionEnabled() { return true; }
    @Override
    public boolean getNoSleep() { return true; }
}
