package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

import com.garmevo.somewearshared.core.util.IdProvider;

import java.security.SecureRandom;

public final class RandomIdProvider implements IdProvider {
    @NonNull
    private final static SecureRandom secureRandom;
    @NonNull
    public static final RandomIdProvider INSTANCE;

    private RandomIdProvider() {}

    @Override
    public int nextId() {
        // May return any int, including negative values and 0, unlike PositiveIntIdProvider.
        return secureRandom.nextInt();
    }

    static {
        RandomIdProvider randomIdProvider = new RandomIdProvider();
        INSTANCE = randomIdProvider;
        secureRandom = new SecureRandom();
    }
}
