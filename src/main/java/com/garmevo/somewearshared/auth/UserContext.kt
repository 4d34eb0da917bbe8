/*
 * Holds one snapshot of the user and active workspace. Fields derived from the workspace response
 * turn empty values into null, the environment is taken from the auth state, and admin status is
 * fixed when the object is built. Equality is the data-class comparison of constructor fields,
 * which isEmpty relies on.
 */
package com.garmevo.somewearshared.auth

import com.aldanex.wire.WorkspaceResponse
import com.aldanex.wire.WorkspaceRole
import com.garmevo.somewearshared.core.common.EmailAddress
import com.garmevo.somewearshared.service.SharedEnvironmentInfo

/**
 * Contains information known about the currently active workspace user
 *
 * @param uid user identifier.
 * @param email the user email
 * @param authState current auth state of this user.
 */
data class UserContext(
    val uid: String? = null,
    val workspace: WorkspaceResponse = WorkspaceResponse(),
    val profile: IdentityProfile? = null,
    val userDisplayName: String? = null,
    val email: EmailAddress? = null,
    val authState: AuthProvider.State = AuthProvider.State.Unknown()
) {
    /**
     * Empty strings become null, so callers can test for absence with a null check.
     */
    val identityId = workspace.identity_id.takeIf { it.isNotEmpty() }
    val userAccountId = workspace.user_account_id.takeIf { it.isNotEmpty() }
    val workspaceId = workspace.id.takeIf { it.isNotEmpty() }
    val localId = workspace.local_id.takeIf { it.isNotEmpty() }
    val workspaceName = workspace.name.takeIf { it.isNotEmpty() }
    /**
     * Copies the bytes into a ByteArray only when there are any, so an empty key reads as null.
     */
    val meshKey = workspace.mesh_key.takeIf { it.size > 0 }?.toByteArray()
    val environment: SharedEnvironmentInfo = authState.environment
    private val admin = workspace.workspace_role == WorkspaceRole.WorkspaceRoleAdmin

    /**
     * Parses the account id as a Long: a missing or non-numeric id gives 0, so "42" gives 42 and
     * "abc" gives 0.
     */
    val userAccountIdProto: Long
        get() = userAccountId?.toLongOrNull() ?: 0L

    val isAdmin: Boolean
        get() = admin

    /**
     * Compares against a freshly built default instance, so it is true only when every constructor
     * field equals its default.
     */
    val isEmpty: Boolean
        get() = (this == UserContext())

    val isSignedIn: Boolean
        get() = authState is AuthProvider.State.SignedIn

    // Also mixes in the derived identityId and environment.
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (identityId?.hashCode() ?: 0)
        result = 31 * result + workspace.hashCode()
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + environment.hashCode()
        result = 31 * result + (userDisplayName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + authState.hashCode()
        return result
    }

    override fun toString(): String =
        "uid=$uid; userId=$userAccountId; identityId=$identityId; workspaceId=$workspaceId; profile=$profile; authState=$authState"
}
