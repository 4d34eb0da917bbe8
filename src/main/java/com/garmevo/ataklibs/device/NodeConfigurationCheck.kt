package com.garmevo.ataklibs.device

import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.vitals.GpsVitalViewState
import com.garmevo.somewearshared.vitals.RadioVitalViewState
import com.garmevo.somewearshared.vitals.VitalsViewModel
import com.garmevo.somewearshared.vitals.activationRequired
import com.garmevo.uicomponent.device.FeatureSettingsViewState

/**
 * Whether the node counts as configured: no activation is required, and every
 * vital the user has not switched off is ready.
 */
@Suppress("ReturnCount")
internal fun isNodeConfigured(
    vitalsState: VitalsViewModel.VitalsViewState,
    activationState: SharedGrpcClient.CheckDeviceResult?,
    gps: GpsVitalViewState,
    radio: RadioVitalViewState,
    features: FeatureSettingsViewState,
): Boolean =
    when {
        // Activation still pending
        activationState?.activationRequired() == true -> false
        // Satellite gate: skipped when switched off
        !features.isSatelliteOff() && !vitalsState.showSatelliteControls -> false
        // Both satellite checks apply only while satellite is enabled; either failing means not
        // configured.
        !features.isSatelliteOff() && !gps.success -> false
        // Mesh gate: skipped when switched off
        !features.isRadioOff() && !radio.success -> false
        else -> true
    }
