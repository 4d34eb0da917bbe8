/*
 * Gives the current time from the kotlinx system clock. now comes from the interface default and
 * nowInMillis reads epoch milliseconds.
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;

public final class FallbackTimeUtil implements TimeUtil {
    @Override
    @NotNull
    public Instant now() {
        // Delegates to TimeUtil's default implementation, which the interface supplies.
        return TimeUtil.DefaultImpls.now(this);
    }

    @Override
    public long nowInMillis() {
        return Clock.System.INSTANCE.now().toEpochMilliseconds();
    }
}
