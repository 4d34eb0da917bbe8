/*
 * Exposes connectivity as a CommonStateFlow that starts as false; isConnected and isNotConnected
 * read its current value.
 */
package com.garmevo.somewearshared.util

class SharedConnectivityUtil {
    val hasConnectivity = CommonStateFlow(false)

    val isConnected: Boolean
        get() = hasConnectivity.value

    val isNotConnected: Boolean
        get() = hasConnectivity.value.not()

    companion object : Singleton<SharedConnectivityUtil>() {
        // instanceProvider must be assigned before first use, or reading it throws
        // UninitializedPropertyAccessException.
        override lateinit var instanceProvider: () -> SharedConnectivityUtil
    }
}
