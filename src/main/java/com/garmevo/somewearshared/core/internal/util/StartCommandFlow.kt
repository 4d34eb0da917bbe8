/*
 * Maps a connection-state flow to Flow<Unit>; each collect runs upstream through a
 * StartCommandCollector, so every upstream value writes the start command, then yields Unit.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.DeviceConnectionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StartCommandFlow(
    private val upstream: Flow<DeviceConnectionState>,
    private val impl: DeviceUtilImpl
) : Flow<Unit> {
    override suspend fun collect(
        collector: FlowCollector<Unit>
    ) = upstream.collect(StartCommandCollector(collector, impl))
}
