/*
 * Mixin whose default getter returns the shared FeatureFlagSource.
 */
package com.garmevo.somewearshared.source

interface HasFeatureFlags {
    val featureFlags: FeatureFlagSource get() = FeatureFlagSource.Companion.getInstance()

}
