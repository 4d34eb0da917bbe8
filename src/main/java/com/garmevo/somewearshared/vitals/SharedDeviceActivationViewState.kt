/*
 * Holds the device activation success flag together with the gRPC device-check result.
 */
package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.service.SharedGrpcClient

data class SharedDeviceActivationViewState(
    override val success: Boolean,
    val accountStatusResult: SharedGrpcClient.CheckDeviceResult,
) : ViewState()
