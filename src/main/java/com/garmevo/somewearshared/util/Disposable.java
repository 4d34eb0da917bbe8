/*
 * Declares one no-argument dispose operation, the type returned by onEach and subscribe.
 */
package com.garmevo.somewearshared.util;

public interface Disposable {
    void dispose();
}
