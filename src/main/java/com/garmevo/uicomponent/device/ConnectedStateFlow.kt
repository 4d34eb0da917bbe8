/*
 * Maps the view model's connection state to a flow that is true only while the device is
 * Connected.
 */
package com.garmevo.uicomponent.device

import com.garmevo.somewearshared.core.api.DeviceConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val HardwareSettingsViewModel.connectedState: Flow<Boolean>
    get() = connectionState
        .map { it == DeviceConnectionState.Connected }
