/*
 * Lets implementers reach TrackingUtil without passing it around.
 */
package com.garmevo.somewearshared.core.util

/**
 * Mixin giving access to TrackingUtil; the default returns the shared singleton instance.
 */
interface HasTrackingUtil {
    val trackingUtil: TrackingUtil get() = TrackingUtil.Companion.getInstance()

}
