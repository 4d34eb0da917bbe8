/*
 * Supplies random non-negative int IDs from one shared SecureRandom, held by a singleton.
 */
package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

import com.garmevo.somewearshared.core.util.IdProvider;

import java.security.SecureRandom;

public final class PositiveIntIdProvider implements IdProvider {
    @NonNull
    private final static SecureRandom secureRandom;
    @NonNull
    public static final PositiveIntIdProvider INSTANCE;

    private PositiveIntIdProvider() {}

    @Override
    public int nextId() {
        // Masking clears the sign bit, so results range from 0 to 2147483647; for example, -1
        // becomes 2147483647. Zero can be returned, and nothing prevents duplicates.
        return secureRandom.nextInt() & 0x7FFFFFFF;
    }

    static {
        PositiveIntIdProvider positiveIntIdProvider = new PositiveIntIdProvider();
        INSTANCE = positiveIntIdProvider;
        secureRandom = new SecureRandom();
    }
}
