/*
 * Handles username and password authentication through gRPC calls that sign in, sign up, refresh
 * and sign out. It persists the server's sign-in response and the instant it arrived in two stores
 * keyed by environment. At construction, authState is seeded from the stored response, and later
 * sign-in, sign-up and sign-out calls update it, while failures are emitted on authError.
 * authTokenForSignedInUser combines the stored response with the stored instant to get absolute
 * expirations. It then returns the access token, refreshes it, or clears credentials and signs
 * out. Each successful sign-in, sign-up or refresh writes both stores, because expirations can
 * only be derived when both exist.
 */
package com.garmevo.somewearshared.auth

import com.aldanex.api.v1.wire.RefreshAccessTokenRequest
import com.aldanex.wire.SignInRequest
import com.aldanex.wire.SignInResponse
import com.aldanex.wire.SignUpRequest
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.service.SharedUnauthenticatedClient
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.JsonSettingsMapper
import com.garmevo.somewearshared.util.keyByEnvironment
import com.garmevo.somewearshared.util.loggerProvider
import com.garmevo.somewearshared.util.WireSettingsMapper
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus

/**
 * Authenticates with username and password against the backend's own sign-in service.
 */
class AldanexAuthProvider(
    val info: AuthProviderFactory.ProviderInfo,
) : AuthProvider {

    /**
     * Every store read and write is keyed by this environment, and equality and hashing use it
     * too, so one provider only ever sees its own environment's credentials.
     */
    private val environmentInfo: SharedEnvironmentInfo = info.environmentInfo

    private val unauthenticatedClient: SharedUnauthenticatedClient = info.unauthenticatedClient

    /**
     * The authenticated client is built lazily on first access, which only signOut does, so it is
     * created only when a sign-out is attempted.
     */
    private val authenticatedClient: SharedGrpcClient by lazy(info.authenticatedClientProvider)

    /**
     * Holds the raw SignInResponse as Wire-encoded bytes, decoded with the generated adapter when
     * read; setting null clears the entry for that environment.
     */
    private val authCredentials = GlobalStore(
        name = "AldanexAuthProvider.authCredentials",
        mapper = WireSettingsMapper { bytes: ByteArray -> SignInResponse.ADAPTER.decode(bytes) },
    ).keyByEnvironment()

    /**
     * Records when the stored response was received; the response's relative expirations are added
     * to this instant, and without it toStoredCredentials returns null.
     */
    private val authTimestamp = GlobalStore(
        name = "AldanexAuthProvider.authTimestamp",
        mapper = JsonSettingsMapper(Instant.serializer()),
    ).keyByEnvironment()

    /**
     * When a stored response has an identity, the initial state is SignedIn; otherwise it is
     * Unknown. Token expiry is not checked here.
     */
    override val authState = CommonStateFlow<AuthProvider.State>(
        authCredentials.get(environmentInfo)?.toUser()?.toSignedInState(environmentInfo)
            ?: AuthProvider.State.Unknown(environmentInfo)
    )
    override val authError = CommonSharedFlow<AuthProvider.Error>()

    override suspend fun deleteAuthToken() {
        // Only the credentials entry is cleared; the stored timestamp and authState are left
        // unchanged.
        authCredentials.set(environmentInfo, null)
    }

    override suspend fun authTokenForSignedInUser(): String? {
        // Null here covers both cases, no stored response and a response with no stored timestamp,
        // and both lead to returning null.
        val credentials = authCredentials.get(environmentInfo)?.toStoredCredentials()
        if (credentials == null) {
            AldanexAuthProvider::class.loggerProvider().debug("authTokenForSignedInUser: no stored auth credentials found")
            return null
        }

        // Example: the timestamp is 12:00:00 and access_expiration is 3600, so the token expires
        // at 13:00:00; a call at 12:30 returns the stored token with no network request.
        if (!credentials.needsRefresh()) {
            AldanexAuthProvider::class.loggerProvider().debug("authTokenForSignedInUser: auth token does not require refresh")
            return credentials.accessToken.token
        }

        if (credentials.isRefreshable()) {
            AldanexAuthProvider::class.loggerProvider().debug("authTokenForSignedInUser: will refresh token")
            // If the refresh fails, the result is null and null is returned, but credentials and
            // authState stay as they were, so the next call tries to refresh again.
            val newCredentials = refreshCredentials(credentials)
            return newCredentials?.accessToken?.token
        } else {
            // When the refresh token has also expired, stored credentials are cleared and the
            // user is signed out.
            AldanexAuthProvider::class.loggerProvider().debug("authTokenForSignedInUser: Cannot refresh auth credentials - refresh token expired.")
            // Credentials are cleared before the state changes, so observers reacting to SignedOut
            // find no stored credentials.
            authCredentials.set(environmentInfo, null)
            signOutActiveUser()
            return null
        }
    }

    private suspend fun refreshCredentials(credentials: AuthCredentials): AuthCredentials? {
        AldanexAuthProvider::class.loggerProvider().debug("refreshCredentials: start")
        val request = RefreshAccessTokenRequest(
            refresh_token = credentials.refreshToken.token,
        )
        // The unauthenticated client is used because the access token has already expired; the
        // request carries only the refresh token.
        val response = unauthenticatedClient.refreshAccessToken(request)
        return when (response) {
            is GrpcResult.Error -> {
                AldanexAuthProvider::class.loggerProvider().debug("refreshCredentials: failed; error=${response.status}")
                null
            }
            is GrpcResult.Success -> {
                AldanexAuthProvider::class.loggerProvider().debug("refreshCredentials: success")
                // The credentials and timestamp must both be stored before conversion, because
                // toStoredCredentials on the next line reads the new timestamp from the store.
                authCredentials.set(environmentInfo, response.data)
                authTimestamp.set(environmentInfo, Clock.System.now())
                val newCredentials = response.data.toStoredCredentials()
                newCredentials
            }
        }
    }

    private fun signOutActiveUser() {
        // Only the observable state changes here; callers clear the stored credentials themselves.
        authState.value = AuthProvider.State.SignedOut(environmentInfo)
    }

    private suspend fun isSignedIn(): Boolean {
        return authTokenForSignedInUser() != null
    }

    override suspend fun signIn(username: String, password: String) {
        AldanexAuthProvider::class.loggerProvider().debug("signIn: start")
        val request = SignInRequest(
            username = username,
            password = password,
        )
        when (val response = unauthenticatedClient.signIn(request)) {
            is GrpcResult.Success -> {
                AldanexAuthProvider::class.loggerProvider().debug("signIn: success")
                val credentials = response.data
                // The response and timestamp are persisted even when identity is missing, so a
                // token may be stored while the state does not become SignedIn.
                authCredentials.set(environmentInfo, credentials)
                authTimestamp.set(environmentInfo, Clock.System.now())
                val user = credentials.toUser()
                if (user == null) {
                    AldanexAuthProvider::class.loggerProvider().debug("signIn: failed - error: missing identity data")
                    // With no identity, an error is emitted but authState is left as it was.
                    authError.emit(AuthProvider.Error.Unknown)
                } else {
                    authState.value = AuthProvider.State.SignedIn(environmentInfo, user)
                }
            }
            is GrpcResult.Error -> {
                when (response.status) {
                    // INVALID_ARGUMENT maps to InvalidCredentials and every other status to
                    // Unknown; in both cases the state becomes SignedOut before the error is
                    // emitted.
                    GrpcResult.Status.INVALID_ARGUMENT -> {
                        authState.value = AuthProvider.State.SignedOut(environmentInfo)
                        authError.emit(AuthProvider.Error.InvalidCredentials)
                    }
                    else -> {
                        authState.value = AuthProvider.State.SignedOut(environmentInfo)
                        authError.emit(AuthProvider.Error.Unknown)
                    }
                }
                // The status can be null, so the safe call logs "null" instead of throwing.
                AldanexAuthProvider::class.loggerProvider().debug("signIn: failed; errorCode=${response.status?.code}")
            }
        }
    }

    override suspend fun signOut(forced: Boolean) {
        AldanexAuthProvider::class.loggerProvider().debug("signOut: start")
        // A null response means the server call failed; local credentials and state are then kept
        // unless forced, in which case the user is signed out locally anyway.
        val response = authenticatedClient.signOut()
        if (response == null) {
            AldanexAuthProvider::class.loggerProvider().debug("signOut: failed")
            if (!forced) return
        }
        AldanexAuthProvider::class.loggerProvider().debug("signOut: success")
        // Reached after a successful server call, or after a failed one when forced is true; the
        // timestamp store is left untouched.
        authCredentials.set(environmentInfo, null)
        signOutActiveUser()
    }

    override suspend fun signUp(username: String, password: String, firstName: String, lastName: String) {
        AldanexAuthProvider::class.loggerProvider().apply {
            if (isDebugEnabled) { debug("signUp: start") }
        }
        // The names are joined with one space, so "Ana" and "Lee" become "Ana Lee".
        val request = SignUpRequest(
            username = username,
            password = password,
            full_name = "$firstName $lastName",
        )
        // Same handling as signIn, except that ALREADY_EXISTS is also mapped, to AccountExists;
        // any other status becomes Unknown.
        when (val response = unauthenticatedClient.signUp(request)) {
            is GrpcResult.Success -> {
                AldanexAuthProvider::class.loggerProvider().debug("signUp: success")
                val credentials = response.data
                authCredentials.set(environmentInfo, credentials)
                authTimestamp.set(environmentInfo, Clock.System.now())
                val user = credentials.toUser()
                if (user == null) {
                    AldanexAuthProvider::class.loggerProvider().debug("signIn: failed - error: missing identity data")
                    authError.emit(AuthProvider.Error.Unknown)
                } else {
                    authState.value = AuthProvider.State.SignedIn(environmentInfo, user)
                }
            }
            is GrpcResult.Error -> {
                when (response.status) {
                    GrpcResult.Status.INVALID_ARGUMENT -> {
                        authState.value = AuthProvider.State.SignedOut(environmentInfo)
                        authError.emit(AuthProvider.Error.InvalidCredentials)
                    }
                    GrpcResult.Status.ALREADY_EXISTS -> {
                        authState.value = AuthProvider.State.SignedOut(environmentInfo)
                        authError.emit(AuthProvider.Error.AccountExists)
                    }
                    else -> {
                        authState.value = AuthProvider.State.SignedOut(environmentInfo)
                        authError.emit(AuthProvider.Error.Unknown)
                    }
                }
                AldanexAuthProvider::class.loggerProvider().debug("signUp: failed; errorCode=${response.status?.code}")
            }
        }
    }

    override fun start() {
        AldanexAuthProvider::class.loggerProvider().debug("start")
    }

    override fun destroy() {
        // No-op
    }

    /**
     * The exact runtime class is compared, so a subclass instance is never equal; two providers
     * are equal only when their environments are, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null -> false
            other::class != AldanexAuthProvider::class -> false
            else -> environmentInfo == (other as AldanexAuthProvider).environmentInfo
        }
    }

    override fun hashCode(): Int {
        return environmentInfo.hashCode()
    }

    private fun SignInResponse.toUser(): AuthProvider.User? {
        // A response without an identity record yields no user; username is used as the email and
        // full_name as the display name.
        val identityRecord = identity ?: return null
        return AuthProvider.User(
            uid = identityRecord.id,
            email = identityRecord.username,
            displayName = identityRecord.full_name,
        )
    }

    /**
     * The [SignInResponse] from the server contains relative expiration times for
     * both tokens. This method provides an [Instant] to convert these expirations
     * to absolute values (for easier decision-making during auth).
     */
    private fun SignInResponse.toStoredCredentials(): AuthCredentials? {
        // Returns null whenever no timestamp is stored for the environment.
        return AuthCredentials.buildFromOriginatingInstant(this, authTimestamp.get(environmentInfo))
    }

    /**
     * Access and refresh tokens with absolute expiration instants.
     */
    private data class AuthCredentials(
        val accessToken: AuthToken,
        val refreshToken: AuthToken,
    ) {

        data class AuthToken(
            val token: String,
            val expiration: Instant,
        ) {
            fun expired(): Boolean {
                // The comparison is strict, so at exactly the expiration instant the token still
                // counts as valid.
                return Clock.System.now() > expiration
            }
        }

        fun isRefreshable(): Boolean = !refreshToken.expired()

        fun needsRefresh(): Boolean = accessToken.expired()

        companion object {
            fun buildFromOriginatingInstant(
                signInResponse: SignInResponse,
                originatingInstant: Instant?,
            ): AuthCredentials? {
                originatingInstant ?: return null
                val now = Clock.System.now()
                // The expirations are relative seconds: an origin of 10:00:00 with
                // refresh_expiration 86400 gives a refresh token valid until 10:00:00 the next
                // day.
                val accessExpiration = originatingInstant.plus(signInResponse.access_expiration, DateTimeUnit.SECOND)
                val refreshExpiration = originatingInstant.plus(signInResponse.refresh_expiration, DateTimeUnit.SECOND)
                return AuthCredentials(
                    accessToken = AuthToken(
                        token = signInResponse.access_token,
                        expiration = accessExpiration,
                    ),
                    refreshToken = AuthToken(
                        token = signInResponse.refresh_token,
                        expiration = refreshExpiration,
                    ),
                )
            }
        }
    }
}
