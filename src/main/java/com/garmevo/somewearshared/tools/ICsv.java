/*
 * Declares a sink that accepts CSV text one line at a time.
 */
package com.garmevo.somewearshared.tools;

import org.jetbrains.annotations.NotNull;

public interface ICsv {
    void append(@NotNull String line);
}
