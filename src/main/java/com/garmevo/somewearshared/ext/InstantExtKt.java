package com.garmevo.somewearshared.ext;

import org.jetbrains.annotations.NotNull;

import kotlinx.datetime.Instant;

/**
 * Converts Unix epoch times into kotlinx Instant values.
 */
public final class InstantExtKt {
    @NotNull
    public static final Instant secondsToInstant(long seconds) {
        // Nanosecond adjustment is zero, so 5 gives the instant exactly 5 seconds after the epoch.
        return Instant.Companion.fromEpochSeconds(seconds, 0);
    }

    @NotNull
    public static final Instant secondsToInstant(int seconds) {
        return secondsToInstant((long)seconds);
    }

    @NotNull
    public static final Instant millisToInstant(long millis) {
        return Instant.Companion.fromEpochMilliseconds(millis);
    }
}
