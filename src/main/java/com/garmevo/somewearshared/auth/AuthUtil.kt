/*
 * Extends AuthProvider with the active user, a flow of environment info and asynchronous sign-out,
 * reached through a singleton companion.
 */
package com.garmevo.somewearshared.auth

import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton

interface AuthUtil : AuthProvider {
    val activeUser: AuthProvider.User?
    val environmentInfo: CommonStateFlow<SharedEnvironmentInfo>

    fun signOutAsync(forced: Boolean)

    companion object : Singleton<AuthUtil>() {
        // Reading this lateinit provider before it is assigned throws.
        override lateinit var instanceProvider: () -> AuthUtil
    }
}
