/*
 * Each collect subscribes to upstream once, wrapping the caller's collector in a
 * DisconnectedFilterCollector so that only Disconnected states reach downstream.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.DeviceConnectionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisconnectedFilterFlow(
    private val upstream: Flow<DeviceConnectionState>
) : Flow<DeviceConnectionState> {
    override suspend fun collect(
        collector: FlowCollector<DeviceConnectionState>
    ) = upstream.collect(DisconnectedFilterCollector(collector))
}
