/*
 * Buffers metric events in an optional store and uploads them over gRPC on a timer. start launches
 * a loop on the network scope that waits 15 seconds and then calls uploadEvents once every
 * uploadFrequency seconds. createEvent drops repeated idempotency keys and persists the rest in
 * the background. uploadEvents fetches the whole stored batch, sends it, and removes it only after
 * a successful send; the isUploading flag makes overlapping uploads skip. destroy cancels the
 * shared scope, which ends the loop along with any pending persist or upload.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.FeatureInfo
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.util.MetricEventStore
import com.garmevo.somewearshared.core.util.MetricUtil
import com.garmevo.somewearshared.core.util.ResolvedMetricEvent
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.util.defaultValue
import com.garmevo.somewearshared.util.withLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class MetricUtilImpl(
    val store: MetricEventStore?,
    val grpcClient: SharedGrpcClient,
    val connectivityUtil: SharedConnectivityUtil,
    val featureFlagSource: FeatureFlagSource,
    val scopeProvider: ScopeProvider = Scopes
) : MetricUtil {

    /**
     * Set before requestAll and cleared on every exit path after it, so any new early return must
     * also reset it or later uploads will be skipped.
     */
    private var isUploading = false
    var logLifeCycleMetric = false
        private set

    override fun appendInternalExtras() = featureFlagSource.hasFeature(FeatureInfo.FeatureName.Internal)

    private val scope = scopeProvider.network()
    /**
     * Kept only in memory, so a key is rejected for the rest of this instance's life after it is
     * first seen.
     */
    private val idempotencyKeys = mutableSetOf<String>()

    // Upload interval in seconds when no value is stored
    private val defaultFrequency = 60L

    override val uploadFrequency: GlobalStore<Long> = GlobalStore.withLong(name = "MetricUtil.uploadFrequency").defaultValue { defaultFrequency }

    override fun start() {
        if (store == null) {
            LoggerModule.provider(MetricUtilImpl::class.simpleName ?: "").debug("start: skip – MetricEventStore not provided")
            return
        }
        scope.launch {
            // The first upload waits 15 seconds after start.
            delay(15000L)
            while (true) {
                uploadEvents()
                val frequency = uploadFrequency.value ?: defaultFrequency
                // The interval is read again on each pass, so a changed value applies to the next
                // wait; the default 60 becomes 60000 ms.
                delay(frequency * 1000)
                if (!this.isActive) break
            }
        }
    }

    override fun destroy() {
        scope.cancel()
    }

    override fun <V> createEvent(event: ResolvedMetricEvent<V>) {
        // Without a store, the event is dropped before its idempotency key is recorded.
        store ?: return
        if (event.idempotencyKey != null && !idempotencyKeys.add(event.idempotencyKey)) return
        val logger = LoggerModule.provider(MetricUtilImpl::class.simpleName ?: "")
        if (logger.isDebugEnabled) logger.debug("createEvent; $event")
        scope.launch { store.persist(event.metric) }
    }

    private fun uploadEvents() {
        val store = this.store ?: return
        // The upload runs in its own coroutine, so the timer loop does not wait for it and the
        // next pass can overlap a slow send.
        scope.launch {
            // Returns before isUploading is set, so the flag stays unchanged while offline.
            if (!connectivityUtil.hasConnectivity.value) return@launch
            if (isUploading) {
                LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("uploadEvents: skip – upload in progress")
                return@launch
            }
            isUploading = true

            val batch = store.requestAll()
            if (batch.events.isEmpty()) {
                isUploading = false
                return@launch
            }

            val result = grpcClient.sendMetricEvents(batch)
            if (result !is GrpcResult.Success) {
                LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("uploadEvents: send failed")
                isUploading = false
                return@launch
            }

            // Runs only after a successful send, so a failed send leaves the events stored for the
            // next interval.
            store.remove(batch)
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("uploadEvents: success; count=${batch.events.size}")
            isUploading = false
        }
    }
}
