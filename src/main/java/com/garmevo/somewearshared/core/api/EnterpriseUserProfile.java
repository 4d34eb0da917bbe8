/*
 * Single shared user profile with auto tracking, encryption and no-sleep all on.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

public final class EnterpriseUserProfile implements UserProfile {
    @NonNull
    public static final EnterpriseUserProfile INSTANCE = new EnterpriseUserProfile();
    /**
     * The only profile here whose two TrackingFrequency values differ: 30 and 60.
     */
    @NonNull
    private static final TrackingFrequency defaultTrackingFrequency = new TrackingFrequency(30, 60);

    private EnterpriseUserProfile() { /* singleton */ }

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
