/*
 * Publishes default-network availability as a state flow: 0 at first, 100 when a default network
 * becomes available, and back to 0 when it is lost. The companion singleton builds the instance
 * from the context given to setup, which must run before instanceProvider is read because it is
 * lateinit. Nothing is observed until start registers the callback.
 */
package com.garmevo.ataklibs.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.util.Singleton

import kotlinx.coroutines.flow.MutableStateFlow

class AndroidSystemStateObserver(val context: Context) : NetworkState {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    override val networkState = MutableStateFlow(NetworkStateChange(0))
    companion object: Singleton<AndroidSystemStateObserver>() {
        override lateinit var instanceProvider: () -> AndroidSystemStateObserver

        fun setup(context: Context) {
            instanceProvider = { AndroidSystemStateObserver(context) }
        }
    }

    fun start() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Initialized at construction even though it is declared after start, so it already exists
     * whenever start is called.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            LogModule.logger(this::class.java.simpleName).debug("onAvailable: network available")
            // Assigning to a MutableStateFlow value is thread-safe, so the callback thread can
            // update it directly.
            networkState.value = NetworkStateChange(100)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            LogModule.logger(this::class.java.simpleName).debug("onLost: network lost")
            networkState.value = NetworkStateChange(0)
        }
    }
}
