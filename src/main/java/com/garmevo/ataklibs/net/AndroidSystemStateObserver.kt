/*
 * Tracks whether the device has a usable network and publishes it in two places: the networkState
 * flow and the shared connectivityUtil.hasConnectivity value. At construction, hasConnectivity is
 * set once from a direct query of the active network. The callback that keeps both values current
 * is only registered when start() runs, through logSystemState, which first logs location,
 * power-saving and data-restriction settings. Until the callback first fires, networkState reads
 * false whatever the init query found.
 */
package com.garmevo.ataklibs.net

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.PowerManager

import io.reactivex.disposables.CompositeDisposable

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil

import kotlinx.coroutines.flow.MutableStateFlow

class AndroidSystemStateObserver(
    val context: Context,
) : NetworkState, HasSharedConnectivityUtil {
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Initial value is false, not the result of isNetworkActive(), so observers see false until
     * onAvailable is called after registration.
     */
    override val networkState: MutableStateFlow<NetworkStateChange> =
        MutableStateFlow(NetworkStateChange(false))
    private val disposable = CompositeDisposable()

    /**
     * Runs after the property initializers above it, so connectivityManager is already set; moving
     * this block above that declaration would use it before assignment.
     */
    init {
        connectivityUtil.hasConnectivity.value = isNetworkActive()
    }

    private fun isLocationServicesEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isLocationEnabled
    }

    /**
     * Reports true only when the active network has a cellular, Wi-Fi or Ethernet transport, or,
     * before Android Q, when the deprecated NetworkInfo says it is connected.
     */
    private fun isNetworkActive(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A null active network or missing capabilities counts as no connectivity.
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false

            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    true
                }

                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    true
                }

                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    true
                }

                else -> {
                    false
                }
            }
        }

        // Pre-Q fallback relies on the deprecated NetworkInfo API.
        @Suppress("DEPRECATION")
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        @Suppress("DEPRECATION")
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Each default-network change overwrites both published values, so the last event wins; onLost
     * sets false without checking whether another network remains.
     */
    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                LogModule
                    .logger(this::class.java.simpleName)
                    .debug("onAvailable: network available")
                networkState.value = NetworkStateChange(true)
                connectivityUtil.hasConnectivity.value = true
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                LogModule
                    .logger(this::class.java.simpleName)
                    .debug("onLost: network lost")
                networkState.value = NetworkStateChange(false)
                connectivityUtil.hasConnectivity.value = false
            }
        }

    private fun logSystemState() {
        val availableHere = isLocationServicesEnabled(context)
        @Suppress("DEPRECATION")
        val isPowerSaverMode = powerManager.isPowerSaveMode
        val locationPowerSaveMode = powerManager.locationPowerSaveMode
        val restrictBackgroundStatus = connectivityManager.restrictBackgroundStatus
        val isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered
        // The margin is trimmed and newlines become spaces, so the entry is one line such as
        // "isLocationServicesEnabled=true; isPowerSaverMode=false; …".
        LogModule
            .logger(this::class.java.simpleName)
            .debug(
                """
                |isLocationServicesEnabled=$availableHere;
                |isPowerSaverMode=$isPowerSaverMode;
                |locationPowerSaveMode=$locationPowerSaveMode;
                |isActiveNetworkMetered=$isActiveNetworkMetered;
                |restrictBackgroundStatus=$restrictBackgroundStatus
                """.trimMargin().replace("\n", " "),
            )
        // Registration happens on every call to start, because start always reaches this line.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun start() {
        val logger = LogModule.logger(this::class.java.simpleName)
        logger.debug("start")
        logSystemState()
    }
}
