/*
 * Returns a random multiplier in roughly [0.85, 1.15): a uniform draw of 0.5 gives about 1.05.
 */
package com.garmevo.somewearcore.internal.util;

import kotlin.random.Random;

public final class DefaultJitter implements Jitter {
    @Override // com.garmevo.somewearcore.internal.util.Jitter
    public double get() {
        return (Random.Default.nextDouble() % 0.3f) + 0.85d;
    }
}
