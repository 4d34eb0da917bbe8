/*
 * Wraps java.security.SecureRandom; nextInt returns 0 to upperBound minus one and throws if
 * upperBound is not positive.
 */
package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public final class SecureRandom {
    @NotNull
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    public final int nextInt(int upperBound) {
        return this.random.nextInt(upperBound);
    }
}
