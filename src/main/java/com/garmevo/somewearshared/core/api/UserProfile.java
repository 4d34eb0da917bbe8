/*
 * Contract for the default tracking frequency and the three on/off flags that each profile
 * singleton supplies.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

public interface UserProfile {
    boolean getAutoTrackingOn();
    @NonNull
    TrackingFrequency getDefaultTrackingFrequency();
    boolean getEncryptionEnabled();
    boolean getNoSleep();
}
