/*
 * Builds an AtakAuthProvider for each requested provider info, passing along the one AuthSource
 * this factory was constructed with.
 */
package com.garmevo.ataklibs.auth

import com.garmevo.ataklibs.config.AuthSource
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.auth.AuthProviderFactory

class AtakAuthProviderFactory(
    val authSource: AuthSource
) : AuthProviderFactory {
    override fun build(info: AuthProviderFactory.ProviderInfo): AuthProvider {
        return AtakAuthProvider(info, authSource)
    }
}
