/*
 * Signs a device in by exchanging its device UID, call sign and a per-environment secret for an
 * external access token through the unauthenticated gRPC client. Token responses are cached in a
 * global store keyed by environment, and the starting auth state comes from that cache, so a
 * cached response starts the provider as signed in. authTokenForSignedInUser returns the cached
 * token or falls through to createExternalToken. On success that call stores the response and
 * publishes SignedIn; on error it publishes SignedOut and emits on authError. Sign-out and token
 * deletion clear the cached response, so the next token request creates a new one.
 */
package com.garmevo.ataklibs.auth

import com.aldanex.api.v1.wire.ExternalTokenRequest
import com.aldanex.api.v1.wire.ExternalTokenResponse
import com.aldanex.api.v1.wire.SignOutRequest
import com.aldanex.wire.IdentityRecord
import com.aldanex.wire.SignInResponse
import com.garmevo.ataklibs.config.AuthSource
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.KeyPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.keyByEnvironment
import com.garmevo.somewearcore.util.withString
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.auth.AuthProviderFactory
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.service.SharedUnauthenticatedClient
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.KeyedGlobalStore
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.WireSettingsMapper
import com.garmevo.somewearshared.util.keyByEnvironment
import java.io.Closeable
import java.util.UUID

/**
 * Two instances compare equal whenever their environment info is equal, regardless of authSource.
 */
