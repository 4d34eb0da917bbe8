/*
 * Keeps locally stored workspaces, their radio channels and workspace asset contacts in step with
 * the backend and with inbound router payloads. It also publishes the radio channels of the active
 * workspace as a state flow. refreshWorkspaces fetches from gRPC, deletes the workspaces the
 * server reports as deleted, and then passes the rest to updateWorkspacesWithResponses. That
 * method syncs mesh keys and channels, merges the workspaces into the workspace DAO in one
 * transaction, marks missing ones as left, and picks or refreshes the active workspace in
 * userContextUtil. Inbound payloads are only handled after start has registered the router
 * listeners and a user-context collector, and destroy tears them down again.
 */
package com.garmevo.somewearshared.workspace

import com.aldanex.api.v1.wire.GetAssetsResponse
import com.aldanex.api.v1.wire.GetWorkspacesRequest
import com.aldanex.api.v1.wire.GetWorkspacesResponse
import com.aldanex.wire.AccountRecord
import com.aldanex.wire.IdentityRecord
import com.aldanex.wire.Package.PackageType
import com.aldanex.wire.UserAccountDto
import com.aldanex.wire.WorkspaceDto
import com.aldanex.wire.WorkspaceRadioChannelDto
import com.aldanex.wire.WorkspaceRadioChannelUpdatedDto
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.auth.UserContext
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.auth.isPersonal
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.contact.HasContactDao
import com.garmevo.somewearshared.contact.contactDao
import com.garmevo.somewearshared.core.api.SharedRouter
import com.garmevo.somewearshared.core.api.SharedRouterPayload
import com.garmevo.somewearshared.core.api.database.HasCoreDatabase
import com.garmevo.somewearshared.core.extension.takeIfNotEmpty
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.database.SharedContact
import com.garmevo.somewearshared.database.buildDao
import com.garmevo.somewearshared.database.toContact
import com.garmevo.somewearshared.notification.SharedNotificationUtil
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.DisposableGroup
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.addTo
import com.garmevo.somewearshared.workspace.meshkey.HasWorkspaceMeshKeySource
import com.garmevo.somewearshared.workspace.radiochannels.HasWorkspaceRadioChannelDao
import com.garmevo.somewearshared.workspace.radiochannels.WorkspaceRadioChannelDao
import com.garmevo.somewearshared.workspace.radiochannels.syncChannelsForWorkspace
import com.garmevo.somewearshared.workspace.radiochannels.workspaceRadioChannelDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The singletons have defaults, but the three DAO factories must be passed in; contactDaoFactory
 * may be null. The class implements the Has* interfaces, whose DAO blocks (workspaceDao,
 * contactDao, workspaceRadioChannelDao) the methods below run their queries through.
 */
