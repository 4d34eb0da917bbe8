/*
 * Pluggable codec that turns a String into compressed bytes and back again.
 */
package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

public interface CompressionStrategy {
    public @NonNull byte[] compress(@NonNull String data);
    public @NonNull String decompress(@NonNull byte[] data);
}
