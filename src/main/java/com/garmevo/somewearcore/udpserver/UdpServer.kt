/*
 * Defines a UDP server contract and a companion that supplies its shared instance. setup must run
 * before the instance is requested: it records isSetup and installs a provider that builds
 * UdpServerImpl around the given router. isLocalSocketConnectionEnabled gates local socket use on
 * two checks that must both pass: a stored user preference and the AllowAndroidProxy feature flag.
 */
package com.garmevo.somewearcore.udpserver

import io.ktor.utils.io.core.ByteReadPacket as U8

import com.aldanex.wire.FeatureInfo
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.util.Singleton
import com.garmevo.somewearcore.util.UserIdentityPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.withBoolean
import com.garmevo.somewearshared.source.FeatureFlagSource

import java.io.IOException

import kotlinx.serialization.json.JsonElement

interface UdpServer {
    @Throws(IOException::class)
    suspend fun start()

    fun isRunning(): Boolean

    @Throws(IOException::class)
    fun destroy()

    fun broadcastData(data: ByteArray)

    fun broadcastData(jsonElement: JsonElement)

    fun broadcastData(u8: U8)

    fun addParcelIdSent(id: Int)

    companion object : Singleton<UdpServer>() {
        // Being lateinit, reading this before setup assigns it throws
        // UninitializedPropertyAccessException.
        override lateinit var instanceProvider: () -> UdpServer

        // Only setup sets this, and nothing here resets it to false.
        var isSetup = false
        const val SP_BLUE_UTM_IS_SERVER_ENABLED = "sp_blue_utm_is_server_enabled"
        const val WILDCARD_ADDRESS = "0.0.0.0"
        const val LOCAL_HOST = "127.0.0.1"

        const val UDP_SERVER_PORT = 9000

        const val UDP_CLIENT_PORT = 9001

        fun setup(routerService: AldanexRouter) {
            isSetup = true
            // The lambda defers building UdpServerImpl until invoked, and each call builds a new
            // one.
            instanceProvider = { UdpServerImpl(routerService) }
        }

        private fun isUdpServerEnabled(): Boolean {
            // The logged value is read without the default, so it can print null while the method
            // returns false.
            LogModule.logger(this::class.java.simpleName).debug(
                "isUdpServerEnabled: ${
                    UserIdentityPreference.withBoolean(SP_BLUE_UTM_IS_SERVER_ENABLED).value
                }"
            )
            // An unset preference yields false, through both the defaultValue fallback and the
            // elvis operator.
            return UserIdentityPreference.withBoolean(
                SP_BLUE_UTM_IS_SERVER_ENABLED
            ).defaultValue { false }.value ?: false
        }

        private fun isAllowAndroidProxyEnabled(): Boolean {
            val allowAndroidProxyFeatureFlag = FeatureFlagSource
                .getInstance()
                .getFeatureFlow(FeatureInfo.FeatureName.AllowAndroidProxy)
            LogModule.logger(this::class.java.simpleName).debug(
                "checkFeatureFlag: allowAndroidProxyFeatureFlag=${allowAndroidProxyFeatureFlag.value}"
            )
            // Reads the flow's current value once, so a later flag change is not seen by this
            // call.
            return allowAndroidProxyFeatureFlag.value
        }

        // Because && short-circuits, a false preference means the feature flag is neither read nor
        // logged.
        fun isLocalSocketConnectionEnabled(): Boolean =
            isUdpServerEnabled() && isAllowAndroidProxyEnabled()
    }
}