class WorkspaceSourceImpl(
    val router: SharedRouter = SharedRouter.getInstance(),
    val grpcClient: SharedGrpcClient = SharedGrpcClient.getInstance(),
    override val userContextUtil: UserContextUtil = UserContextUtil.getInstance(),
    val notificationUtil: SharedNotificationUtil = SharedNotificationUtil.getInstance(),
    override val workspaceDaoFactory: DaoFactory<WorkspaceDao>,
    override val contactDaoFactory: DaoFactory<ContactDao>?,
    override val workspaceRadioChannelDaoFactory: DaoFactory<WorkspaceRadioChannelDao>
) : WorkspaceSource,
    HasUserContextUtil,
    HasContactDao,
    HasWorkspaceDao,
    HasWorkspaceRadioChannelDao,
    HasWorkspaceMeshKeySource,
    HasWorkspaceSettingsSource,
    HasCoreDatabase {
    /**
     * start sets this on its first call, so any later call returns before registering listeners or
     * collectors again. destroy never resets it, so start after destroy does nothing.
     */
    private var didStart = false
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others. destroy
     * cancels this scope, which stops the user-context collector and any pending channel jobs.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val disposable = DisposableGroup()
    /**
     * Starts empty and is written only by updateWorkspaceRadioChannels. The public property below
     * exposes this same flow object.
     */
    private val _workspaceRadioChannels = CommonStateFlow<List<SharedRadioChannel>>(emptyList())
    override val workspaceRadioChannels = _workspaceRadioChannels

    private val log: Logger by lazy {
        LoggerModule.provider(WorkspaceSourceImpl::class.simpleName.orEmpty())
    }

    /**
     * Returns whatever the radio-channel DAO block yields for the query on this workspace id; it
     * does not filter or sort the result.
     */
    private fun getWorkspaceRadioChannels(forWorkspaceId: String): List<SharedRadioChannel> {
        return workspaceRadioChannelDao {
            it.findByWorkspaceId(forWorkspaceId)
        }
    }

    /**
     * Called once per left workspace after the membership transaction has committed. If the
     * removed workspace is the active one, the user context switches straight to the personal
     * workspace through userContextUtil with null, and the active-removal notification is shown.
     * Otherwise only the plain removal notification is shown.
     */
    private fun didRemoveFromWorkspace(workspace: SharedWorkspace) {
        if (userContextUtil.isWorkspaceActive(workspace.workspaceId)) {
            if (log.isDebugEnabled) {
                log.debug(
                    "didRemoveFromWorkspace: user was removed from their active workspace, activating global account; " +
                            "removedWorkspaceId=${workspace.workspaceId}"
                )
            }

            // activate personal workspace for global account
            userContextUtil.activateWorkspace(workspace = null)

            notificationUtil.notifyRemovedFromActiveWorkspace(workspace.name)
        } else {
            if (log.isDebugEnabled) {
                log.debug(
                    "didRemoveFromWorkspace: will notify of removal; workspaceId=${workspace.workspaceId}"
                )
            }
            notificationUtil.notifyRemovedFromWorkspace(workspace.name)
        }
    }

    /**
     * Runs on the class scope, so it does nothing after destroy. The row is deleted first and the
     * active check comes afterwards, so the reload below already reflects the deletion.
     */
    private fun handleDeleteWorkspaceRadioChannel(workspaceId: String, radioChannelId: Long) {
        scope.launch {
            workspaceRadioChannelDao {
                it.deleteByWorkspaceIdAndChannelId(workspaceId, radioChannelId)
                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                    .debug("Deleted channel $radioChannelId from workspace $workspaceId")
            }

            // If no workspace is active, activeWorkspaceOrNull?.id is null and never equals the
            // String id, so no reload happens.
            val isActiveWorkspaceChannel = workspaceId == userContextUtil.activeWorkspaceOrNull?.id

            if (isActiveWorkspaceChannel) {
                // notify UI to refresh
                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                    .debug("Refreshing channels for active workspace $workspaceId")
                updateWorkspaceRadioChannels(workspaceId)
            }
        }
    }

    /**
     * Workspace packages only update a workspace that is already stored; an unknown workspace id
     * is ignored, although its defaults are still stored. The decode and update work runs on
     * Scopes.payload() rather than the class scope, so scope.cancel in destroy does not cancel
     * coroutines that have already been launched here.
     */
    private fun handleInboundWorkspacePayloads() {
        // The listener is registered at once; its disposable is added to the disposable group,
        // so destroy removes it.
        router.payload
            .onEach { payload: SharedRouterPayload ->
                val content = payload.payload.content
                // Skipping outbound payloads means only received packages change local state here.
                val isOutbound = payload.payload.routingInfo.isOutbound
                if (isOutbound) return@onEach

                // Radio channel package types fall into the else branch; the second listener
                // registered in start handles them.
                when (content.type) {
                    PackageType.Workspace -> Scopes.payload().launch {
                        val dto = WorkspaceDto.ADAPTER.decode(content.data)
                        // The decoded id is converted to a String to match the stored workspaceId
                        // column that findByWorkspaceId queries.
                        val workspaceId = dto.id.toString()

                        // Update workspace info
                        workspaceDao { workspaceDao ->
                            workspaceDao.findByWorkspaceId(workspaceId)
                        }?.let { workspace ->
                            updateWorkspacesWithResponses(
                                listOf(
                                    workspace.copy(
                                        trafficKeyRotationSchedule = dto.traffic_key_rotation_schedule
                                    ).toResponse()
                                ),
                                markMissingAsLeft = false,
                            )
                        }

                        // Store defaults if present
                        val meshKeyMethodVersion = dto.default_settings?.mesh_key_method_version
                        // Defaults are stored only when both the mesh key method version and the
                        // converted device settings are present. If either is missing, nothing is
                        // written to workspaceSettingsSource.
                        val deviceSettings = dto.default_settings?.toDeviceSettings()
                        if (meshKeyMethodVersion != null && deviceSettings != null) {
                            workspaceSettingsSource.storeWorkspaceDefaults(
                                workspaceId,
                                deviceSettings,
                                meshKeyMethodVersion,
                            )
                        }
                    }

                    // The stored workspace is looked up by the account's workspace_id. The role is
                    // then applied only when the stored identityId matches the account's
                    // identity_id, both compared as strings.
                    PackageType.UserAccount -> Scopes.payload().launch {
                        val dto = UserAccountDto.ADAPTER.decode(content.data)
                        workspaceDao { workspaceDao ->
                            workspaceDao.findByWorkspaceId(dto.workspace_id.toString())
                        }?.let { workspace ->
                            // Only apply the role when the account belongs to the same identity
                            if (workspace.identityId == dto.identity_id.toString()) {
                                // Only workspaceRole changes on the copy, so the merge, mesh key
                                // sync and channel sync run for this one workspace without
                                // touching any others.
                                updateWorkspacesWithResponses(
                                    listOf(
                                        workspace.copy(
                                            workspaceRole = dto.workspace_role
                                        ).toResponse()
                                    ),
                                    markMissingAsLeft = false,
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }.addTo(disposable)
    }

    /**
     * Upserts a single channel by reading every stored channel of the workspace, replacing the one
     * with the same id or appending, and writing the whole list back. For example, stored [A(id
     * 1), B(id 2)] with incoming id 2 gives [A, new B], while incoming id 3 gives [A, B, new C].
     */
    private fun handleInboundWorkspaceRadioChannelDto(dto: WorkspaceRadioChannelDto) {
            scope.launch {
                val workspaceId = dto.workspace_id
                // A DTO without radio_channel logs and ends the coroutine, leaving both the DAO
                // and the published list unchanged.
                val nativeChannelDto = dto.radio_channel ?: run {
                    LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                        .debug("No radio_channel in DTO for workspace $workspaceId")
                    return@launch
                }
                val shared = SharedRadioChannel(nativeChannelDto)

            workspaceRadioChannelDao {
                val existing = it.findByWorkspaceId(workspaceId)
                val mutableList = existing.toMutableList()
                val idx = mutableList.indexOfFirst { c -> c.id == shared.id }
                    if (idx >= 0) {
                        mutableList[idx] = shared
                        LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                            .debug("Updated existing channel ${shared.name} in workspace $workspaceId")
                    } else {
                        mutableList.add(shared)
                        LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                            .debug("Added new channel ${shared.name} to workspace $workspaceId")
                    }
                    // syncChannelsForWorkspace receives the complete merged list, not just the
                    // changed channel.
                    it.syncChannelsForWorkspace(workspaceId, mutableList)
                }

                // Check if update for active workspace
                val isActiveWorkspaceChannel = workspaceId == userContextUtil.activeWorkspaceOrNull?.id

                if (isActiveWorkspaceChannel) {
                    // notify UI to refresh
                    LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                        .debug("Refreshing channels for active workspace $workspaceId")
                    updateWorkspaceRadioChannels(workspaceId)
                }
            }
        }

    /**
     * Only rows with isMemberOf set count. For example, a user who is a member of only a personal
     * workspace gets false, personal plus one team workspace gives true, and no member rows at all
     * gives false.
     */
    private fun isWorkspaceAllowedAccount(workspaces: List<SharedWorkspace>): Boolean {
        // check if user account has any non-personal workspaces
        val memberWorkspaces = workspaces.filter { it.isMemberOf }
        if (memberWorkspaces.isEmpty()) {
            // he has no workspaces, personal mode
            return false
        }
        return memberWorkspaces.any { !it.isPersonal }
    }

    // Publish the radio channels of the given workspace, or an empty list when there is none
    private fun updateWorkspaceRadioChannels(workspaceId: String?) {
        LoggerModule.provider(WorkspaceSourceImpl::class.simpleName.orEmpty())
            .debug("updateWorkspaceRadioChannels: forId: $workspaceId")
        // Both null and an empty string publish an empty list. Callers are the user-context
        // collector in start, the two channel handlers and syncWorkspaceRadioChannels.
        if (!workspaceId.isNullOrEmpty()) {
            val channels = getWorkspaceRadioChannels(workspaceId)
            LoggerModule.provider(WorkspaceSourceImpl::class.simpleName.orEmpty())
                .debug("updateWorkspaceRadioChannels: loaded ${channels.size} channels")
            _workspaceRadioChannels.value = channels
            return
        }
        LoggerModule.provider(WorkspaceSourceImpl::class.simpleName.orEmpty())
            .debug("updateWorkspaceRadioChannels: workspaceId is null or empty, setting empty list")
        _workspaceRadioChannels.value = emptyList()
    }

    // Sync workspace mesh keys, update global state
    private fun updateWorkspacesWithResponses(workspaceResponses: List<WorkspaceResponse>) =
        updateWorkspacesWithResponses(workspaceResponses, markMissingAsLeft = true)

    /**
     * Every caller goes through here: refreshWorkspaces through the one-argument overload, and the
     * inbound payload handlers with markMissingAsLeft set to false. The database work happens in
     * one workspace DAO transaction. The active-workspace selection and the removal notifications
     * run after that transaction, inside the same DAO block.
     */
    private fun updateWorkspacesWithResponses(
        workspaceResponses: List<WorkspaceResponse>,
        markMissingAsLeft: Boolean,
    ) {
        // Incoming Workspace and UserAccount payloads land here too, each with a one-item list.
        // They pass markMissingAsLeft = false, so every other stored workspace keeps its
        // membership.
        log.debug("updateWorkspacesWithResponses: workspaceResponses.count=${workspaceResponses.count()}")
        // The mesh key sync and the channel sync run before the empty check, so an empty response
        // list still reaches both. The channel sync launches on the class scope and can finish
        // after this method returns.
        workspaceMeshKeySource.syncWorkspaceMeshKeys(workspaceResponses)

        // Sync radio channels for each workspace
        syncWorkspaceRadioChannels(workspaceResponses)

        val workspacesToUpdate = workspaceResponses.map { it.toWorkspace() }
        // With no responses, nothing is merged, no workspace is marked left, and the active
        // workspace is not touched, even when markMissingAsLeft is true.
        if (workspacesToUpdate.isEmpty()) return

        val formerWorkspaces = mutableListOf<SharedWorkspace>()
        val activeWorkspaces = mutableListOf<SharedWorkspace>()
        val allWorkspaces = mutableListOf<SharedWorkspace>()
        return workspaceDao {
            it.transaction {
                // The map is keyed by userAccountId, not workspaceId. If two stored rows share a
                // userAccountId, the one findAll returns later replaces the earlier one in the
                // map.
                val existingWorkspaceById = mutableMapOf<String, SharedWorkspace>()
                for (existingWorkspace in it.findAll()) {
                    existingWorkspaceById[existingWorkspace.userAccountId] = existingWorkspace
                }
                for (e in existingWorkspaceById) {
                    log.debug("existing workspace: id=${e.value.workspaceId}; name=${e.value.name}; isMemberOf=${e.value.isMemberOf}")
                }
                val workspacesToInsert = mutableListOf<SharedWorkspace>()
                val workspacesToUpsert = mutableListOf<SharedWorkspace>()
                for (workspace in workspacesToUpdate) {
                    // Removing the match leaves only stored workspaces that were missing from the
                    // responses. When markMissingAsLeft is set, the steps after the loop treat
                    // those leftovers as workspaces the user has left.
                    val existingWorkspace = existingWorkspaceById.remove(workspace.userAccountId)
                    if (existingWorkspace != null) {
                        log.debug("updateWorkspacesWithResponses matching workspace name = ${existingWorkspace.name}, isMemberOf=${existingWorkspace.isMemberOf}")
                        // The merged result from with is what gets upserted and also what the
                        // active-workspace selection below considers.
                        val resultWorkspace = existingWorkspace.with(workspace)
                        workspacesToUpsert.add(resultWorkspace)
                        activeWorkspaces.add(resultWorkspace)
                        allWorkspaces.add(resultWorkspace)
                    } else {
                        // Workspaces with no stored row for their userAccountId are inserted as
                        // returned.
                        workspacesToInsert.add(workspace)
                        activeWorkspaces.add(workspace)
                        allWorkspaces.add(workspace)
                    }
                }

                // workspaces that were not returned for this account
                allWorkspaces.addAll(
                    existingWorkspaceById.values.map { if (markMissingAsLeft) it.copy(isMemberOf = false) else it }
                )
                // The insert and upsert both run inside the same transaction as the findAll above.
                it.insert(workspacesToInsert)
                it.upsert(workspacesToUpsert)

                // Only leftovers that were still members become left workspaces, so already
                // non-member rows are not upserted or notified again. For example, stored X
                // (member) and Y (non-member) with a response containing only Z gives left [X]; Y
                // stays unchanged and Z is inserted.
                val leftWorkspaces =
                    if (markMissingAsLeft) existingWorkspaceById.values.filter { it.isMemberOf } else emptyList()
                if (leftWorkspaces.isNotEmpty()) {
                    log.debug("updateWorkspacesWithResponses: user was removed from one or more workspaces; workspaceNames=${leftWorkspaces.map { it.name }}")
                    val leftWorkspacesUpdate = leftWorkspaces.map { it.copy(isMemberOf = false) }
                    it.upsert(leftWorkspacesUpdate)
                    formerWorkspaces.addAll(leftWorkspacesUpdate)
                }
            }
            // This uses every known workspace, including the ones missing from this response. The
            // left ones have just been marked non-member in the database, and the copies in
            // allWorkspaces carry the same non-member value.
            val isWorkspaceIdentity = isWorkspaceAllowedAccount(allWorkspaces)
            if (log.isDebugEnabled) {
                log.debug("updateWorkspacesWithResponses: did update; count=${allWorkspaces.count()}; isWorkspaceIdentity=${isWorkspaceIdentity}")
            }
            // The flag comes from isWorkspaceAllowedAccount over allWorkspaces, so a user left
            // only with personal or non-member rows is reported as not a workspace user.
            userContextUtil.updateIsWorkspaceUser(isWorkspaceIdentity)
            val activeWorkspace = userContextUtil.activeWorkspaceOrNull
            // Only workspaces from this response are candidates. The first non-personal one by
            // name wins; failing that, the first response in its original order is used. For
            // example, responses [Personal, Zeta, Alpha] activate Alpha.
            if (activeWorkspace == null) {
                // auto-replace personal workspace (preferable a non-personal)
                val nonPersonalWorkspace = activeWorkspaces.sortedBy { it.name }.firstOrNull { !it.isPersonal }
                if (nonPersonalWorkspace != null) {
                    log.debug("updateWorkspacesWithResponses: will replace default workspace first nonPersonalWorkspace; workspaceId=${nonPersonalWorkspace.workspaceId}, userAccountId=${nonPersonalWorkspace.userAccountId}")
                    userContextUtil.activateWorkspace(nonPersonalWorkspace.toResponse())
                } else {
                    val defaultWorkspace = activeWorkspaces.firstOrNull()
                    if (defaultWorkspace != null) {
                        log.debug("updateWorkspacesWithResponses: will replace with default workspace; workspaceId=${defaultWorkspace.workspaceId}; userAccountId=${defaultWorkspace.userAccountId}")
                        userContextUtil.activateWorkspace(defaultWorkspace.toResponse())
                    }
                }
            } else {
                // refresh active workspace
                val workspace = activeWorkspaces.firstOrNull { it.workspaceId == activeWorkspace.id }
                // If the active workspace is not in this batch, for instance after a single-item
                // payload update for another workspace, the active context is left as it is.
                if (workspace != null) {
                    val workspaceFromAccount = workspace.toResponse()
                    // The comparison is equality on the whole WorkspaceResponse, so any changed
                    // field, such as role or rotation schedule, triggers a reactivation.
                    if (activeWorkspace != workspaceFromAccount) {
                        log.debug("updateWorkspacesWithResponses: updating active workspace")
                        userContextUtil.activateWorkspace(workspaceFromAccount)
                    } else {
                        log.debug("updateWorkspacesWithResponses: not updating active workspace bc no change from backend")
                    }
                }
            }
            // This runs after the active-workspace step. A left workspace is not among
            // activeWorkspaces, so it stays active until didRemoveFromWorkspace switches to the
            // personal workspace.
            formerWorkspaces.forEach { didRemoveFromWorkspace(it) }
        }
    }

    /**
     * Returns true only when the user context was actually switched. A workspace the user is no
     * longer a member of returns false before anything is looked up. Null resolves to the stored
     * personal workspace.
     */
    override fun activateWorkspace(workspace: SharedWorkspace?): Boolean {
        log.debug("activateWorkspace: workspaceId=${workspace?.workspaceId}; workspace.isMemberOf=${workspace?.isMemberOf}")
        if (workspace != null && !workspace.isMemberOf) {
            log.warn("activateWorkspace: skip – user is no longer a member of this workspace; workspaceId=${workspace.workspaceId}")
            return false
        }
        val finalWorkspace = workspace ?: workspaceDao {
            it.findPersonalWorkspace()
        }
        // When null was passed and no personal workspace is stored, a default-constructed
        // WorkspaceResponse is activated.
        val finalWorkspaceResponse = finalWorkspace?.toResponse() ?: WorkspaceResponse()
        val currentUserContext = userContextUtil.userContext.value
        // An equal response means the workspace is already active, so nothing is written and false
        // is returned.
        if (currentUserContext.workspace == finalWorkspaceResponse) {
            log.debug("activateWorkspace: skip – workspace is already active; userAccountId=${finalWorkspace?.userAccountId}; workspaceId=${finalWorkspace?.workspaceId}")
            return false
        }
        userContextUtil.activateWorkspace(workspace = finalWorkspaceResponse)
        return true
    }

    /**
     * Returns without notifying when the workspace is no longer stored. The notification is sent
     * before the row is deleted. For an active workspace, the switch goes through this class's
     * activateWorkspace, which looks up the personal workspace row.
     */
    override fun deleteWorkspace(workspace: SharedWorkspace) {
        val currentWorkspace: SharedWorkspace? = workspaceDao {
            it.findByWorkspaceId(workspace.workspaceId)
        }
        if (currentWorkspace == null) {
            if (log.isDebugEnabled) {
                log.debug("deleteWorkspace: workspace not found, already deleted")
            }
            return
        }
        if (userContextUtil.isWorkspaceActive(workspace.workspaceId)) {
            if (log.isDebugEnabled) {
                log.debug("didDeleteWorkspaces: active workspace was deleted, activating global account and notifying user; deletedWorkspaceId=${workspace.workspaceId}")
            }

            // activate default workspace of global account
            activateWorkspace(workspace = null)
            notificationUtil.notifyRemovedFromActiveWorkspace(workspace.name)
        } else {
            if (log.isDebugEnabled) {
                log.debug("didDeleteWorkspaces: inactive workspace was deleted, will notify of removal; deletedWorkspaceId=${workspace.workspaceId}")
            }
            notificationUtil.notifyRemovedFromWorkspace(workspace.name)
        }
        // The row is deleted through the given object, not the freshly read currentWorkspace.
        workspaceDao {
            it.delete(workspace)
        }
    }

    // Fetch workspace assets from the backend and save them as contacts
    override suspend fun refreshAssets(): List<SharedContact>? {
        // Returns null when the request fails, and also when the response has no identities or no
        // accounts. Otherwise it returns the contacts that were inserted or whose merge actually
        // changed them, which may be an empty list.
        if (log.isDebugEnabled) {
            log.debug("refreshAssets: start")
        }

        val response: GetAssetsResponse? = grpcClient.getWorkspaceAssets()
        if (response == null) {
            if (log.isDebugEnabled) {
                log.debug("refreshAssets: failed")
            }
            return null
        }

        if (log.isDebugEnabled) {
            log.debug("refreshAssets: success – will save; identityCount=${response.identities.count()}; accountCount=${response.accounts.count()}")
        }

        val identities: List<IdentityRecord> = response.identities
        val accounts: List<AccountRecord> = response.accounts

        if (identities.isEmpty() || accounts.isEmpty()) {
            return null
        }

        // Accounts may reference either an active identity or an archived identity history reference [record.identity_id, record.archived_identity_id]
        val activeIdentityById = mutableMapOf<String, IdentityRecord>()
        for (identity in identities) {
            activeIdentityById[identity.id] = identity
        }

        // Entries are removed as existing contacts match them, so whatever remains after the
        // update loop is the set of accounts to insert.
        val accountById = mutableMapOf<String, AccountRecord>()
        for (account in accounts) {
            accountById[account.id] = account
        }

        val insertedContacts = mutableListOf<SharedContact>()
        contactDao {
            // A separate workspace DAO is built for the rowId lookup and closed after the contact
            // transaction.
            val workspaceDao: WorkspaceDao = buildDao(workspaceDaoFactory)
            it.transaction {
                // Update existing contacts
                val accountIds = accounts.map { account -> account.id }
                val existingContacts = it.findByUserAccountIdIn(accountIds)
                for (existingContact in existingContacts) {
                    val userAccountId = existingContact.userAccountId
                    // A null result means no account in the response matches, or an earlier
                    // contact with the same userAccountId already consumed the record; that
                    // contact is left untouched.
                    val record = accountById.remove(userAccountId)
                    if (record == null) {
                        continue // no update
                    }
                    // takeIfNotEmpty makes an empty identity_id or archived_identity_id count as
                    // absent, so an account with neither is skipped.
                    val activeIdentity = record.identity_id.takeIfNotEmpty()?.let { activeIdentityById[it] }
                    val archivedIdentity = record.archived_identity_id.takeIfNotEmpty()?.let { activeIdentityById[it] }

                    // Use active identity if available, otherwise fall back to archived identity for this account record (history lookup)
                    val identity = activeIdentity ?: archivedIdentity
                    if (identity == null) {
                        continue
                    }
                    // The record keeps the existing contact's workspaceRowId, so updates never
                    // move a contact to another workspace row.
                    val updatedContact =
                        existingContact.merge(
                            record.toContact(identity = identity, workspaceRowId = existingContact.workspaceRowId)
                        )
                    // Unchanged contacts are neither written nor returned.
                    if (existingContact != updatedContact) {
                        it.upsert(updatedContact)
                        insertedContacts.add(updatedContact)
                    }
                }

                if (accountById.isNotEmpty()) {
                    // Insert remaining contacts
                    // lookup workspace rowId
                    val missingWorkspaceIds =
                        accountById.values.mapNotNull { it.workspace_id.takeIfNotEmpty() }
                    // All remaining workspace ids are resolved in one query. Accounts with an
                    // empty workspace_id are dropped from the lookup list.
                    val workspaces = workspaceDao.findByWorkspaceIdIn(missingWorkspaceIds)
                    // return@transaction skips all inserts, but the updates made above in the same
                    // transaction still stand.
                    if (workspaces.isEmpty()) {
                        if (log.isWarnEnabled) {
                            log.warn("refreshAssets: no workspaces found for accounts")
                        }
                        return@transaction
                    }
                    for (account in accountById.values) {
                        // Only insert if not me
                        if (userContextUtil.belongsToActiveUserIdentity(account.id) || account.workspace_id.isEmpty()) {
                            continue
                        }

                        val activeIdentity = account.identity_id.takeIfNotEmpty()?.let { activeIdentityById[it] }
                        val archivedIdentity =
                            account.archived_identity_id.takeIfNotEmpty()?.let { activeIdentityById[it] }

                        // Use active identity if available, otherwise fall back to archived identity for this account record (history lookup)
                        val identity = activeIdentity ?: archivedIdentity
                        if (identity == null) {
                            continue
                        }

                        // The rowId comes from the stored workspace. An account whose workspace
                        // was not found is skipped and only logged.
                        val workspace = workspaces.firstOrNull { it.workspaceId == account.workspace_id }
                        if (workspace == null) {
                            if (log.isDebugEnabled) {
                                log.debug("refreshAssets: workspace not found for account; userAccountId=${account.id}; missingWorkspaceId=${account.workspace_id}")
                            }
                            continue
                        }

                        val insertedContact =
                            account.toContact(identity = identity, workspaceRowId = workspace.rowId)
                        it.insert(insertedContact)
                        insertedContacts.add(insertedContact)
                    }
                }
            }
            workspaceDao.close()
        }
        if (log.isDebugEnabled) {
            log.debug("refreshAssets: complete; contactCount=${insertedContacts.count()}")
        }
        return insertedContacts
    }

    /**
     * Sends the ids of all stored non-personal workspaces, so the server can report which of them
     * were deleted. Returns true once the response has been applied, even if it was empty.
     */
    override suspend fun refreshWorkspaces(): Boolean {
        if (log.isDebugEnabled) {
            log.debug("refreshWorkspaces: start")
        }
        // Fetch workspaces from server
        // detect removed / revoked workspaces
        val knownWorkspaces = workspaceDao { it.findAll() }.filter { !it.isPersonal }
        val seenWorkspaceIds = knownWorkspaces.map { it.workspaceId }
        if (log.isDebugEnabled) {
            log.debug("refreshWorkspaces: knownWorkspaceIds=${seenWorkspaceIds}")
        }
        val request = GetWorkspacesRequest(seenWorkspaceIds)
        val workspaceResponse: GetWorkspacesResponse? = grpcClient.getWorkspaces(request)
        // A failed request returns false and leaves stored workspaces untouched.
        if (workspaceResponse == null) {
            if (log.isDebugEnabled) {
                log.debug("refreshWorkspaces: invalid response")
            }
            return false
        }

        val workspaces: List<WorkspaceResponse> = workspaceResponse.workspaces
        val deletedWorkspaceIds = workspaceResponse.deleted_workspace_ids
        // Only stored non-personal workspaces can be deleted here. Deleted ids the app does not
        // store are ignored.
        val deletedWorkspaces = knownWorkspaces.filter { deletedWorkspaceIds.contains(it.workspaceId) }

        log.debug("refreshWorkspaces: success - will save; workspaces count=${workspaces.count()}, deletedWorkspace count=${deletedWorkspaces.count()}}")

        if (deletedWorkspaces.isNotEmpty()) {
            log.debug("refreshWorkspaces: will delete deleted workspaces; deletedWorkspaceIds=${deletedWorkspaces.map { it.workspaceId }}")
            for (deletedWorkspace in deletedWorkspaces) {
                log.debug("refreshWorkspaces: deleting workspace; workspaceId=${deletedWorkspace.workspaceId}")
                // Each deletion runs its own notification and, for the active one, a switch to the
                // personal workspace before the remaining responses are merged.
                deleteWorkspace(deletedWorkspace)
            }
        }

        // save the returned workspaces
        updateWorkspacesWithResponses(workspaces)

        return true
    }

    /**
     * handleInboundWorkspacePayloads is only called from here, so workspace and account payloads
     * are ignored until start runs.
     */
    override fun start() {
        if (didStart) {
            return
        }
        didStart = true

        log.debug("start;")

        handleInboundWorkspacePayloads()

        // Reload radio channels whenever the user context changes
        userContextUtil.userContext
            .onEach { context: UserContext ->
                updateWorkspaceRadioChannels(context.workspaceId)
            }
            .launchIn(scope)

        // Apply inbound radio channel additions, updates and removals
        router.payload.onEach { payload ->
            val content = payload.payload.content
            // Unlike the listener in handleInboundWorkspacePayloads, this listener has no
            // isOutbound check, and it decodes inline before handing off to coroutines on the
            // class scope.
            when (content.type) {
                PackageType.WorkspaceRadioChannel -> {
                    val wrapper = WorkspaceRadioChannelDto.ADAPTER.decode(content.data)
                    LoggerModule.provider(WorkspaceSourceImpl::class.simpleName.orEmpty())
                        .debug("Received WorkspaceRadioChannelDto: $wrapper")
                    handleInboundWorkspaceRadioChannelDto(wrapper)
                }

                PackageType.WorkspaceRadioChannelUpdate -> {
                    val wrapper = WorkspaceRadioChannelUpdatedDto.ADAPTER.decode(content.data)
                    LoggerModule.provider(WorkspaceSourceImpl::class.simpleName.orEmpty())
                        .debug("Received WorkspaceRadioChannelUpdatedDto: $wrapper")
                    // Only the Removed status deletes a channel. Other statuses are decoded and
                    // logged but change nothing.
                    if (wrapper.status == WorkspaceRadioChannelUpdatedDto.Status.Removed) {
                        handleDeleteWorkspaceRadioChannel(wrapper.workspace_id, wrapper.radio_channel_id)
                    }
                }

                else -> Unit
            }
        }.addTo(disposable)
    }

    /**
     * A single coroutine processes the responses in order and skips personal workspaces. Each
     * remaining workspace's stored channels are replaced with the response's list, so an empty
     * radio_channels list is passed to the sync as an empty list. The active check is read before
     * the write, and the published list is reloaded only for the active workspace.
     */
    fun syncWorkspaceRadioChannels(workspaceResponses: List<WorkspaceResponse>) {
        log.debug("syncWorkspaceRadioChannels: for ${workspaceResponses.size} workspaces")
        scope.launch {
            workspaceResponses.forEach { workspace ->
                if (workspace.isPersonal()) return@forEach
                val isActiveWorkspace = workspace.id == userContextUtil.activeWorkspaceOrNull?.id
                val remoteChannels = workspace.radio_channels.map { nativeDto ->
                    SharedRadioChannel(nativeDto)
                }
                LoggerModule.provider(CoroutineScope::class.simpleName.orEmpty())
                    .debug("syncWorkspaceRadioChannels; processing workspace: name=${workspace.name}, channelCount=${remoteChannels.count()}")
                workspaceRadioChannelDao {
                    it.syncChannelsForWorkspace(workspace.id, remoteChannels)
                }
                if (isActiveWorkspace) {
                    updateWorkspaceRadioChannels(workspace.id)
                }
            }
        }
    }

    /**
     * Cancelling the scope stops the user-context collector and the channel coroutines, and
     * disposing the group removes both router listeners. Coroutines already launched on
     * Scopes.payload() are not part of this scope.
     */
    override fun destroy() {
        scope.cancel()
        disposable.dispose()
    }
}
