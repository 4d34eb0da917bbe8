/*
 * Hands the whole ProviderInfo straight to the provider's constructor, adding no setup of its own.
 */
package com.garmevo.somewearshared.auth

/**
 * Default [AuthProviderFactory]; builds a [AldanexAuthProvider].
 */
class DefaultAuthProviderFactory : AuthProviderFactory {
    override fun build(info: AuthProviderFactory.ProviderInfo): AuthProvider = AldanexAuthProvider(
        info
    )
}
