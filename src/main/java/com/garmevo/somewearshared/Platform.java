package com.garmevo.somewearshared;

import android.os.Build;

import atak.core.aqp;

/**
 * Centralizes Android-specific platform string.
 */
public final class Platform {
    /**
     * Fixed when the object is built, from the SDK level of the running device, not the build
     * target.
     */
    @aqp
    private final String platform = "Android " + Build.VERSION.SDK_INT;

    /**
     * Returns the Android version string (e.g., "Android 35").
     */
    @aqp
    public final String getPlatform() {
        return platform;
    }
}
