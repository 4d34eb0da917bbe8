/*
 * Turns each upstream connection-state value, whatever it is, into a start-command write followed
 * by a Unit signal.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.DeviceConnectionState

import kotlinx.coroutines.flow.FlowCollector

internal class StartCommandCollector(
    private val collector: FlowCollector<Unit>,
    private val impl: DeviceUtilImpl
) : FlowCollector<DeviceConnectionState> {
    override suspend fun emit(value: DeviceConnectionState) {
        // The write finishes before downstream receives Unit.
        impl.writeStartCommand()
        collector.emit(Unit)
    }
}
