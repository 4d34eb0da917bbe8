/*
 * Mixin whose default getter returns the shared AnalyticsRecorder; because the type is nullable,
 * an implementer may return null.
 */
package com.garmevo.somewearcore.util

interface HasAnalyticsRecorder {
    /**
     * Lets implementers inherit the shared singleton recorder instead of supplying their own.
     */
    val analyticsRecorder: AnalyticsRecorder?
        get() = AnalyticsRecorder.getInstance()
}
