/*
 * Mixin whose default getter returns the shared UserContextUtil instance.
 */
package com.garmevo.somewearshared.auth

interface HasUserContextUtil {
    val userContextUtil: UserContextUtil get() = UserContextUtil.Companion.getInstance()

}
