/*
 * Keeps the server's feature treatments in three places: the cachedFeatureFlags store, the
 * enabledFeatures list and a name-to-boolean map that every per-feature flow is derived from.
 * start() fills the list and map from the stored response before any network call, so flags have
 * values while a sync is pending. syncFeatures() fetches a response, stores it and republishes
 * both; a null response changes nothing. destroy() clears the list and map but not the store, so a
 * later start() brings the stored values back.
 */
package com.garmevo.somewearshared.source

import com.aldanex.api.v1.wire.GetFeaturesResponse
import com.aldanex.wire.FeatureInfo
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.extension.toStateFlow
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.IdentityStore
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.WireSettingsMapper
import com.garmevo.somewearshared.util.debug
import com.garmevo.somewearshared.util.logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class FeatureFlagSourceImpl(
    private val grpcClient: SharedGrpcClient = SharedGrpcClient.getInstance(),
    authUtil: AuthUtil = AuthUtil.getInstance(),
    private val scopeProvider: ScopeProvider = Scopes,
) : FeatureFlagSource {

    private val cachedFeatureFlags: IdentityStore<GetFeaturesResponse> =
        IdentityStore("FeatureSource.allFeatures",
            WireSettingsMapper { GetFeaturesResponse.ADAPTER.decode(it) }, authUtil)

    override val enabledFeatures: MutableStateFlow<List<FeatureInfo>> =
        MutableStateFlow(emptyList())

    /**
     * Keys are each feature's name_text, but lookups use the enum's name, so a feature is found
     * only when the two spellings match; a missing key reads as false.
     */
    private val featureTreatmentMap: MutableStateFlow<Map<String, Boolean>> =
        MutableStateFlow(emptyMap())

    /**
     * Built once on first access and then shared; its first value comes from the map at that
     * moment.
     */
    override val hasMesh: MutableStateFlow<Boolean> by lazy {
        getFeatureFlow(FeatureInfo.FeatureName.Radio)
    }

    override val hasFirmwareDebugging: MutableStateFlow<Boolean> by lazy {
        getFeatureFlow(FeatureInfo.FeatureName.MobileFirmwareDebugging)
    }

    override val supportsNfcConnection: MutableStateFlow<Boolean> by lazy {
        getFeatureFlow(FeatureInfo.FeatureName.Nfc)
    }

    override val isInternalUser: MutableStateFlow<Boolean> by lazy {
        getFeatureFlow(FeatureInfo.FeatureName.Internal)
    }

    override val hasPhoneTracking: CommonStateFlow<Boolean> by lazy {
        CommonStateFlow(getFeatureFlow(FeatureInfo.FeatureName.MobileCellTracking))
    }

    private fun updateFeatures(response: GetFeaturesResponse) {
        cachedFeatureFlags.value = response

        // Only a treatment of exactly true counts as enabled, so false and null both drop the
        // feature. The store is written before the list and the map.
        enabledFeatures.value =
            response.features.filter { feature -> feature.treatmentBoolean == true }

        updateTreatmentMap(response)
    }

    private fun updateTreatmentMap(response: GetFeaturesResponse) {
        featureTreatmentMap.value = response.features.associate {
            // A null treatment is kept as false, so every feature in the response gets an entry;
            // with duplicate names the later one wins.
            it.name_text to (it.treatmentBoolean ?: false)
        }
    }

    override fun destroy() {
        enabledFeatures.value = emptyList()
        featureTreatmentMap.value = emptyMap()
    }

    /**
     * Each call builds a new StateFlow that starts at the current treatment and follows the map on
     * the serial scope.
     */
    override fun getFeatureFlow(forFeature: FeatureInfo.FeatureName): MutableStateFlow<Boolean> {
        // The seed value is read from the map right away, so the flow is correct before the serial
        // scope delivers anything; with the map {"Nfc" to true}, the Nfc flow starts at true.
        return featureTreatmentMap.map { featureTreatments ->
            featureTreatments[forFeature.name] ?: false
        }.toStateFlow(scopeProvider.serial(), featureTreatmentMap.value[forFeature.name] ?: false)
    }

    override fun hasFeature(feature: FeatureInfo.FeatureName): Boolean {
        getFeatureFlow(feature).value
        // The answer is read straight from the current map, not from the flow built above.
        return featureTreatmentMap.value[feature.name] ?: false
    }

    override fun start() {
        // Null when nothing is stored; then the list is emptied but the map keeps whatever it held
        // before.
        val cachedFeatures = cachedFeatureFlags.value

        // prepare to sync perceived enabled features
        enabledFeatures.value =
            cachedFeatures?.features?.filter { feature -> feature.treatmentBoolean == true } ?: emptyList()

        // prepare that any requests to get features can check state
        // while request is pending
        cachedFeatures?.let {
            updateTreatmentMap(it)
        }

        logger.debug {
            "start: complete; features=${cachedFeatures.logString()}"
        }
    }

    override suspend fun syncFeatures() {
        logger.debug { "syncFeatures: start" }

        // On a null response the method returns early and the previous list, map and store stay in
        // place.
        val response = grpcClient.getFeatures()
        if (response == null) {
            logger.debug { "syncFeatures: invalid response" }
            return
        }

        logger.debug { "syncFeatures: success; features=${response.logString()}" }

        updateFeatures(response)
    }
}
