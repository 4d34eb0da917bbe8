package com.garmevo.somewearshared.core.util;

import atak.core.NotNull;

public interface UuidProvider {
    /**
     * Returns a new UUID as a string on each call.
     */
    @NotNull
    String nextUuid();
}
