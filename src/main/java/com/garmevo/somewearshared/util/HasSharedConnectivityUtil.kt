/*
 * Mixin whose default getter returns the shared SharedConnectivityUtil.
 */
package com.garmevo.somewearshared.util

interface HasSharedConnectivityUtil {
    val connectivityUtil: SharedConnectivityUtil get() = SharedConnectivityUtil.Companion.getInstance()

}
