package com.garmevo.somewearshared.core.util;

/**
 * Provides the next id.
 */
public interface IdProvider {
    /**
     * Each call returns the next integer id from the implementation.
     */
    int nextId();
}
