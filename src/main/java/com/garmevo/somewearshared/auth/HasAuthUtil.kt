/*
 * Mixin whose default getter returns the shared AuthUtil instance.
 */
package com.garmevo.somewearshared.auth

interface HasAuthUtil {
    val authUtil: AuthUtil get() = AuthUtil.Companion.getInstance()

}
