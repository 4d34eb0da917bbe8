/*
 * The companion supplies the Singleton base with instanceProvider, which setup(context) installs
 * to build a MemfaultClientImpl from that context, so setup must run before any client is
 * requested.
 */
package com.garmevo.somewearcore.api

import android.content.Context
import com.garmevo.somewearcore.common.MemfaultClient
import com.garmevo.somewearcore.internal.service.MemfaultClientImpl
import com.garmevo.somewearcore.util.Singleton

interface MemfaultClientConfig {
    companion object: Singleton<MemfaultClient>() {
        // Set by setup(); reading it before then throws
        override lateinit var instanceProvider: () -> MemfaultClient
        fun setup(context: Context) {
            // The lambda captures the given context, and calling setup again replaces the
            // provider.
            instanceProvider = {
                MemfaultClientImpl(context)
            }
        }
    }
}
