/*
 * Converts a string to compressed bytes and back. Either direction may throw IOException.
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

public interface CompressionStrategy {
    @NotNull
    byte[] compress(@NotNull String value) throws IOException;

    @NotNull
    String decompress(@NotNull byte[] data) throws IOException;
}
