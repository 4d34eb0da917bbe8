/*
 * Wraps a connection-state flow so each collect runs upstream through a ConnectedFilterCollector,
 * which forwards values only while impl reports the device connected.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.DeviceConnectionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedFilterFlow(
    private val upstream: Flow<DeviceConnectionState>,
    private val impl: DeviceUtilImpl
) : Flow<DeviceConnectionState> {
    override suspend fun collect(
        collector: FlowCollector<DeviceConnectionState>
    ) = upstream.collect(ConnectedFilterCollector(collector, impl))
}
