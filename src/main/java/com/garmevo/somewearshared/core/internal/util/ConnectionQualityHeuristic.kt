/*
 * Observations go in through the two feed calls, and quality changes come out on a shared flow, so
 * callers feed and observe along separate paths.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.util.ConnectivityState

import kotlinx.coroutines.flow.SharedFlow

/**
 * Tracks connection quality from fed payload statuses and connectivity changes,
 * and emits an event when the quality changes.
 */
interface ConnectionQualityHeuristic {
    /**
     * Each status is taken together with the connectivity state it was seen in.
     */
    fun feedPayloadStatus(status: PayloadStatus, state: ConnectivityState)
    /**
     * Takes a plain flag, apart from the ConnectivityState passed with each payload status.
     */
    fun feedConnectivityState(connected: Boolean)
    val qualityChangedEvent: SharedFlow<ConnectionQualityEvent>
}
