/*
 * Declares a single operation that halts an ongoing device scan.
 */
package com.garmevo.somewearcore.internal.util;

public interface Scanner {
    void stopScan();
}
