package com.garmevo.somewearshared.auth

import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.database.CoreDatabase
import com.garmevo.somewearshared.core.common.EmailAddress
import com.garmevo.somewearshared.core.extension.takeIfNotEmpty
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.database.open
import com.garmevo.somewearshared.util.BlockingStateFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.GlobalStore
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.WireSettingsMapper
import com.garmevo.somewearshared.util.defaultValue
import com.garmevo.somewearshared.util.keyByAuthUser
import com.garmevo.somewearshared.util.withBoolean
import com.garmevo.somewearshared.util.withString
import com.garmevo.somewearshared.workspace.HasWorkspaceDao
import com.garmevo.somewearshared.workspace.WorkspaceDao
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Concrete [UserContextUtil] backed by GlobalStore caches, Scopes, an AuthUtil and the shared
 * CoreDatabase. [start] follows the auth state flow and [destroy] cancels the internal scope.
 *
 * Workspace state is keyed off the active AuthProvider.User, so each user maps to their own
 * persisted values.
 *
 * The [isWorkspaceUser] blocking state flow decides the identity profile (Consumer/Enterprise)
 * of the user context.
 */
class UserContextUtilImpl(
    private val applicationClientIdProvider: (() -> String)? = null,
    override val authUtil: AuthUtil = AuthUtil.getInstance(),
    scopeProvider: ScopeProvider = Scopes,
    private val coreDatabase: CoreDatabase = CoreDatabase.getInstance(),
    override val workspaceDaoFactory: DaoFactory<WorkspaceDao>,
) : UserContextUtil, HasAuthUtil, HasWorkspaceDao {
    /**
     * Not synchronized; start is expected to be called from one thread.
     */
    private var didStart = false

    // runs coroutines on a serial scope
    private val scope = scopeProvider.serial()

    // account ids of the workspaces that belong to the active user's identity
    private val accountsForIdentity: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    // active workspace persisted per user, decoded from its proto bytes
    private val activeWorkspaceStore = GlobalStore(
        "UserSource.activeWorkspace",
        WireSettingsMapper<WorkspaceResponse> { WorkspaceResponse.ADAPTER.decode(it) },
    ).keyByAuthUser()

    // whether a user is a workspace (enterprise) user, persisted per user; seeds the
    // blocking state flow below at construction time
    private val isWorkspaceUserStore = GlobalStore
        .withBoolean("UserSource.isWorkspaceUser")
        .keyByAuthUser()

    /**
     * Read once at construction from the user active at that moment; later user switches keep this
     * value until updateIsWorkspaceUser is called.
     */
    override val isWorkspaceUser = BlockingStateFlow(
        authUtil.activeUser
            ?.let { isWorkspaceUserStore[it] }
            ?: false
    )

    override val userContext: CommonStateFlow<UserContext> = CommonStateFlow(UserContext())

    // falls back to the provided id, or a fresh UUID, when nothing is stored yet
    private val _applicationClientId = GlobalStore
        .withString("UserContextUtil.applicationClientId")
        .defaultValue {
            applicationClientIdProvider?.invoke() ?: UUID().toString()
        }
    /**
     * The default lambda fills the value when none is stored, so the non-null assertion holds.
     */
    override val applicationClientId: String get() = _applicationClientId.value!!

    override fun isWorkspaceActive(workspaceId: String?): Boolean {
        val workspace = userContext.value.workspace
        // A non-null id only matches the active workspace by id; with no id, only the personal
        // workspace reports true.
        if (workspaceId != null) {
            return workspace.id == workspaceId
        }
        return workspace.isPersonal()
    }

    override suspend fun accountHeaderForActiveUser(): String? {
        return userContext.value.userAccountId
    }

    override fun belongsToActiveUserIdentity(userAccountId: String): Boolean {
        return accountsForIdentity.value.contains(userAccountId)
    }

    override fun start() {
        // Guards against a second collector on the auth flow; there is no reset, so start after
        // destroy does nothing.
        if (didStart) return
        didStart = true

        val firstCtx = toUserContext(authUtil.authState.value)
        "activeUser: init; uid=${firstCtx.uid}; identityId=${firstCtx.identityId}; userAccountId=${firstCtx.userAccountId}; workspaceId=${firstCtx.workspaceId}; workspaceName=${firstCtx.workspaceName}; profile=${firstCtx.profile}"
            .let { LoggerModule.provider(UserContextUtilImpl::class.simpleName ?: "").debug(it) }
        updateContext(firstCtx)

        // The first state was already applied synchronously above, so drop(1) keeps it from being
        // applied twice; later states are handled on the serial scope, so updates arrive in order.
        authUtil.authState.drop(1).onEach { state ->
            val ctx = toUserContext(state)
            "activeUser: updated; uid=${ctx.uid}; identityId=${ctx.identityId}; userAccountId=${ctx.userAccountId}; workspaceId=${ctx.workspaceId}; workspaceName=${ctx.workspaceName}; profile=${ctx.profile}"
                .let { LoggerModule.provider(UserContextUtilImpl::class.simpleName ?: "").debug(it) }
            updateContext(ctx)
        }.launchIn(scope)
    }

    override fun destroy() {
        scope.cancel()
    }

    // local helpers

    private fun updateContext(context: UserContext) {
        // The database is switched to the new user before the context is published, so collectors
        // of userContext reading the database see the matching user's data.
        coreDatabase.activateUserContext(context)

        userContext.value = context

        // The account set is rebuilt after publishing, so belongsToActiveUserIdentity can briefly
        // answer for the previous user.
        reloadAccountsForIdentity(context)
    }

    private fun toUserContext(state: AuthProvider.State): UserContext {
        val user = state.signedInUser()
        return UserContext(
            user?.uid?.takeIf { it.isNotEmpty() },
            activeWorkspaceStore[user] ?: WorkspaceResponse(),
            getIdentityProfile(user, isWorkspaceUser.value),
            user?.displayName?.takeIf { it.isNotEmpty() },
            user?.email?.takeIfNotEmpty()?.let { EmailAddress.buildIfValid(it) },
            state,
        )
    }

    /**
     * Null without a user; Enterprise for a workspace user, otherwise Consumer.
     */
    private fun getIdentityProfile(
        user: AuthProvider.User?,
        isEnterprise: Boolean = isWorkspaceUser.value,
    ): IdentityProfile? = user?.let {
        // A signed-in user always gets a profile; only a missing user yields null.
        when {
            isEnterprise -> IdentityProfile.Enterprise
            else -> IdentityProfile.Consumer
        }
    }

    private fun reloadAccountsForIdentity(context: UserContext) {
        workspaceDaoFactory.open(context.authState) { dao ->
            val accountIds = dao.findAll()
                .mapNotNullTo(LinkedHashSet()) { it.userAccountId.takeIfNotEmpty() }
            accountsForIdentity.value = accountIds
        }
    }

    override fun updateIsWorkspaceUser(isWorkspaceUser: Boolean) {
        this.isWorkspaceUser.value = isWorkspaceUser
        // persist for the user of the current context
        userContext.value.authState.signedInUser()?.let { isWorkspaceUserStore[it] = isWorkspaceUser }
        // The log and profile use the live auth state, while the store write above uses the user
        // of the current context; the two can differ until the auth flow's update runs on the
        // serial scope.
        val user = authUtil.authState.value.signedInUser()
        "isWorkspaceUser: updated; isWorkspaceUser=$isWorkspaceUser; activeUser=${user?.uid}; isEmpty=${user?.isEmpty}"
            .let { LoggerModule.provider(UserContextUtilImpl::class.simpleName ?: "").debug(it) }
        val identityProfile = getIdentityProfile(user, isWorkspaceUser)
        userContext.value = userContext.value.copy(profile = identityProfile)
    }

    /**
     * Switches the active workspace for the current (signed-in) user; null activates the
     * personal workspace.
     */
    override fun activateWorkspace(workspace: WorkspaceResponse?) {
        // Null maps to an empty WorkspaceResponse, whose empty id makes it the personal workspace.
        val workspace = workspace ?: WorkspaceResponse()
        // Equality is by value, so re-activating an identical workspace neither rewrites the store
        // nor re-emits the context; an edited copy with the same id is still applied.
        if (userContext.value.workspace == workspace) {
            "activateWorkspace: unnecessary call - workspace already active and no change to workspace detected".let { LoggerModule.provider(UserContextUtilImpl::class.simpleName ?: "").debug(it) }
            return
        }
        "activateWorkspace: will activate; workspace.id=${workspace.id}; workspace.identityId=${workspace.identity_id}; workspace.userAccountId=${workspace.user_account_id}, workspace.meshKeySchedule=${workspace.traffic_key_rotation_schedule}".let { LoggerModule.provider(UserContextUtilImpl::class.simpleName ?: "").debug(it) }
        // Without a signed-in user the switch is kept in memory only and is lost on the next auth
        // update, which reloads the stored workspace.
        userContext.value.authState.signedInUser()?.let { activeWorkspaceStore[it] = workspace }
        userContext.value = userContext.value.copy(workspace = workspace)
    }
}
