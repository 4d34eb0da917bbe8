package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.DeviceConnectionState

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedFilterCollector(
    private val collector: FlowCollector<DeviceConnectionState>,
    private val impl: DeviceUtilImpl
) : FlowCollector<DeviceConnectionState> {
    /**
     * A state emitted while impl reports not connected is dropped, even if the state itself says
     * Connected.
     */
    override suspend fun emit(value: DeviceConnectionState) {
        // Filters on the device's current state rather than on the emitted value
        if (impl.isConnected()) collector.emit(value)
    }
}
