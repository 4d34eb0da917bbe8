/*
 * Runs a fixed sequence of refresh steps (client registration, feature flags, workspaces and user
 * accounts, workspace devices, active device, workspace settings) whenever a trigger wired up in
 * start fires, and can be torn down with destroy. Each requestSync call launches on a serial scope
 * and runs under a mutex, so syncs never overlap. A sync runs only while signed in and connected,
 * and at most once every two minutes unless the caller bypasses that limit. A failed user refresh
 * retries after two seconds, up to five times, while the outer sync waits.
 */
package com.garmevo.ataklibs.service

import android.os.Build

import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.Duration as TimeSpan
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import com.aldanex.gen.ClientProto
import com.garmevo.ataklibs.device.HasDeviceSource
import com.garmevo.ataklibs.user.HasUserRegistry
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.util.HasPluginLifecycleUtil
import com.garmevo.ataklibs.util.HasAldanexGrpcClient
import com.garmevo.ataklibs.util.HasUserRecords
import com.garmevo.ataklibs.util.PluginState
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.extension.with
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.auth.HasAuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSourceImpl

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * authUtil, connectivityUtil, deviceSource, featureFlags, grpcClient, userRecords and
 * pluginLifecycleUtil are not declared in this class or passed to its constructor.
 */
class SyncServiceImpl internal constructor(
    private val timeUtil: TimeUtil = TimeUtil.instance,
    val userContext: UserContextUtil,
    val userSourceOld: UserSource,
    val version: String,
    internal val workspaceSettingsManager: WorkspaceSettingsSourceImpl,
) : SyncService,
    HasAuthUtil,
    HasSharedConnectivityUtil,
    HasDeviceSource,
    HasEnvironmentUtil,
    HasFeatureFlags,
    HasAldanexGrpcClient,
    HasPluginLifecycleUtil,
    HasUserRecords,
    HasUserRegistry {
    /**
     * Zero means no sync has finished yet, which lets the first request through regardless of the
     * threshold.
     */
    private var lastSyncTimeMs = 0L
    private val disposable = CompositeDisposable()
    private val scope = Scopes.serial()

    private val isSyncingUsers = AtomicBoolean(false)
    /**
     * Reset to zero only when a user refresh succeeds. Once retries exceed the limit, the count
     * stays above five, so later failures in new syncs skip retrying until a success resets it.
     */
    private val userSyncAttemptCount = AtomicInteger(0)
    private val isRegisteringClient: AtomicBoolean = AtomicBoolean(false)

    /**
     * Two minutes is 120,000 ms.
     */
    private val syncThreshold: Long = TimeSpan.ofMinutes(2L).toMillis()
    private val isSyncing: AtomicBoolean = AtomicBoolean(false)
    /**
     * Requests queue on this mutex rather than being dropped. A request that arrives during a sync
     * runs afterwards and is then usually stopped by the time check, unless it bypasses the limit.
     */
    private val syncMutex = Mutex()

    private fun checkSyncRequestPermitted(bypassTimeLimit: Boolean, syncInProgress: Boolean): Boolean {
        if (syncInProgress) {
            logDebug("checkSyncRequestPermitted: skip - prior sync is already in progress")
            return false
        }

        val authState = authUtil.authState.value
        val connState: Boolean = connectivityUtil.isConnected

        if (authState !is AuthProvider.State.SignedIn || !connState) {
            logDebug("checkSyncRequestPermitted: skip - not online and authenticated; authState=$authState; connectivityState=$connState")
            return false
        }

        val nowMs = timeUtil.now().time
        // For example, last sync at 1,000,000 ms and now at 1,100,000 ms gives 100,000 ms, which
        // is not more than 120,000, so the request is skipped unless bypassed or no sync has
        // finished yet.
        val didExceedTime = nowMs - lastSyncTimeMs > syncThreshold
        if (!bypassTimeLimit && lastSyncTimeMs != 0L && !didExceedTime) {
            logDebug("checkSyncRequestPermitted: skip - not enough time elapsed")
            return false
        }

        return true
    }

    private suspend fun registerClient() {
        val authState = authUtil.authState.value
        val isSignedIn = authState is AuthProvider.State.SignedIn
        if (!isSignedIn) {
            logDebug("registerClient: skip – not signed in")
            return
        }

        // Only the caller that flips the flag from false to true registers. The finally block
        // clears it even if building or sending the request throws.
        val doRegister = isRegisteringClient.compareAndSet(false, true)
        if (!doRegister) {
            logDebug("registerClient: skip – request in progress")
            return
        }

        try {
            // A null client id throws here. The exception leaves requestSync's try block, so the
            // later steps and the timestamp update are skipped.
            val appClientId = userRecords.applicationClientId.value!!
            logDebug("registerClient: start; appClientId=$appClientId")
            val client =
                ClientProto.Client.newBuilder().with {
                    type = ClientProto.Client.ClientType.ATAK
                    packageApiVersion = 2
                    applicationClientId = appClientId
                    appVersion = version
                    osVersion = Build.VERSION.RELEASE
                    manufacturer = Build.MANUFACTURER
                    model = Build.MODEL
                }

            grpcClient.registerClient(client)
        } finally {
            isRegisteringClient.set(false)
        }
    }

    private suspend fun requestFeatureSync() {
        featureFlags.syncFeatures()
    }

    private suspend fun requestRegisteredDeviceSync() {
        deviceSource.refreshActiveDevice()
    }

    private suspend fun requestUserSync() {
        val isSyncing = isSyncingUsers.compareAndSet(false, true)
        if (!isSyncing) return

        // Account refresh runs only if the workspace refresh returned true; a false or null result
        // from either call counts as failure.
        val didSync = userSourceOld.refreshWorkspaces() == true &&
            userSourceOld.refreshWorkspaceUserAccounts() == true

        // The flag must be cleared before retrying, or the nested requestUserSync call in the
        // retry path would find it set and return at once.
        isSyncingUsers.set(false)

        if (didSync) {
            userSyncAttemptCount.set(0)
        } else {
            // The retry suspends the enclosing requestSync while it still holds the mutex, so
            // device and settings syncs wait up to two seconds per attempt.
            requestUserSyncAfterDelay()
        }
    }

    private suspend fun requestUserSyncAfterDelay() {
        delay(2000L)

        // The retry runs inside the outer sync, so the outer isSyncing state does not block it.
        val permitted = checkSyncRequestPermitted(false, syncInProgress = false)
        if (!permitted) {
            logDebug("requestUserSyncAfterDelay: skip – sync not permitted")
            return
        }

        // The first retry raises the count from 0 to 1. Attempts 1 through 5 run, and the sixth
        // increment gives 6, which stops the chain.
        val attemptCount = userSyncAttemptCount.incrementAndGet()
        if (attemptCount > 5) {
            logDebug("requestUserSyncAfterDelay: skip – retry limit reached")
            return
        }

        logDebug("requestUserSyncAfterDelay: will sync users")
        requestUserSync()
    }

    private suspend fun requestWorkspaceDevicesSync() {
        deviceSource.refreshWorkspaceDevices()
    }

    private suspend fun requestWorkspaceSettingsSync() {
        logDebug("workspaceSettingsManager requestWorkspaceSettingsSync: will sync workspace settings")
        workspaceSettingsManager.syncWorkspaceDefaultSettings()
    }

    override fun destroy() {
        // Disposes the plugin state subscription and cancels flows launched in scope.
        disposable.dispose()
        // Only the children are cancelled, so the scope itself is not cancelled.
        scope.coroutineContext.cancelChildren()
    }

    override fun requestSync(bypassTimeLimit: Boolean) {
        scope.launch {
            this@SyncServiceImpl.syncMutex.withLock {
                // The flag is set and cleared inside the lock, and the finally block clears it
                // even when a step throws.
                val doSync = this@SyncServiceImpl.isSyncing.compareAndSet(false, true)
                if (!doSync) {
                    logDebug("requestSync: skipping - sync already in progress")
                    return@withLock
                }

                try {
                    val isSyncPermitted =
                        checkSyncRequestPermitted(bypassTimeLimit, syncInProgress = false)

                    if (!isSyncPermitted) {
                        logDebug("requestSync: skipping - sync not permitted")
                        return@withLock
                    }

                    logDebug("requestSync: will sync")
                    // The steps run one after another, each awaited before the next. Registration
                    // comes first, and an exception in any step skips all that follow.
                    registerClient()
                    requestFeatureSync()
                    requestUserSync()
                    requestWorkspaceDevicesSync()
                    requestRegisteredDeviceSync()
                    requestWorkspaceSettingsSync()
                    // The time is recorded only after every step returns, so a failed sync does
                    // not start the two-minute throttle.
                    lastSyncTimeMs = timeUtil.now().time
                } finally {
                    this@SyncServiceImpl.isSyncing.set(false)
                }
            }
        }
    }

    override fun start() {
        /* Request sync on connectivity change */
        val connectivityFlow = connectivityUtil.hasConnectivity.drop(1)
        connectivityFlow
            .filter {
                it // only requires sync iff connected
            }
            .onEach {
                requestSync(bypassTimeLimit = true)
            }.launchIn(scope)

        /* Request sync on login */
        val authFlow = authUtil.authState
        // Sign-in bypasses the throttle, so a login syncs at once even if a sync finished moments
        // before.
        authFlow
            .filter {
                it is AuthProvider.State.SignedIn // only requires sync iff logged in
            }.onEach {
                requestSync(bypassTimeLimit = true)
            }
            .launchIn(scope)

        /*  Request sync when plugin was activated */
        val pluginStateFlow =
            pluginLifecycleUtil.state.filter { it == PluginState.Active }
        // This trigger is collected with RxJava into disposable and does not bypass the limit, so
        // reactivating the plugin within two minutes of a sync does nothing.
        pluginStateFlow
            .subscribeBy(
                onNext = {
                    requestSync(bypassTimeLimit = false)
                },
            ).addTo(disposable)

        /* Request sync when saved context workspace ID is set */
        userContext.userContext
            .onEach {
                // Every emission with a non-null workspace id queues a bypassing sync, including
                // repeated emissions of the same id.
                if (it.workspaceId != null) {
                    requestSync(bypassTimeLimit = true)
                }
            }.launchIn(scope)

        /* if logged in on init, request sync */
        val isSignedIn = authUtil.authState.value is AuthProvider.State.SignedIn
        // This covers a session that is already signed in when start runs.
        if (isSignedIn) {
            requestSync(bypassTimeLimit = true)
        }
    }

    companion object : Log()
}

// Logs with the simple class name of the receiver as tag
private inline fun <reified T : Any> T.logDebug(message: String) =
    LoggerModule.provider(T::class.simpleName.orEmpty()).debug(message)
