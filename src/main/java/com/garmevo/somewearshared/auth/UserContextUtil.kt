package com.garmevo.somewearshared.auth

import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.util.BlockingStateFlow
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Singleton

/**
 * Contains information known about the currently active workspace user.
 */
interface UserContextUtil : Source {
    /**
     * Null when the active workspace is still the default, empty message.
     */
    val activeWorkspaceOrNull: WorkspaceResponse?
        get() = userContext.value.workspace.takeUnless { it.isDefault }

    val userAccountIdProto: Long
        get() = userContext.value.userAccountIdProto

    /**
     * Provides a [CommonStateFlow] of those properties which represent to Info known
     * about the currently active workspace user.
     *
     * This is a [CommonStateFlow] and therefore also provides the last known
     * value.
     */
    val userContext: CommonStateFlow<UserContext>

    /** Gets the client id associated with the application. */
    val applicationClientId: String

    /**
     * Signed in here means a uid is present, which can differ from UserContext.isSignedIn, which
     * checks the auth state instead.
     */
    val userContextIfSignedIn: UserContext?
        get() = userContext.value.takeIf { userContext -> userContext.uid != null }

    fun isSignedIn(): Boolean = userContextIfSignedIn != null

    suspend fun accountHeaderForActiveUser(): String?

    fun activateWorkspace(workspace: WorkspaceResponse?)

    fun belongsToActiveUserIdentity(identityId: String): Boolean
    fun isWorkspaceActive(workspaceId: String?): Boolean
    fun updateIsWorkspaceUser(value: Boolean)
    val isWorkspaceUser: BlockingStateFlow<Boolean>

    companion object : Singleton<UserContextUtil>() {
        // Must be set before first access; reading an unset lateinit throws.
        override lateinit var instanceProvider: () -> UserContextUtil
    }
}
