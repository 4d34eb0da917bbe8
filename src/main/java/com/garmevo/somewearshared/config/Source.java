/*
 * Lifecycle contract for a config source: start it, later destroy it.
 */
package com.garmevo.somewearshared.config;

public interface Source {
    void start();
    void destroy();
}
