package com.garmevo.somewearshared.tools;

import atak.core.NotNull;

/**
 * A sink that takes one CSV line per call.
 */
public interface ICsv {
    void append(@NotNull String line);
}
