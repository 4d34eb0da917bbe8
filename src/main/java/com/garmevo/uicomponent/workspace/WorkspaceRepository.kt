/*
 * Declares suspend operations for leaving a workspace, fetching its invite token and joining one
 * by token. A token fetch yields either the token info or one of four error reasons. Leaving and
 * fetching may return null, while joining returns the core library's result type.
 */
package com.garmevo.uicomponent.workspace

import com.garmevo.somewearcore.workspace.JoinWorkspaceResult
import com.garmevo.somewearcore.workspace.WorkspaceTokenInfo

public interface WorkspaceRepository {

    public sealed class InviteTokenResult {
        public data class Success(val tokenInfo: WorkspaceTokenInfo): InviteTokenResult()

        public enum class ErrorReason {
            PermissionDenied,
            NoConnection,
            TokenResponseInvalid,
            General,
        }
        public data class Error(val reason: ErrorReason): InviteTokenResult()
    }

    /**
     * Will delete the user's access from this workspace.
     */
    public suspend fun leaveWorkspace(workspaceId: String): Boolean?

    public suspend fun getInviteToken(workspaceId: String): InviteTokenResult?

    public suspend fun joinWorkspaceByInviteToken(token: String): JoinWorkspaceResult

}