internal class AtakAuthProvider(
    val info: AuthProviderFactory.ProviderInfo,
    val authSource: AuthSource,
) : AuthProvider {

    private val environmentInfo: SharedEnvironmentInfo = info.environmentInfo
    private val unauthenticatedClient: SharedUnauthenticatedClient = info.unauthenticatedClient
    /**
     * The authenticated client is created only on first access, which in this class happens only
     * in signOut with remote set to true.
     */
    private val authenticatedClient: SharedGrpcClient by lazy(info.authenticatedClientProvider)
    /**
     * Prefixes the device UID with the environment domain when one is set: domain "eu" and device
     * UID "abc" give "eu_abc", while an empty domain gives just "abc".
     */
    private val uidWithDomain: String = with(StringBuilder()) {
        if (environmentInfo.domain.isNotEmpty()) {
            this.append(environmentInfo.domain).append('_')
        }
        this.append(authSource.deviceUid).toString()
    }

    /**
     * Holds one decoded ExternalTokenResponse per environment; assigning null for an environment
     * removes its cached response.
     */
    private val authCredentials: KeyedGlobalStore<SharedEnvironmentInfo, ExternalTokenResponse> = GlobalStore(
        name = "AldanexAuthProvider.authCredentials",
        mapper = WireSettingsMapper { ExternalTokenResponse.ADAPTER.decode(it) }
    ).keyByEnvironment()
    /**
     * Supplies a random UUID string when no secret is stored for the environment, which the
     * non-null assertion in authTokenForSignedInUser relies on.
     */
    private val secret: KeyPreference<SharedEnvironmentInfo, String> =
        AppPreference.withString("AuthUtil.secret").defaultValue {
            UUID.randomUUID().toString()
        }.keyByEnvironment()

    /**
     * A cached response yields SignedIn with a user built from the device UID and call sign; with
     * nothing cached the state starts as Unknown.
     */
    override val authState = CommonStateFlow<AuthProvider.State>(
        initialValue = authCredentials[environmentInfo]
            ?.toUser()
            ?.toSignedInState(environmentInfo)
            ?: AuthProvider.State.Unknown(environmentInfo)
    )

    /**
     * Receives errors only from the failure branch of createExternalToken.
     */
    override val authError = CommonSharedFlow<AuthProvider.Error>()

    override fun start() {
        LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "").debug("start")
    }

    override fun destroy() {
        // The unauthenticated client's channel is bound to this provider's environment.
        (unauthenticatedClient.grpc as Closeable).close()
    }

    override suspend fun signUp(username: String, password: String, email: String, name: String) {
        TODO("Not yet implemented ON ATAK")
    }

    /**
     * Returns null when the response carries no identity record.
     */
    private fun SignInResponse.toUser(): AuthProvider.User? {
        val identity: IdentityRecord = identity ?: return null
        return AuthProvider.User(identity.id, identity.username, identity.full_name)
    }

    /**
     * The user comes from uidWithDomain, with the call sign used as both username and full name.
     */
    private fun ExternalTokenResponse.toUser(): AuthProvider.User =
        AuthProvider.User(uidWithDomain, authSource.callSign, authSource.callSign)

    private fun signOutActiveUser() {
        authState.value = AuthProvider.State.SignedOut(environmentInfo)
    }

    /**
     * Credentials built from an external token response.
     *
     * @property accessToken   the access token of the response
     */
    private data class AuthCredentials(
        val accessToken: AuthToken,
    ) {
        data class AuthToken(val token: String)

        companion object {
            fun build(response: ExternalTokenResponse) =
                AuthCredentials(AuthToken(response.token))
        }
    }

    private fun ExternalTokenResponse.toCredentials(): AuthCredentials =
        AuthCredentials.build(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AtakAuthProvider

        return environmentInfo == other.environmentInfo
    }

    override fun hashCode(): Int {
        return environmentInfo.hashCode()
    }

    private suspend fun isSignedIn(): Boolean = authTokenForSignedInUser() != null

    /**
     * The next authTokenForSignedInUser then creates a new external token.
     */
    override suspend fun deleteAuthToken() {
        // Only the cached response is cleared; authState keeps its current value.
        authCredentials[environmentInfo] = null
    }

    override suspend fun authTokenForSignedInUser(): String? {
        // A cached response short-circuits the network call and its token is returned as is.
        val response = authCredentials[environmentInfo]
        if (response != null) {
            LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "")
                .debug("authTokenForSignedInUser: found stored auth credentials")
            return response.token
        }

        LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "")
            .debug("authTokenForSignedInUser: no stored auth credentials found")
        // With nothing cached, a new token is requested, and this call updates authState and
        // authError as a side effect.
        return createExternalToken(
            ExternalTokenRequest(
                atakUid = authSource.deviceUid,
                callSign = authSource.callSign,
                secret = secret[environmentInfo]!!
            )
        ).also {
            if (it != null) LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "")
                .debug("authTokenForSignedInUser: created external token")
            else LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "")
                .debug("authTokenForSignedInUser: could not create external token")
        }
    }

    suspend fun createExternalToken(request: ExternalTokenRequest): String? {
        LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "").debug("signIn: start")
        // Runs over the unauthenticated client because no token exists yet at this point.
        val grpcResult = unauthenticatedClient.createExternalAccessToken(request)

        return when (grpcResult) {
            is GrpcResult.Success -> {
                LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "")
                    .debug("signIn: success; uid=$uidWithDomain")

                // The response is cached before SignedIn is published, so a caller reacting to the
                // new state can already read the token from the store.
                authCredentials[environmentInfo] = grpcResult.data
                authState.value = AuthProvider.State.SignedIn(
                    environmentInfo,
                    AuthProvider.User(uidWithDomain, authSource.callSign, authSource.callSign)
                )
                grpcResult.data.token
            }

            is GrpcResult.Error -> {

                // INVALID_ARGUMENT is reported as InvalidCredentials and every other status as
                // Unknown; both paths publish SignedOut and leave the cached store untouched.
                when (grpcResult.status) {
                    GrpcResult.Status.INVALID_ARGUMENT -> {
                        authState.value =
                            AuthProvider.State.SignedOut(environmentInfo)
                        authError.emit(
                            AuthProvider.Error.InvalidCredentials
                        )
                    }

                    else -> {
                        authState.value =
                            AuthProvider.State.SignedOut(environmentInfo)
                        authError.emit(
                            AuthProvider.Error.Unknown
                        )
                    }
                }

                LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "")
                    .debug("signIn: failed; errorCode=${grpcResult.status?.code}")
                null
            }
        }
    }

    override suspend fun signIn(username: String, password: String) {
        TODO("Not yet implemented on ATAK")
    }

    /**
     * @param remote   whether to sign out on the server and mark the active user as signed out
     */
    override suspend fun signOut(remote: Boolean) {
        // With remote false, no server call is made and authState is not changed; only the local
        // cache below is cleared.
        if (remote) {
            LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "").debug("signOut: start")
            val response: SignOutRequest? = authenticatedClient.signOut()

            // A null result ends the method early, leaving both the cached response and authState
            // as they were.
            if (response == null) {
                LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "").debug("signOut: failed")
                return
            }

            signOutActiveUser()
        }

        LoggerModule.provider(AtakAuthProvider::class.simpleName ?: "").debug("signOut: success")

        // Clearing the cache means the next authTokenForSignedInUser call requests a fresh
        // external token.
        authCredentials[environmentInfo] = null
    }
}
