/*
 * Turns payload delivery outcomes and connectivity flags into a 0..255 signal score published on
 * qualityChangedEvent. Both feed methods replace an immutable State held in a MutableStateFlow.
 * Each distinct state collected on the main scope triggers a recomputation that weights every
 * history entry by its age and emits the result. Until a state has service available and at least
 * one entry, the score is 0.
 */
package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.database.PayloadStatus
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.util.ConnectivityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class ConnectionQualityHeuristicImpl(
    scopeProvider: ScopeProvider,
    private val timeUtil: TimeUtil,
) : ConnectionQualityHeuristic {
    private val scope: CoroutineScope = scopeProvider.main()

    private data class State(val history : List<HistoryEntry>, var serviceAvailable: Boolean) {
        fun truncateHistory(): List<HistoryEntry> {
            // Keeps only the newest 100 entries, and callers append after truncating, so a stored
            // list can hold 101. Example: with 101 entries the oldest 1 is dropped, then one more
            // is appended.
            return if (history.size > HISTORY_FLUSH_THRESHOLD) {
                history.drop(history.size - HISTORY_FLUSH_THRESHOLD)
            } else {
                history
            }
        }
    }

    private sealed class HistoryEntry(val timestamp: Long) {
        class Succeeded(timestamp: Long) : HistoryEntry(timestamp)
        class Failed(timestamp: Long) : HistoryEntry(timestamp)

        fun age(now: Long): Long {
            return now - this.timestamp
        }
        fun weight(now: Long): Double {
            // An entry's weight falls toward zero as it ages: age 0 gives 1.0, 1000 ms gives 0.5
            // and 3000 ms gives 0.25.
            return 1.0 / (1.0 + age(now) / 1000.0)
        }
    }

    /**
     * A replay of 1 lets a late collector get the latest score at once.
     */
    override val qualityChangedEvent = MutableSharedFlow<ConnectionQualityEvent>(1)

    /**
     * Starts with no history and service unavailable, so the first emitted score is 0.
     */
    private val stateEvent = MutableStateFlow(State(mutableListOf(), false))

    companion object {
        // Maximum history size
        private const val HISTORY_FLUSH_THRESHOLD = 100

        // Signal can be a value between 0..255
        private const val NO_SERVICE = 0
        // Any score with service lands in 129..255, and 0 marks no service or too small a success
        // share.
        private const val POOR_SERVICE = 128
        private const val PERFECT_SERVICE = 255
        private const val WEIGHT_DEBIAS = 1f
    }


    init {
        stateEvent.onEach {
            // Ages are measured when the state is collected, so the score is not refreshed as time
            // passes without a new state.
            val timestamp = timeUtil.nowInMillis()
            val signal =
                if (!it.serviceAvailable || it.history.isEmpty()) {
                    0
                } else {
                    // Process weights
                    val weightedHistory = it.history.map {
                        when(it) {
                            is HistoryEntry.Succeeded -> Pair(true, it.weight(timestamp))
                            is HistoryEntry.Failed -> Pair(false, it.weight(timestamp))
                        }
                    }

                    // Total weight
                    val totalWeight = weightedHistory.fold(0.0) { acc, pair -> acc + pair.second }
                    // Successful weight
                    val successWeight = weightedHistory.filter { it.first }.fold(0.0) { acc, pair -> acc + pair.second }

                    // Scales the success share to 0..127. Example: a success now (weight 1.0) and
                    // a failure 1000 ms old (0.5) give 127 * 1.0 / 1.5 ≈ 84.7, so the score is 84
                    // + 128 = 212.
                    val bias = (PERFECT_SERVICE - POOR_SERVICE) * successWeight / totalWeight
                    // A share of successes below one step counts as no service

                    if (bias < WEIGHT_DEBIAS) NO_SERVICE else bias.toInt() + POOR_SERVICE
                }

            qualityChangedEvent.emit(ConnectionQualityEvent(signal))
        }.launchIn(scope)
    }

    override fun feedConnectivityState(serviceAvailable: Boolean) {
        // Changes only the flag, and an unchanged value yields an equal State, which the StateFlow
        // does not re-emit.
        stateEvent.update { it.copy(serviceAvailable = serviceAvailable) }
    }

    override fun feedPayloadStatus(status: PayloadStatus, connectivityState: ConnectivityState) {
        val time = timeUtil.nowInMillis()

        // Only Error and Delivered add history; any other status leaves both the history and the
        // service flag untouched.
        when (status.status) {
            DevicePayloadStatus.Error -> {
                stateEvent.update {
                    // A payload outcome also refreshes the service flag: any connectivity state
                    // other than None counts as available.
                    it.copy(
                        history = it.truncateHistory() + listOf(HistoryEntry.Failed(time)),
                        serviceAvailable = connectivityState != ConnectivityState.None
                    )
                }
            }
            DevicePayloadStatus.Delivered -> {
                stateEvent.update {
                    it.copy(
                        history = it.truncateHistory() + listOf(HistoryEntry.Succeeded(time)),
                        serviceAvailable = connectivityState != ConnectivityState.None
                    )
                }
            }
            else -> {}
        }
    }
}
