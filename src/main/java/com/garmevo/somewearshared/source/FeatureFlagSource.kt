package com.garmevo.somewearshared.source

import com.aldanex.wire.FeatureInfo
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads that have not seen a sync report false for every flag rather than failing, so callers
 * cannot tell "disabled" from "not yet known".
 */
interface FeatureFlagSource {

    /**
     * If true then this device has mesh capabilities.
     */
    val hasMesh: MutableStateFlow<Boolean>

    /**
     * If true then firmware debugging is available.
     */
    val hasFirmwareDebugging: MutableStateFlow<Boolean>

    /**
     * If true then NFC connections are supported.
     */
    val supportsNfcConnection: MutableStateFlow<Boolean>

    /**
     * If true then the current user is an internal user.
     */
    val isInternalUser: MutableStateFlow<Boolean>

    /**
     * If true then the current user is allowed phone tracking.
     */
    val hasPhoneTracking: CommonStateFlow<Boolean>

    /**
     * Holds enabled features after sync.
     */
    val enabledFeatures: StateFlow<List<FeatureInfo>>

    /**
     * Clear the enabled features and the feature treatment state.
     */
    fun destroy()

    /**
     * Get flow for specified feature.
     */
    fun getFeatureFlow(forFeature: FeatureInfo.FeatureName): MutableStateFlow<Boolean>

    /**
     * Snapshot for specified feature.
     */
    fun hasFeature(feature: FeatureInfo.FeatureName): Boolean

    /**
     * Prepare to begin synchronizing features.
     */
    fun start()

    /**
     * Sync features with server.
     */
    suspend fun syncFeatures()

    /**
     * instanceProvider must be assigned before the first getInstance call, because reading an
     * unset lateinit property throws.
     */
    companion object : Singleton<FeatureFlagSource>() {
        // Assigning a provider that builds a new source each time would give callers separate
        // feature state.
        override lateinit var instanceProvider: () -> FeatureFlagSource
    }
}
