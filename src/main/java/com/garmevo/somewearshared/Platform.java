package com.garmevo.somewearshared;

import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Centralizes Android-specific platform string.
 */
public final class Platform {
    /**
     * Fixed when the object is built, from the SDK level of the running device, not the build
     * target.
     */
    @NonNull
    private final String platform = "Android " + Build.VERSION.SDK_INT;

    /**
     * Returns the Android version string (e.g., "Android 35").
     */
    @NonNull
    public final String getPlatform() {
        return platform;
    }
}
