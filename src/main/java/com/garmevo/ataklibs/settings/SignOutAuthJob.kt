/*
 * Signs the user out only when the auth util is an AuthUtilImpl, and does nothing otherwise.
 */
package com.garmevo.ataklibs.settings

import com.garmevo.somewearshared.auth.AuthUtilImpl

internal class SignOutAuthJob(private val controller: SettingsController) {
    suspend fun run() {
        val authUtil = controller.authUtil
        if (authUtil is AuthUtilImpl) {
            authUtil.signOut(true)
        }
    }
}
