/*
 * Declares suspending workspace calls: fetching an invite token for a workspace, joining with a
 * token string and leaving a workspace. Token fetches report failure as one of four typed reasons,
 * and joins report it through JoinWorkspaceResult.
 */
package com.garmevo.somewearcore.workspace

interface WorkspaceRemoteSource {
    sealed class GetInviteTokenResponse {
        data class Success(val tokenInfo: WorkspaceTokenInfo) : GetInviteTokenResponse()
        data class Error(val reason: ErrorReason) : GetInviteTokenResponse()
        enum class ErrorReason {
            PermissionDenied,
            NoConnection,
            TokenResponseInvalid,
            General,
        }
    }

    suspend fun getInviteToken(workspaceId: String): GetInviteTokenResponse

    suspend fun joinWorkspaceByInviteToken(inviteToken: String): JoinWorkspaceResult

    /**
     * Reports only success or failure, with no reason.
     */
    suspend fun leaveWorkspace(workspaceId: String): Boolean
}
