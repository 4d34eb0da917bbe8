/*
 * Keeps the signed-in user's identity (full name used as TAK callsign, plus TAK metadata) stored
 * per environment and keeps the active workspace in step with the user context. It also handles
 * joining workspaces, refreshing workspace accounts and reacting to delivered router payloads.
 * start() wires every subscription: active-workspace changes seed the identity, and delivered
 * payloads update the identity or the saved workspaces. Changes to TAK self metadata, and a
 * connection that holds, lead to an UpdateUserAccount sent through takRouter. The stored identity
 * changes only once the outbound update comes back as Delivered. destroy() clears the Rx
 * subscriptions and cancels the coroutine scope.
 */
package com.garmevo.ataklibs.user

import org.threeten.bp.Instant as BpInstant
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable as SubscriptionHandle
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as observe

import com.aldanex.api.v1.GetWorkspaceAccountsRequest
import com.aldanex.api.v1.JoinWorkspaceRequest
import com.aldanex.gen.UserProto.ExternalUserMetadata
import com.aldanex.gen.UserProto.UpdateUserAccount
import com.aldanex.gen.UserProto.UserIdentityDto
import com.aldanex.gen.UserProto.UserResponseList
import com.aldanex.gen.UserProto.WorkspaceResponse
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.device.HasDeviceSource
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.extension.validateUnique
import com.garmevo.ataklibs.model.findAllWorkspaces
import com.garmevo.ataklibs.model.findPersonalWorkspace
import com.garmevo.ataklibs.model.findWorkspaceByUserAccountId
import com.garmevo.ataklibs.model.findWorkspaceByWorkspaceId
import com.garmevo.ataklibs.model.findWorkspaceUnlessPersonal
import com.garmevo.ataklibs.model.toShared
import com.garmevo.ataklibs.notification.HasNotificationSource
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.user.UserSource.JoinWorkspaceResult
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.HasAldanexGrpcClient
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.UpdateUserAccountPayload
import com.garmevo.somewearcore.api.UserAccountPayload
import com.garmevo.somewearcore.api.UserIdentityPayload
import com.garmevo.somewearcore.extension.takeIfNotEmpty
import com.garmevo.somewearcore.extension.toWire
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.UserIdentityPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.keyByEnvironment
import com.garmevo.somewearcore.util.toPlatformProto
import com.garmevo.somewearcore.util.withBoolean
import com.garmevo.somewearcore.util.withProto
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.auth.HasAuthUtil
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.user.HasUserDeviceRegistrationUtil
import com.garmevo.somewearshared.util.BlockingStateFlow
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.workspace.WorkspaceSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The injected sources are used directly: contactSource stores refreshed accounts,
 * sharedWorkspaceSource activates and deletes workspaces, userContextUtil feeds the active
 * workspace, and takRouter both sends updates and delivers incoming payloads.
 */
