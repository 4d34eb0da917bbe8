/*
 * Wraps a platform X509 trust manager, and for server checks accepts a chain without asking the
 * wrapped manager when some certificate in it is user-added and every certificate up to it is in
 * date and signed by the next. Otherwise, and for all client checks and accepted issuers, calls go
 * straight to the wrapped manager, which throws to reject. withDefaults builds one over the
 * platform's default trust manager.
 */
package com.garmevo.somewearcore.internal.service

import android.net.http.X509TrustManagerExtensions
import android.annotation.SuppressLint as TrustManagerLabel
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule
import java.net.Socket
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.SSLEngine
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager

/**
 * An X509ExtendedTrustManager which permits encrypted connections when
 * the server certificate is trusted by the default trust managers or the
 * certificate is installed in the user certificate store.
 */
@TrustManagerLabel("CustomX509TrustManager")
class UserPermittingTrustManager(
    private val trustManager: X509ExtendedTrustManager
) : X509ExtendedTrustManager() {

    /**
     * Android helper over the wrapped manager, used here only to ask whether a certificate came
     * from the user store.
     */
    private val extensions = X509TrustManagerExtensions(trustManager)

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String?) =
        trustManager.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String?) {
        // Returning normally means the chain is accepted; only the wrapped manager's exception
        // rejects it.
        if (hasUserCertificate(chain)) return

        trustManager.checkServerTrusted(chain, authType)
    }

    override fun checkClientTrusted(
        chain: Array<out X509Certificate>,
        authType: String?,
        socket: Socket?
    ) = trustManager.checkClientTrusted(chain, authType, socket)

    override fun checkClientTrusted(
        chain: Array<out X509Certificate>,
        authType: String?,
        sslEngine: SSLEngine?
    ) = trustManager.checkClientTrusted(chain, authType, sslEngine)

    override fun checkServerTrusted(
        chain: Array<out X509Certificate>,
        authType: String?,
        socket: Socket?
    ) {
        if (hasUserCertificate(chain)) return

        trustManager.checkServerTrusted(chain, authType, socket)
    }

    override fun checkServerTrusted(
        chain: Array<out X509Certificate>,
        authType: String?,
        sslEngine: SSLEngine?
    ) {
        if (hasUserCertificate(chain)) return

        trustManager.checkServerTrusted(chain, authType, sslEngine)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = trustManager.acceptedIssuers

    /**
     * Tries every index as the chain's end. With leaf 0, intermediate 1 and user-added root 2, end
     * 2 passes if all three are in date, 0 verifies against 1's key and 1 against 2's. An empty
     * chain has no indices and yields false.
     */
    private fun hasUserCertificate(certificates: Array<out X509Certificate>) =
        certificates.indices.any { end ->
            extensions.isUserAddedCertificate(certificates[end]) && isChainedTo(certificates, end)
        }

    /**
     * The end certificate is only date-checked, never verified against a key; any exception from
     * checkValidity or verify counts as failure through runCatching.
     */
    private fun isChainedTo(certificates: Array<out X509Certificate>, end: Int) =
        (0..end).all { i ->
            runCatching {
                certificates[i].checkValidity()
                if (i < end) certificates[i].verify(certificates[i + 1].publicKey)
            }.isSuccess
        }

    companion object : Log() {
        /**
         * Returns null, after logging, when the default factory's first trust manager is not an
         * X509ExtendedTrustManager.
         */
        fun withDefaults(): UserPermittingTrustManager? {
            val defaultTrustManager: X509ExtendedTrustManager? =
                with(TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())) {
                    // A null KeyStore makes the factory use the platform's default trust source.
                    init(null as KeyStore?)
                    // Only the first trust manager is considered, and the safe cast turns any
                    // other type into null.
                    trustManagers.firstOrNull() as? X509ExtendedTrustManager
                }

            if (defaultTrustManager == null) {
                LoggerModule.provider(Companion::class.simpleName ?: "")
                    .error("defaultsWith: failed to find default trust manager")
                return null
            }
            return UserPermittingTrustManager(defaultTrustManager)
        }
    }
}
