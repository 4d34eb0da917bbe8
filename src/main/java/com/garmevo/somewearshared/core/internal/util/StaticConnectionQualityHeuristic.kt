/*
 * Supplies a ConnectionQualityHeuristic whose feed methods do nothing. Nothing in this class emits
 * to qualityChangedEvent, which is a fresh MutableSharedFlow by default.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.util.ConnectivityState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Heuristic that ignores all fed connectivity and payload state.
 */
class StaticConnectionQualityHeuristic(
    override val qualityChangedEvent: MutableSharedFlow<ConnectionQualityEvent> = MutableSharedFlow()
) : ConnectionQualityHeuristic {
    override fun feedPayloadStatus(status: PayloadStatus, connectivityState: ConnectivityState) {
        // noop
    }

    override fun feedConnectivityState(connected: Boolean) {
        // noop
    }
}
