package com.garmevo.somewearshared.auth

import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.service.SharedUnauthenticatedClient
import com.garmevo.somewearshared.util.AppContext

/**
 * Use to create instances of [AuthProviders][AuthProvider]
 */
interface AuthProviderFactory {
    /**
     * Supply information for building an [AuthProvider].
     * @property context Application context.
     * @property environmentInfo Provides information related to the current config source and environment
     * @property scopeProvider The scope provider of the client making use of the builder.
     * @property unauthenticatedClient Used for authentication actions that don't require a sign in
     * @property authenticatedClientProvider Used for actions requiring authentication credentials.
     */
    class ProviderInfo(
        val context: AppContext,
        val environmentInfo: SharedEnvironmentInfo,
        val scopeProvider: ScopeProvider,
        val unauthenticatedClient: SharedUnauthenticatedClient,
        val authenticatedClientProvider: () -> SharedGrpcClient
    )

    /**
     * Builds a fresh provider from the supplied info; the authenticated client is passed as a
     * factory so it is only obtained when an action needs credentials.
     */
    fun build(info: ProviderInfo): AuthProvider
}
