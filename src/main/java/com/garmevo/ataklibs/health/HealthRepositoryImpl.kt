/*
 * Writes inbound health activity payloads from the router into the local source, and answers
 * health activity queries by delegating to that same source. The init block subscribes to router
 * payloads and drops every payload that is not an InboundHealthActivityPayload. start does
 * nothing. destroy releases the local source and cancels the serial scope.
 */
package com.garmevo.ataklibs.health

import com.garmevo.somewearcore.api.InboundHealthActivityPayload
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.health.HealthActivityEntity
import com.garmevo.somewearcore.health.HealthRepository
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.ScopeProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow

@SuppressWarnings("UnusedPrivateMember")
class HealthRepositoryImpl(
    private val localSource: HealthLocalSource,
    router: AldanexRouter,
    scopeProvider: ScopeProvider
) : HealthRepository, Source {
    /**
     * Serial scope owned by this repository; it is cancelled in destroy.
     */
    private val scope = scopeProvider.serial()

    init {
        // BlockingFlow.onEach subscribes at once: each payload is handled on the emitting thread.
        router.payload.onEach { event ->
            when (val payload = event.payload) {
                is InboundHealthActivityPayload -> localSource.saveHealthActivityPayload(payload)
                else -> Unit
            }
        }
    }

    override fun start() {
        // Nothing to do
    }

    override fun destroy() {
        localSource.destroy()
        scope.cancel()
    }

    /**
     * The returned StateFlow is tied to the caller's scope parameter, which shadows this
     * repository's own scope.
     */
    override fun findLastSentHealthActivity(userAccountId: String, scope: CoroutineScope): StateFlow<HealthActivityEntity?> =
        localSource.findLastSentHealthActivity(userAccountId, scope)

    override fun findMostRecentHealthActivity(userAccountId: String, scope: CoroutineScope): StateFlow<HealthActivityEntity?> =
        localSource.findMostRecentHealthActivity(userAccountId, scope)
}
