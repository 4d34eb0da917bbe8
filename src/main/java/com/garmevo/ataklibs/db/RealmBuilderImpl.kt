/*
 * Chooses which Realm database the app opens, keyed by the signed-in user's uid, and hands out
 * Realm instances for it. setup activates the default configuration under the empty uid, then
 * follows the auth state flow on the main scope and swaps the active configuration whenever the
 * signed-in uid differs from the active one. Configurations are built once per uid and kept in one
 * concurrent cache, which both realm(uid) and the active-switch path fill. A failed configuration
 * result records a fatal-error flag in private preferences before throwing, and
 * correctEncryptionKeyError reads that flag to decide whether to destroy the encryption key and
 * encrypted realms.
 */
package com.garmevo.ataklibs.db

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.disposables.CompositeDisposable
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.AnalyticsRecorder
import com.garmevo.somewearcore.util.HasAnalyticsRecorder
import com.garmevo.somewearshared.auth.HasAuthUtil
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import io.realm.Realm
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class RealmBuilderImpl(
    val context: Context,
    scopeProvider: ScopeProvider = Scopes
) : RealmBuilder,
    HasAuthUtil,
    HasSharedConnectivityUtil,
    HasAnalyticsRecorder {

    /**
     * Null until setup runs; realm() dereferences it with !!, so calling realm() before setup
     * throws a NullPointerException.
     */
    private var activeConfiguration: RealmUserConfiguration? = null
    private val scope: CoroutineScope = scopeProvider.main()
    /**
     * True while the active configuration has a non-empty uid, meaning a signed-in user's realm;
     * false for the default realm or none.
     */
    override val onDatabaseChanged: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Keyed by uid, with the empty string standing for the default realm; nothing in this class
     * removes entries.
     */
    private val configCacheByUid = ConcurrentHashMap<String, RealmUserConfiguration>()
    private val disposable = CompositeDisposable()
    private val databaseMetadataStore: SharedPreferences by lazy { context.getSharedPreferences("com.garmevo.RealmExtraMetadata", Context.MODE_PRIVATE) }

    private val realmEncryptionVersion = 1
    private var fatalErrorKey = "fatalError"

    override fun realm(): Realm {
        return Realm.getInstance(activeConfiguration!!.realmConfiguration)
    }

    /**
     * Opens the realm for a uid without changing the active one; a null uid maps to the empty key,
     * so realm(null) and realm("") share the default configuration.
     */
    override fun realm(uid: String?): Realm {
        return Realm.getInstance(
            configCacheByUid.computeIfAbsent(uid ?: "") {
                val logger = LoggerModule.provider(RealmBuilderImpl::class.simpleName ?: "")
                if (logger.isDebugEnabled) {
                    logger.debug("realmForUid: cache miss, will load; uid=$uid")
                }
                unwrapConfigurationOrThrow(getConfiguration(uid ?: ""))
            }.realmConfiguration
        )
    }

    /**
     * Builds an unencrypted configuration for the uid and wraps it as Success; an empty uid counts
     * as unauthenticated.
     */
    private fun getConfiguration(uid: String): GetRealmConfigResult {
        val isAuthenticated = uid.isNotEmpty()
        LoggerModule.provider(RealmBuilderImpl::class.simpleName ?: "")
            .trace("getConfiguration: start; isAuthenticated=$isAuthenticated; uid=$uid")
        val configuration = UnencryptedRealmUserConfiguration.build(uid)
        LoggerModule.provider(RealmBuilderImpl::class.simpleName ?: "")
            .debug("getConfiguration: migrating from encryptionVersion=${configuration.encryptionVersion} to $realmEncryptionVersion")
        return GetRealmConfigResult.Success(configuration)
    }

    private fun setActiveConfiguration(activeConfiguration: RealmUserConfiguration?) {
        this.activeConfiguration = activeConfiguration
        // StateFlow ignores equal values, so switching from one signed-in uid to another emits
        // nothing; only crossing between signed-in and default does.
        onDatabaseChanged.value = (activeConfiguration?.uid ?: "").isNotEmpty()
    }

    private fun setActiveRealmConfigOrThrow(uid: String) {
        // Shares the cache with realm(uid), so a configuration loaded by either path is reused; a
        // throw here skips setActiveConfiguration and leaves the previous configuration active.
        configCacheByUid.computeIfAbsent(uid) {
            val logger = LoggerModule.provider(RealmBuilderImpl::class.simpleName ?: "")
            if (logger.isDebugEnabled) {
                logger.debug("setActiveRealmConfigOrThrow: cache miss, will load; uid=$uid")
            }
            unwrapConfigurationOrThrow(getConfiguration(uid))
        }.also(::setActiveConfiguration)
    }

    /**
     * Both error results store fatalErrorKey=true with an asynchronous apply before throwing, so
     * correctEncryptionKeyError can see the failure.
     */
    private fun unwrapConfigurationOrThrow(result: GetRealmConfigResult): RealmUserConfiguration {
        return when (result) {
            is GetRealmConfigResult.ErrorMigratingToEncrypted -> {
                databaseMetadataStore.edit().putBoolean(fatalErrorKey, true).apply()
                throw DatabaseSetupException.MigratingToEncryptedDbFailed
            }

            is GetRealmConfigResult.ErrorRetrievingExistingRealm -> {
                databaseMetadataStore.edit().putBoolean(fatalErrorKey, true).apply()
                throw DatabaseSetupException.RetrievingEncryptedDbFailed
            }

            is GetRealmConfigResult.Success -> {
                result.configuration
            }
        }
    }

    override fun beforeDestroy() {
        disposable.dispose()
    }

    override fun correctEncryptionKeyError(
        recoveryAction: DatabaseRecoveryAction,
        recorder: AnalyticsRecorder?
    ) {
        val errorOccurred = databaseMetadataStore.getBoolean(fatalErrorKey, false)
        LoggerModule.provider(RealmBuilderImpl::class.simpleName ?: "")
            .debug("correctEncryptionKeyError: errorOccurred=$errorOccurred; recoveryAction=$recoveryAction;")

        // Without a recorded fatal error there is nothing to recover.
        if (!errorOccurred) return

        databaseMetadataStore.edit().putBoolean(fatalErrorKey, true).apply()

        when (recoveryAction) {
            DatabaseRecoveryAction.CorrectEncryptionKeyError -> {
                // Clearing the whole preferences file also removes fatalErrorKey, so the destroy
                // step runs only once for each recorded error.
                databaseMetadataStore.edit().clear().apply()
                EncryptedRealmUserConfiguration.destroyEncryptionKeyAndAllEncryptedDeviceRealms(
                    context,
                    recorder
                )
            }
        }
    }

    override fun setup() {
        LoggerModule.provider(RealmBuilderImpl::class.simpleName ?: "").trace("setup")

        // The default realm, under the empty uid, is active before any auth state arrives.
        setActiveRealmConfigOrThrow("")

        authUtil.authState.onEach { currentState ->
            // Only reload the realm when necessary
            // note that we treat null UID as an empty string UID for the default realm.
            val uid = currentState.signedInUser()?.uid ?: ""
            // A signed-out state yields the empty uid and switches back to the default realm.
            when {
                // use the running instance
                activeConfiguration?.uid == uid ->
                    return@onEach
                else ->
                    setActiveRealmConfigOrThrow(uid)
            }

        }.launchIn(scope)

    }

    companion object : Log()

    /**
     * Every result carries a uid; Success takes it from its configuration.
     */
    private sealed class GetRealmConfigResult(val uid: String) {
        class Success(val configuration: RealmUserConfiguration): GetRealmConfigResult(configuration.uid)
        class ErrorRetrievingExistingRealm(uid: String): GetRealmConfigResult(uid)

        class ErrorMigratingToEncrypted(uid: String): GetRealmConfigResult(uid)
    }
}
