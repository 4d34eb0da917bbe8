/*
 * Forwards only Disconnected states to the wrapped collector and silently drops every other value.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.DeviceConnectionState

import kotlinx.coroutines.flow.FlowCollector

internal class DisconnectedFilterCollector(
    private val collector: FlowCollector<DeviceConnectionState>
) : FlowCollector<DeviceConnectionState> {
    override suspend fun emit(value: DeviceConnectionState) {
        // Checks the emitted value itself, unlike the connected filter, which checks the device.
        if (value == DeviceConnectionState.Disconnected) {
            collector.emit(value)
        }
    }
}