class UserSourceImpl(
    val contactSource: ContactSource,
    val sharedWorkspaceSource: WorkspaceSource,
    val userContextUtil: UserContextUtil,
    val takRouter: TakRouter,
) : UserSource,
    HasAuthUtil,
    HasSharedConnectivityUtil,
    HasDeviceSource,
    HasEnvironmentUtil,
    HasNotificationSource,
    HasRealm,
    HasAldanexDevice,
    HasAldanexGrpcClient,
    HasUserDeviceRegistrationUtil,
    HasUserRegistry {

    companion object : Log()

    /**
     * Holds the takRouter.payload subscription made in start(); destroy() clears it.
     */
    private val disposable = CompositeDisposable()
    /**
     * Every coroutine launched or collected here runs in this scope, including the update sends
     * and the launchIn collectors in start(), so cancelling it in destroy() stops all of them.
     */
    private val scope = Scopes.serial()
    /**
     * Plain field, read and written only by refreshWorkspaceUserAccounts.
     */
    private var isRefreshingWorkspaceAccounts: Boolean = false

    //region Identity management

    private val identityStore = AppPreference.withProto(
        "UserSource.identity",
    ) { UserIdentityDto.parseFrom(it) }.keyByEnvironment()
    /**
     * The last request handed to takRouter.send. A newly built request equal to it, timestamp
     * included, is dropped. Only sendUpdatedUserTakProperties assigns it.
     */
    private var updateUserAccountRequest: UpdateUserAccount? = null
    private var updateUserAccountDisposable: SubscriptionHandle? = null
    /**
     * Persisted flag, false by default. It becomes true once a workspace has been activated by
     * either reloadActiveWorkspace overload. While it is true, the list overload will not
     * auto-pick a workspace when none is active.
     */
    private val didInitializeWorkspace =
        UserIdentityPreference.withBoolean("UserSource.didInitializeWorkspace").defaultValue { false }

    /**
     * Seeds the stored identity from a workspace, but only when nothing is stored yet for the
     * environment. Once an identity exists, later workspace changes do not replace it here; only
     * didUpdateIdentity and didSendUpdate change it afterwards.
     */
    fun initializeIdentity(
        workspace: WorkspaceResponse?,
        environment: SharedEnvironmentInfo,
    ) {
        // An existing identity always wins, so each call after the first one returns here.
        if (getIdentity(environment) != null) {
            log.debug("initializeIdentity: identity already initialized, skipping")
            return
        }
        if (workspace == null) {
            log.debug("initializeIdentity: workspace is null, preventing identity initialization")
            return
        }
        // toIdentity can give null, for example for a workspace that carries no identity data, and
        // then nothing is stored.
        val identity = workspace.toIdentity()
        if (identity == null) {
            log.debug("initializeIdentity: workspace identity is null, preventing identity initialization")
            return
        }
        log.debug("initializeIdentity: will initialize identity; callsign=${identity.fullName}; workspaceId=${workspace.id}; userAccountId=${workspace.userAccountId}")
        // isKnownSelf is true because the identity comes from the user's own workspace, so
        // didUpdateIdentity skips its id comparison.
        didUpdateIdentity(identity, isKnownSelf = true, environment = environment)
    }

    /**
     * Stores an incoming identity if it belongs to the user, then checks whether the local TAK
     * callsign or metadata disagrees with it. If they disagree, the local TAK values are pushed
     * back to the server, so a non-empty local callsign takes precedence over the received one.
     */
    private fun didUpdateIdentity(
        identity: UserIdentityDto,
        isKnownSelf: Boolean,
        environment: SharedEnvironmentInfo,
    ) {
        log.debug("didUpdateIdentity: start; callsign=${identity.fullName}; isKnownSelf=$isKnownSelf")
        // Id 0 means no usable identity, so it is rejected before anything is stored.
        if (identity.id == 0L) {
            log.debug("didUpdateIdentity: identity id is 0, preventing update")
            return
        }
        val currentIdentity = getIdentity(environment)
        // Router payloads arrive with isKnownSelf false and are accepted only when their id equals
        // the stored id. With no stored identity, currentIdentity?.id is null, so every such
        // payload is skipped. Example: stored id 17 with received id 17 updates; received id 18 is
        // ignored.
        if (!isKnownSelf) {
            if (currentIdentity?.id != identity.id) {
                log.debug("didUpdateIdentity: skip – not self; receivedIdentityId=${identity.id}; selfIdentityId=${currentIdentity?.id?.toString()}")
                return
            }
        }
        log.debug("didUpdateIdentity: update self")
        updateIdentity(identity, environment)

        // The TAK values are read after the store write, so the comparison below is against the
        // identity just saved.
        val takCallsign: String = userRegistry.selfCallsign
        val takMetadata: ExternalUserMetadata = userRegistry.selfMetadata.toExternalUserMetadata()
        val identityMetadata: ExternalUserMetadata? = identity.externalUserMetadata

        // An empty TAK callsign means there is nothing to push. Example: stored full name "Alpha"
        // with TAK callsign "Bravo" sends "Bravo". Equal names still send if color, role or type
        // differ.
        if (takCallsign.isNotEmpty() && (takCallsign != identity.fullName || hasMetadataDifference(identityMetadata, takMetadata))) {
            log.debug("didUpdateIdentity: atak callsign difference detected, will send update; atakCallsign=$takCallsign; fullName=${identity.fullName}")
            sendUpdatedUserTakProperties(takCallsign, takMetadata)
        }
    }

    /**
     * Compares only takColor, takRole and takType. A null side yields null for each field, so a
     * null identity metadata against a non-null TAK metadata with set fields counts as a
     * difference.
     */
    private fun hasMetadataDifference(
        identityMetadata: ExternalUserMetadata?,
        takMetadata: ExternalUserMetadata?,
    ): Boolean {
        return identityMetadata?.takColor != takMetadata?.takColor ||
            identityMetadata?.takRole != takMetadata?.takRole ||
            identityMetadata?.takType != takMetadata?.takType
    }

    /**
     * Runs when an outbound UpdateUserAccountPayload is reported Delivered, and applies the sent
     * name and metadata to the stored identity.
     */
    private fun didSendUpdate(request: UpdateUserAccount, environment: SharedEnvironmentInfo) {
        val identity = getIdentity(environment)
        if (identity == null) {
            // No stored identity yet, so create one from the sent update
            log.debug("didSendUpdate: success - will initialize identity; callsign=${request.fullName}")
            // Unlike didUpdateIdentity, this path writes through updateIdentity directly. So when
            // activeIdentityId is null or not numeric, an identity with id 0 is stored.
            val identityId = activeIdentityId?.toLongOrNull() ?: 0L
            val identityBuilder = UserIdentityDto.newBuilder()
                .setId(identityId)
                .setFullName(request.fullName)
                .apply {
                    request.externalUserMetadata?.let { setExternalUserMetadata(it) }
                }
            updateIdentity(identityBuilder.build(), environment)
            return
        }
        log.debug("didSendUpdate: success - will update identity; ")
        // Keeps the id and every other stored field. It overwrites the full name, and replaces the
        // metadata only when the request's value is non-null.
        val updatedIdentity = identity.toBuilder().apply {
            setFullName(request.fullName)
            request.externalUserMetadata?.let { setExternalUserMetadata(it) }
        }.build()
        updateIdentity(updatedIdentity, environment)
    }

    /**
     * Used as the filter on selfMetadataFlow in start(). It returns false with no stored identity,
     * and also when the TAK metadata already equals what the stored identity maps to. Values that
     * just arrived from the server therefore produce no send.
     */
    fun shouldAcceptChange(metadata: TakContactMetadata): Boolean {
        val currentIdentity = getIdentity(environmentUtil.environmentInfo)
        if (currentIdentity == null) {
            return false
        }
        return metadata != TakContactMetadataValues.build(currentIdentity).toMetadata()
    }

    /**
     * Pairs the accepted metadata with the registry's current callsign before sending.
     */
    private fun didUpdateTakProperties(metadata: TakContactMetadata) {
        log.debug("didUpdateTakProperties: will update identity")
        val takCallsign = userRegistry.selfCallsign
        sendUpdatedUserTakProperties(takCallsign, metadata.toExternalUserMetadata())
    }

    /**
     * Runs after the device connection has held for three seconds. It sends the registry callsign
     * together with the stored metadata, so only a callsign change can get past the equality check
     * in sendUpdatedUserTakProperties.
     */
    private fun sendCallsignUpdateIfChanged() {
        if (log.isDebugEnabled) {
            log.debug("sendCallsignUpdateIfChanged: start")
        }
        val currentIdentity = getIdentity(environmentUtil.environmentInfo)
        if (currentIdentity == null) {
            log.warn("sendCallsignUpdateIfChanged: identity hasn't been initialized, preventing update")
            return
        }
        sendUpdatedUserTakProperties(
            userRegistry.selfCallsign,
            currentIdentity.externalUserMetadata,
        )
    }

    /**
     * Compares the stored identity's TAK values with the proposed callsign and metadata, and sends
     * an UpdateUserAccount only if they differ. The stored identity is not changed here; that
     * waits for the delivered outbound payload handled by didSendUpdate. With the default null
     * metadata, the new values are built without metadata.
     */
    private fun sendUpdatedUserTakProperties(
        callsign: String,
        identityMetadata: ExternalUserMetadata? = null,
    ) {
        val currentIdentity = getIdentity(environmentUtil.environmentInfo)
        if (currentIdentity == null) {
            log.warn("sendUpdatedUserTakProperties: identity hasn't been initialized, preventing update")
            return
        }

        val currentValues = TakContactMetadataValues.build(currentIdentity)
        val newValues = TakContactMetadataValues.build(callsign, identityMetadata)
        if (currentValues == newValues) {
            log.debug("sendUpdatedUserTakProperties: skip – no changes detected")
            return
        }
        if (log.isDebugEnabled) {
            log.debug("sendUpdatedUserTakProperties: change accepted; prior=$currentValues; new=$newValues")
        }

        // Built and sent inside the scope, so nothing is sent after destroy() has cancelled it.
        scope.launch {
            val request = UpdateUserAccount.newBuilder()
                .setFullName(callsign)
                .setTimestamp(BpInstant.now().toEpochMilli())
                .apply {
                    identityMetadata?.let { setExternalUserMetadata(it) }
                }
                .build()
            // The request carries a millisecond timestamp, so it matches the previous one only
            // when all fields, that timestamp included, are equal.
            if (updateUserAccountRequest == request) {
                LogModule.logger(CoroutineScope::class.java.simpleName)
                    .debug("sendUpdatedUserTakProperties: skip – request already in progress")
                return@launch
            }
            updateUserAccountRequest = request
            updateUserAccountDisposable?.dispose()
            updateUserAccountDisposable = null
            val payload = UpdateUserAccountPayload.build(request)
            LogModule.logger(CoroutineScope::class.java.simpleName)
                .debug("sendUpdatedUserTakProperties: will send; $request")
            // The send may use backhaul and requires a backhaul acknowledgement.
            takRouter.send(payload, SendOptions(allowBackhaul = true, requiresBackhaulAck = true))
        }
    }

    /**
     * The write is keyed by environment, so each environment keeps its own identity.
     */
    private fun updateIdentity(
        identity: UserIdentityDto,
        environment: SharedEnvironmentInfo,
    ) {
        log.debug("updateIdentity: start; callsign=${identity.fullName}")
        identityStore.set(environment, identity)
    }

    /**
     * Returns null when nothing has been stored for the environment. Most update paths rely on
     * this to refuse sending before initialization.
     */
    private fun getIdentity(environment: SharedEnvironmentInfo): UserIdentityDto? {
        val identity = identityStore.get(environment)
        if (identity == null) {
            log.debug("getIdentity: identity hasn't been initialized")
        }
        return identity
    }

    //endregion

    //region Power user & GLOBAL ACCOUNT

    override val activeWorkspaceFlow = BlockingStateFlow(
        userContextUtil.userContext.value.workspace.toPlatformProto(),
    )
    /**
     * An empty workspace proto, as produced when the user context has no workspace, is reported as
     * no active workspace.
     */
    override val activeWorkspace: WorkspaceResponse?
        get() = activeWorkspaceFlow.value.takeUnless { it.isEmpty }
    /**
     * Empty strings map to null, so callers only have to check for null.
     */
    override val activeIdentityId: String?
        get() = activeWorkspace?.identityId?.takeIf { it.isNotEmpty() }
    override val activeUserAccountId: String?
        get() = activeWorkspace?.userAccountId?.takeIf { it.isNotEmpty() }

    /**
     * With no active workspace, the user is treated as being in the personal workspace.
     */
    override fun isPersonalWorkspaceActive(): Boolean {
        return activeWorkspace?.isPersonal ?: true
    }

    /**
     * Decided by workspaceId alone; a null workspace passes a null id.
     */
    override fun isWorkspaceActive(workspace: Workspace?): Boolean {
        return userContextUtil.isWorkspaceActive(workspace?.workspaceId)
    }

    /**
     * handleWorkspaceArchived passes null here when the user is removed from the active workspace.
     */
    override fun activateWorkspace(workspace: Workspace?) {
        sharedWorkspaceSource.activateWorkspace(workspace?.toShared())
    }

    /**
     * Sets the flow before asking the shared source to activate, so the active workspace reads as
     * the joined one right away. The flow change also reaches the onEach registered in start().
     */
    override fun reloadActiveWorkspace(workspaceJoined: Workspace) {
        log.debug("reloadActiveWorkspace: workspace joined, will replace active; workspaceId=${workspaceJoined.workspaceId}; userAccountId=${workspaceJoined.userAccountId}")
        activeWorkspaceFlow.value = workspaceJoined.toWorkspaceResponse()
        didInitializeWorkspace.value = true
        activateWorkspace(workspaceJoined)
    }

    /**
     * Not called from the other members here. With an active workspace, it only refreshes data for
     * the entry with the same id. Otherwise it auto-picks at most once, guarded by
     * didInitializeWorkspace.
     */
    private fun reloadActiveWorkspace(workspaces: List<Workspace>) {
        // If the user has an active workspace then make sure the properties are current
        // Otherwise attempt to activate the first workspace in the list
        val activeWorkspace = activeWorkspace
        if (activeWorkspace != null) {
            val previousWorkspaceData = activeWorkspaceFlow.value
            val currentWorkspace =
                workspaces.firstOrNull { it.workspaceId == previousWorkspaceData.id }
            if (currentWorkspace != null) {
                val currentWorkspaceData = currentWorkspace.toWorkspaceResponse()
                // The flow is set only when the converted data differs, so an unchanged list emits
                // nothing.
                if (previousWorkspaceData != currentWorkspaceData) {
                    log.debug("updateActiveWorkspace: active workspace data changed, reactivating; activeWorkspaceId=${previousWorkspaceData.id}; matchingWorkspaceId=${currentWorkspace.id}")
                    activeWorkspaceFlow.value = currentWorkspaceData
                }
            }
            return
        }
        // Set before, so a user who has no active workspace now is not switched automatically
        // again.
        if (didInitializeWorkspace.value == true) {
            return
        }
        // Picks the alphabetically first non-personal workspace. Example: ["Me" (personal),
        // "Zulu", "Alpha"] activates "Alpha".
        val firstWorkspace = workspaces.sortedBy { it.name }.firstOrNull { !it.isPersonal }
        if (firstWorkspace != null) {
            log.debug(
                "reloadActiveWorkspace: activating first workspace account; workspaceId=${firstWorkspace.workspaceId}, userAccountId=${firstWorkspace.userAccountId}"
            )
            activateWorkspace(firstWorkspace)
            didInitializeWorkspace.value = true
            return
        }
        // Reached only when every workspace is personal. The loop activates the first entry and
        // breaks; an empty list activates nothing.
        for (workspace in workspaces) {
            log.debug("reloadActiveWorkspace: activating global account; workspaceId=${workspace.workspaceId}; userAccountId=${workspace.userAccountId}")
            activateWorkspace(workspace)
            didInitializeWorkspace.value = true
            break
        }
    }

    private fun findPersonalWorkspace(): Workspace? {
        return useRealm { it.findPersonalWorkspace() }
    }

    //endregion

    //region Workspace management

    override suspend fun joinWorkspace(
        name: String,
        secret: String,
        organizationId: String?,
    ): JoinWorkspaceResult {
        // Blank input is rejected locally, with no network call.
        if (name.isBlank() || secret.isBlank()) {
            log.debug("joinWorkspace: name or secret is blank")
            return JoinWorkspaceResult.InvalidInput
        }
        // A null organizationId is sent as an empty string.
        val request = JoinWorkspaceRequest.newBuilder()
            .setName(name)
            .setSecret(secret)
            .setOrganizationId(organizationId ?: "")
            .build()
        log.debug("joinWorkspace: will create; name=$name")
        val result = grpcClient.joinWorkspace(request)
        return when (result) {
            is GrpcResult.Success -> {
                log.debug("joinWorkspace: success; $result")
                // The workspace is saved and activated before the result is returned, so callers
                // see it as active.
                val success = result.data as WorkspaceResponse
                handleJoinedWorkspace(success, result.environmentInfo)
                JoinWorkspaceResult.Success(success, result.environmentInfo)
            }

            is GrpcResult.Error -> {
                // Only INVALID_ARGUMENT maps to InvalidInput. Every other code, and a missing
                // status, maps to Error.
                val statusCode = result.status?.code
                if (statusCode == GrpcResult.Status.INVALID_ARGUMENT.code) {
                    log.debug("joinWorkspace: failed – invalid name or secret from server")
                    JoinWorkspaceResult.InvalidInput
                } else {
                    log.debug("joinWorkspace: failed – server error; statusCode=$statusCode")
                    JoinWorkspaceResult.Error
                }
            }
        }
    }

    /**
     * Upserts the joined workspace into Realm and makes it the active one.
     */
    private fun handleJoinedWorkspace(workspace: WorkspaceResponse, environment: SharedEnvironmentInfo) {
        log.debug("handleJoinedWorkspaces: start; workspaceId=${workspace.id}; userAccountId=${workspace.userAccountId}")
        useRealm { realm ->
            val workspace = workspace.toWorkspace()
            // A plain list loaded before the transaction. Adding to it does not persist anything;
            // copyToRealmOrUpdate does.
            val workspaces = realm.findAllWorkspaces().toMutableList()
            lateinit var joinedWorkspace: Workspace
            realm.executeTransaction {
                // An existing row with the same identity is merged with the new data, so the join
                // does not create a duplicate.
                val match = workspaces.firstOrNull { it.isIdentityEqual(workspace) }
                joinedWorkspace = if (match != null) {
                    match.apply(workspace)
                    match
                } else {
                    workspaces.add(workspace)
                    workspace
                }
                // Reassigned to the instance Realm returns, so the rest of the method works with
                // the managed object.
                joinedWorkspace = realm.copyToRealmOrUpdate(joinedWorkspace)
                realm.validateUnique(Workspace)
            }
            // Runs after the transaction but still inside useRealm, so the managed workspace is
            // read while the realm is open.
            reloadActiveWorkspace(joinedWorkspace)
        }
    }

    override suspend fun refreshWorkspaceUserAccounts(): Boolean {
        // The flag is cleared right after the network call returns, so only overlapping fetches
        // are rejected; the Realm save that follows is not guarded. A call that throws also
        // clears the flag.
        if (isRefreshingWorkspaceAccounts) {
            return false
        }
        isRefreshingWorkspaceAccounts = true
        log.debug("refreshWorkspaceUserAccounts: start")
        val result = try {
            grpcClient.getWorkspaceAccounts(GetWorkspaceAccountsRequest.getDefaultInstance(), null)
        } finally {
            isRefreshingWorkspaceAccounts = false
        }
        // Any non-success result reports false and saves nothing.
        if (result !is GrpcResult.Success) {
            return false
        }
        useRealm { realm ->
            val userAccountId = result.userAccountId
            // Without a userAccountId in the result, workspace is null and the contacts are saved
            // without one.
            val workspace = userAccountId?.let(realm::findWorkspaceUnlessPersonal)

            val responseList = result.data as UserResponseList
            log.debug(
                "refreshWorkspaceUserAccounts: success - will save; count=${responseList.responsesCount}; userAccountId=$userAccountId"
            )
            // Accounts are converted to wire form and saved or matched through contactSource
            // inside this realm.
            contactSource.findOrCreateContacts(realm, responseList.responsesList.toWire(), workspace)
        }
        return true
    }

    override suspend fun refreshWorkspaces(): Boolean {
        return sharedWorkspaceSource.refreshWorkspaces()
    }

    //endregion

    override fun destroy() {
        // clear() disposes the current subscriptions while keeping the container usable;
        // cancelling the scope stops the update sends and every launchIn collector.
        disposable.clear()
        scope.cancel()
    }

    /**
     * Seeds the identity first, then registers the listeners. Every later identity or workspace
     * change arrives through these listeners.
     */
    override fun start() {
        if (log.isDebugEnabled) {
            log.debug("start: user source start;")
        }

        // Uses the workspace known at start, so an identity can exist before any flow emits.
        initializeIdentity(activeWorkspace, environmentUtil.environmentInfo)

        // BlockingStateFlow.onEach subscribes at once and runs its body with the current value,
        // then again on each workspace change.
        activeWorkspaceFlow.onEach {
            if (log.isDebugEnabled) {
                log.debug("onActiveWorkspaceChange: start; id=${it.id}")
            }
            initializeIdentity(it, environmentUtil.environmentInfo)
        }

        // Only payloads whose summary status is Delivered are handled, then dispatched by payload
        // type.
        takRouter.payload.observe { routerPayload ->
            if (routerPayload.summaryStatus == DevicePayloadStatus.Delivered) {
                val environment = environmentUtil.environmentInfo
                when (val innerPayload = routerPayload.payload) {
                    is UserIdentityPayload -> {
                        didUpdateIdentity(
                            identity = innerPayload.proto,
                            isKnownSelf = false,
                            environment = environment,
                        )
                    }

                    is UserAccountPayload -> {
                        // An account payload updates the identity, if it is the user's own, and
                        // then the saved workspace.
                        didUpdateIdentity(
                            identity = innerPayload.proto.toIdentity(),
                            isKnownSelf = false,
                            environment = environment,
                        )
                        didReceiveUserAccountPayload(payload = innerPayload, environment = environment)
                    }

                    is UpdateUserAccountPayload -> {
                        // Only an outbound update counts as confirmation that the user's own
                        // change went through; inbound ones are ignored here.
                        if (innerPayload.isOutbound) {
                            didSendUpdate(
                                request = innerPayload.proto,
                                environment = environment,
                            )
                        }
                    }
                }
            }
        }.addTo(disposable)

        // The filter runs before distinctUntilChanged, so repeats of an accepted value are
        // dropped, while rejected values never reach it.
        userRegistry.selfMetadataFlow
            .filter(::shouldAcceptChange)
            .distinctUntilChanged()
            .onEach(::didUpdateTakProperties)
            .launchIn(scope)

        // Collection is sequential: state changes during the delay are processed after it ends.
        // The recheck reads the current value directly, so a connection lost within three seconds
        // sends nothing.
        aldanexDevice.connectionStateFlow
            .onEach {
                if (it == DeviceConnectionState.Connected) {
                    // Check for callsign or TAK metadata changes once the connection has held for a few seconds
                    delay(3_000L)
                    if (aldanexDevice.connectionStateFlow.value == DeviceConnectionState.Connected) {
                        sendCallsignUpdateIfChanged()
                    }
                }
            }
            .launchIn(scope)

        // Keeps activeWorkspaceFlow in step with the user context. An empty user_account_name
        // falls back to userDisplayName, then to "". Example: name "" with display name "Kim"
        // stores "Kim".
        userContextUtil.userContext.onEach { context ->
            log.debug("onUserContextChanged: start; workspaceId=${context.workspaceId}; workspace_id=${context.workspace.id}; userAccountId=${context.userAccountId}; identityId=${context.identityId}; userDisplayName=${context.userDisplayName}; workspace_userAccountName=${context.workspace.user_account_name}")
            activeWorkspaceFlow.value = context.workspace.copy(
                user_account_name = context.workspace.user_account_name.takeIfNotEmpty()
                    ?: context.userDisplayName ?: ""
            ).toPlatformProto()
        }.launchIn(scope)
    }

    //region Push message handling

    private fun didReceiveUserAccountPayload(
        payload: UserAccountPayload,
        environment: SharedEnvironmentInfo,
    ) {
        // Outbound copies are the user's own sends and carry nothing new.
        if (payload.isOutbound) {
            return
        }
        // The numeric payload id is compared as text with the context's identityId. Example: 42
        // matches "42". A null context id never matches, so the payload is skipped.
        val identityId = userContextUtil.userContext.value.identityId
        // Only process the payload if it pertains to the current user
        if (payload.proto.identityId.toString() != identityId) {
            log.debug(
                "didReceiveUserAccountPayload: skip – not self; receivedIdentityId=${payload.proto.identityId}; selfIdentityId=$identityId;"
            )
            return
        } else {
            log.debug(
                "didReceiveUserAccountPayload: isSelf; receivedIdentityId=${payload.proto.identityId}; selfIdentityId=$identityId;"
            )
        }

        // A deleted workspace goes to sharedWorkspaceSource.deleteWorkspace, and the Realm update
        // below is skipped.
        if (payload.proto.accountStatus.isDeleted) {
            // If the workspace was deleted then handle that and return
            val workspace = payload.proto.toWorkspace()
            log.debug("didReceiveUserAccountPayload: workspace is marked for deletion; workspaceId=${workspace.workspaceId}")
            sharedWorkspaceSource.deleteWorkspace(workspace.toShared())
            return
        }

        // Looked up by user account id first, then by workspace id.
        useRealm { realm ->
            val savedWorkspace = realm.findWorkspaceByUserAccountId(payload.proto.id.toString())
                ?: realm.findWorkspaceByWorkspaceId(payload.proto.workspaceId.toString())
            // An unknown workspace is ignored, not created.
            if (savedWorkspace == null) {
                log.debug("didReceiveUserAccountPayload: workspace not found; workspaceId=${payload.proto.workspaceId}; userId=${payload.proto.id}; identityId=${payload.proto.identityId}")
                return@useRealm
            }
            log.debug("didReceiveUserAccountPayload: will update workspace; isArchived=${payload.proto.isArchived}; workspaceId=${payload.proto.workspaceId}; userId=${payload.proto.id}; identityId=${payload.proto.identityId}; wasDeleted=${savedWorkspace.isDeleted}; wasMemberOf=${savedWorkspace.isMemberOf}")
            val wasMemberOf = savedWorkspace.isMemberOf
            // The payload's data is merged into the saved row inside a transaction, then
            // uniqueness is checked.
            realm.executeTransaction {
                savedWorkspace.apply(payload.proto.toWorkspace())
                realm.validateUnique(Workspace)
            }
            // Archived means the user was removed. The handler gets the updated managed object
            // while the realm is still open.
            if (payload.proto.accountStatus.isArchived) {
                log.debug("didReceiveUserAccountPayload: user was removed from workspace")
                handleWorkspaceArchived(savedWorkspace)
            }
        }
    }

    /**
     * Leaves the workspace only if it is the active one, comparing activeWorkspace.id with
     * workspaceId. The removal notification is sent in both cases.
     */
    private fun handleWorkspaceArchived(workspace: Workspace) {
        if (activeWorkspace?.id == workspace.workspaceId) {
            log.debug("didRemoveFromWorkspace: user was removed from their active workspace, activating global account; removedWorkspaceId=${workspace.workspaceId}")
            activateWorkspace(null)
        } else {
            log.debug("didRemoveFromWorkspace: will notify of removal; workspaceId=${workspace.workspaceId}")
        }
        notificationSource.notifyRemovedFromWorkspace(workspace.name)
    }

    //endregion

    //region Serial from IMEI

    override fun serialFromImei(imei: String?): String? {
        // A null IMEI gives null without touching deviceSource.
        if (imei == null) {
            return null
        }
        // Returns the serial of the first workspace device whose IMEI matches. It is null when
        // there is no device list or no match.
        return deviceSource
            .workspaceDevices
            .value
            ?.devicesList
            ?.firstOrNull { it.imei == imei }
            ?.serial
    }

    //endregion
}
