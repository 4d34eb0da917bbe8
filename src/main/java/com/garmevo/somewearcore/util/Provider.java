/*
 * A Kotlin Lazy value that also exposes invalidate to whoever holds it.
 */
package com.garmevo.somewearcore.util;

import kotlin.Lazy;

public interface Provider<T> extends Lazy<T> {
    public void invalidate();
}
