/*
 * Routes every sign-up, sign-in, sign-out and token call to one active AuthProvider chosen by the
 * current environment, and republishes that provider's state and errors through its own flows.
 * start() subscribes to environment changes, which build a provider for the new environment and
 * swap it in only when it is not equal to the active one. It also subscribes to connectivity
 * changes, which re-run the state mapping. Each provider's collectors live in a child supervisor
 * scope that is cancelled and recreated on every swap, so a replaced provider can no longer write
 * state. updateAuthState remembers the last signed-in user per environment and turns a signed-out
 * state while offline into Disconnected carrying that user.
 */
package com.garmevo.somewearshared.auth

import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.extension.childSupervisorScope
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.service.UnauthenticatedClientFactory
import com.garmevo.somewearshared.service.build
import com.garmevo.somewearshared.util.AppContext
import com.garmevo.somewearshared.util.CommonSharedFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.JsonSettingsMapper
import com.garmevo.somewearshared.util.KeyedGlobalStore
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.util.keyByEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/** A single implementation for authentication, that allows switching between auth providers. */
class AuthUtilImpl(
    val context: AppContext,
    val scopeProvider: ScopeProvider,
    val connectivityUtil: SharedConnectivityUtil = SharedConnectivityUtil.getInstance(),
    val environmentUtil: EnvironmentUtil = EnvironmentUtil.getInstance(),
    val providerFactory: AuthProviderFactory = DefaultAuthProviderFactory(),
    val unauthenticatedClientFactory: UnauthenticatedClientFactory,
) : AuthUtil {
    /**
     * Parent scope for the environment and connectivity collectors, for signOutAsync, and for
     * every provider scope created in startActiveProvider.
     */
    private val scope: CoroutineScope = scopeProvider.serial()
    private var isDestroyed = false

    /**
     * Built providers call this through a wrapping lambda, so reassigning it later still changes
     * which client an already built provider receives.
     */
    var authenticatedClientProvider: () -> SharedGrpcClient = { SharedGrpcClient.getInstance() }

    override val environmentInfo: CommonStateFlow<SharedEnvironmentInfo> by lazy { CommonStateFlow(environmentUtil.environmentInfo) }

    /**
     * Built during construction from the environment current at that moment, so start() drops the
     * first environment emission instead of rebuilding.
     */
    private var activeProvider = authProviderForEnvironment(getCurrentEnvironment())
    /**
     * Placeholder only: startActiveProvider cancels it and creates a fresh child before any
     * collector is launched.
     */
    private var activeProviderScope = scope.childSupervisorScope()

    /**
     * Last signed in user per environment, reused for the disconnected auth state
     * when the user is signed out while offline.
     */
    private val disconnectedUser: KeyedGlobalStore<SharedEnvironmentInfo, AuthProvider.User> by lazy {
        // Keyed by environment, so a user who signed in on one environment is never offered as the
        // offline user of another.
        GlobalStore(
            "AuthUtil.disconnectedUser",
            JsonSettingsMapper(Json.serializersModule.serializer<AuthProvider.User>()),
        ).keyByEnvironment()
    }
    /**
     * Seeded with the provider's raw state; the first mapping through updateAuthState happens when
     * startActiveProvider runs.
     */
    override val authState: CommonStateFlow<AuthProvider.State> by lazy {
        CommonStateFlow(activeProvider.authState.value)
    }

    /**
     * Receives every error of whichever provider is active, forwarded in startActiveProvider.
     */
    override val authError: CommonSharedFlow<AuthProvider.Error> = CommonSharedFlow()

    override fun start() {
        LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "").trace("start")
        environmentUtil.environmentInfoFlow
            .drop(1)
            .onEach {
                // Reads the environment from environmentUtil rather than the emitted value, and
                // updates it before the provider is swapped.
                environmentInfo.value = getCurrentEnvironment()

                resetAuthProviderIfNeeded()
            }.launchIn(scope)
        connectivityUtil.hasConnectivity
            .drop(1) // initial is handled by authState
            .onEach { hasConnectivity -> updateAuthState(hasConnectivity = hasConnectivity) }
            .launchIn(scope)

        // Subscriptions are set up before the provider is started, so the provider's state is
        // forwarded from its first change.
        startActiveProvider()
    }

    private fun startActiveProvider() {
        val logger: Logger = LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "")
        if (logger.isDebugEnabled) {
            logger.debug("startAuthProvider: ${activeProvider::class.simpleName}")
        }
        // Stops the collectors of the previous provider; on the first call it cancels the
        // placeholder scope.
        activeProviderScope.cancel()
        activeProviderScope = scope.childSupervisorScope()

        // The current value is mapped immediately, and drop(1) below avoids handling that same
        // value a second time.
        updateAuthState(activeProvider.authState.value)
        activeProvider.authState
            .drop(1) // Initial state is handled above
            .onEach { authState -> updateAuthState(authState) }
            .launchIn(activeProviderScope)
        // Errors are forwarded without skipping anything, unlike state.
        activeProvider.authError
            .onEach { authError -> this@AuthUtilImpl.authError.emit(authError) }
            .launchIn(activeProviderScope)

        activeProvider.start()
    }

    private fun resetAuthProviderIfNeeded() {
        LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "")
            .debug("resetAuthProviderIfNeeded: start; environment=${getCurrentEnvironment()}")
        val requestedProvider = authProviderForEnvironment(getCurrentEnvironment())
        // A rebuilt provider that equals the active one is discarded and the active one keeps
        // running.
        if (activeProvider != requestedProvider) {
            resetAuthProvider(requestedProvider)
        } else {
            LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "").debug("resetAuthProviderIfNeeded - no reset needed")
        }
    }

    /**
     * Destroys the active auth provider and starts the requested one in its place.
     */
    private fun resetAuthProvider(requestedProvider: AuthProvider) {
        LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "")
            .debug("resetAuthProvider: destroying auth provider - ${activeProvider::class.simpleName}")
        // The old provider is destroyed before its collectors are cancelled; startActiveProvider
        // cancels the same scope again, which has no further effect.
        activeProvider.destroy()
        activeProviderScope.cancel()
        LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "")
            .debug("resetAuthProvider: starting new auth provider - ${requestedProvider::class.simpleName}")
        activeProvider = requestedProvider
        startActiveProvider()
    }

    /**
     * Will create an auth provider for the given environment.
     */
    private fun authProviderForEnvironment(environmentInfo: SharedEnvironmentInfo): AuthProvider {
        // Each build gets an unauthenticated client made for that specific environment.
        val providerInfo = AuthProviderFactory.ProviderInfo(
            context = context,
            environmentInfo = environmentInfo,
            scopeProvider = scopeProvider,
            unauthenticatedClient = unauthenticatedClientFactory.build(environmentInfo),
            authenticatedClientProvider = { authenticatedClientProvider() },
        )
        return providerFactory.build(providerInfo)
    }

    /**
     * Defaults let connectivity changes re-map the current state and provider changes keep the
     * current connectivity. Example: SignedOut(A), offline, with user U stored for A, gives
     * Disconnected(A, U), or Disconnected(A, null) if nothing is stored. A Disconnected input
     * matches neither branch and is kept, so regaining connectivity alone does not leave
     * Disconnected.
     */
    private fun updateAuthState(
        authState: AuthProvider.State = this.authState.value,
        hasConnectivity: Boolean = connectivityUtil.hasConnectivity.value,
    ) {
        LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "")
            .debug("updateAuthState: start; state=$authState; hasConnectivity=$hasConnectivity")
        val result =
            if (authState is AuthProvider.State.SignedIn) {
                // Every SignedIn update overwrites the stored user for that environment.
                disconnectedUser[authState.environment] = authState.user
                authState
            } else if (authState is AuthProvider.State.SignedOut && !hasConnectivity) {
                val user = disconnectedUser[authState.environment]
                LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "")
                    .debug("updateAuthState: user is signed out and offline, will update to auth state to disconnected; ${user ?: ""}")
                AuthProvider.State.Disconnected(
                    environment = authState.environment,
                    user = user,
                )
            } else {
                authState
            }

        this.authState.value = result
    }

    override suspend fun signUp(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
    ) = activeProvider.signUp(email, password, firstName, lastName)

    override suspend fun signIn(
        email: String,
        password: String,
    ) = activeProvider.signIn(email, password)

    override suspend fun signOut(wasUserInitiated: Boolean) {
        // Checks connectivityUtil.isConnected at call time, not the hasConnectivity flow used for
        // state mapping.
        if (!connectivityUtil.isConnected) {
            val logger: Logger = LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "")
            if (logger.isDebugEnabled) {
                logger.debug("signOut: user is offline, will force non user initiated sign out; wasUserInitiated=$wasUserInitiated")
            }
            // Offline sign-out is always passed to the provider as not user-initiated.
            activeProvider.signOut(wasUserInitiated = false)
        } else {
            // At this point we should transition to a signed out state, when online
            activeProvider.signOut(wasUserInitiated)
            // Disconnected is replaced directly with SignedOut for the current environment,
            // bypassing updateAuthState and its offline mapping.
            if (authState.value is AuthProvider.State.Disconnected) {
                authState.value =
                    AuthProvider.State.SignedOut(
                        environment = getCurrentEnvironment(),
                    )
            }
        }
    }

    override fun signOutAsync(isUserInitiated: Boolean) {
        // Runs on the serial scope and returns at once; the caller gets no result.
        scope.launch { signOut(isUserInitiated) }
    }

    /**
     * Token calls go to whichever provider is active when they run, so a swap between calls
     * reaches the new provider.
     */
    override suspend fun authHeaderForActiveUser() = activeProvider.authHeaderForActiveUser()

    override suspend fun authTokenForSignedInUser() = activeProvider.authTokenForSignedInUser()

    override suspend fun deleteAuthToken() = activeProvider.deleteAuthToken()

    /**
     * Taken from this class's mapped state, not from the provider's own flow.
     */
    override val activeUser get() = authState.value.signedInUser()

    override fun destroy() {
        LoggerModule.provider(AuthUtilImpl::class.simpleName ?: "").trace("destroy: start")
        isDestroyed = true
        activeProvider.destroy()
    }

    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * Reads the current value on each call; nothing is cached.
     */
    private fun getCurrentEnvironment() = environmentUtil.environmentInfo
}
