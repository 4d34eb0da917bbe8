package com.garmevo.somewearcore.workspace

import android.net.Uri
import com.aldanex.api.v1.IssueWorkspaceInviteTokenRequest
import com.aldanex.api.v1.IssueWorkspaceInviteTokenResponse
import com.aldanex.api.v1.JoinWorkspaceByInviteRequest
import com.aldanex.api.v1.LeaveWorkspaceRequest
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexGrpcClient
import com.garmevo.somewearcore.api.okData
import com.garmevo.somewearcore.internal.extension.build
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearcore.workspace.WorkspaceRemoteSource.GetInviteTokenResponse
import com.garmevo.somewearshared.service.GrpcResult

class WorkspaceRemoteSourceImpl(
    private val grpcClient: AldanexGrpcClient,
) : WorkspaceRemoteSource {

    override suspend fun getInviteToken(workspaceId: String): GetInviteTokenResponse {
        val request = IssueWorkspaceInviteTokenRequest.newBuilder().build {
            setWorkspaceId(workspaceId)
        }

        val result = grpcClient.issueWorkspaceInviteToken(request)

        // When okData() gives null, the run block below reports the failure instead of a token.
        return result.okData()?.let { response ->
            val name = tryOrNull { Uri.encode(response.workspaceName) }
            val token = tryOrNull { Uri.encode(response.token) }
            if (token.isNullOrBlank() || name.isNullOrBlank()) {
                LogModule.logger("WorkspaceRemoteSourceImpl").error("getInviteToken: token or workspace is empty")
                GetInviteTokenResponse.Error(GetInviteTokenResponse.ErrorReason.TokenResponseInvalid)
            } else {
                val data = result.environmentInfo.run {
                    val authorization = "aldanex://$grpcHost:$grpcPort/workspace-token?name=${name}&token=${token}"
                    WorkspaceTokenInfo(authorization, response.workspaceName)
                }
                GetInviteTokenResponse.Success(data)
            }
        } ?: run {
            // If the result is not an Error, the cast yields null, so the status is logged as null
            // and the reason falls back to General.
            val error = result as? GrpcResult.Error
            LogModule.logger("WorkspaceRemoteSourceImpl").error("getInviteToken: invite token error response; error=${result::class}; statusCode=${error?.status}")
            GetInviteTokenResponse.Error(error?.toErrorReason() ?: GetInviteTokenResponse.ErrorReason.General)
        }
    }

    /**
     * Only UNAVAILABLE and PERMISSION_DENIED get specific reasons; every other status becomes
     * General.
     */
    private fun GrpcResult.Error<IssueWorkspaceInviteTokenResponse>.toErrorReason(): GetInviteTokenResponse.ErrorReason =
        when (status) {
            GrpcResult.Status.UNAVAILABLE -> GetInviteTokenResponse.ErrorReason.NoConnection
            GrpcResult.Status.PERMISSION_DENIED -> GetInviteTokenResponse.ErrorReason.PermissionDenied
            else -> GetInviteTokenResponse.ErrorReason.General
        }

    override suspend fun joinWorkspaceByInviteToken(token: String): JoinWorkspaceResult {
        val request = JoinWorkspaceByInviteRequest.newBuilder()
            .setToken(token)
            .build()

        LogModule.logger("WorkspaceRemoteSourceImpl").debug("joinWorkspaceByInviteToken: will join")

        val result = grpcClient.joinWorkspaceByInvite(request)

        when (result) {
            is GrpcResult.Success -> {
                LogModule.logger("WorkspaceRemoteSourceImpl").debug(
                    "joinWorkspaceByInviteToken: success; workspace.id= ${result.data.workspace.id} " +
                        "workspace.name=${result.data.workspace.name} " +
                        "workspace.userAccountId=${result.data.workspace.userAccountId}"
                )
                // The success result passes on both the joined workspace and the environment info
                // of the server that answered.
                return JoinWorkspaceResult.Success(result.data.workspace, result.environmentInfo)
            }

            is GrpcResult.Error -> {
                return when (val status = result.status) {
                    GrpcResult.Status.UNAVAILABLE -> {
                        LogModule.logger("WorkspaceRemoteSourceImpl").debug(
                            "joinWorkspaceByInviteToken: failed – api unavailable; status=$status"
                        )
                        JoinWorkspaceResult.NoConnection
                    }

                    // INVALID_ARGUMENT is treated as a bad token, which the log attributes to
                    // expiry or removal from the workspace.
                    GrpcResult.Status.INVALID_ARGUMENT -> {
                        LogModule.logger("WorkspaceRemoteSourceImpl").debug(
                            "joinWorkspaceByInviteToken: failed – token possibly expired or user was removed from workspace; status=$status"
                        )
                        JoinWorkspaceResult.InvalidInput
                    }

                    else -> {
                        LogModule.logger("WorkspaceRemoteSourceImpl").debug(
                            "joinWorkspaceByInviteToken: failed – server error; status=$status"
                        )
                        JoinWorkspaceResult.Error
                    }
                }
            }
        }
    }

    /**
     * Every non-Success result, whatever its status, becomes false, so a caller cannot tell a lost
     * connection from a refusal.
     */
    override suspend fun leaveWorkspace(id: String): Boolean {
        val request = LeaveWorkspaceRequest.newBuilder().build { setId(id) }
        val result = grpcClient.leaveWorkspace(request)

        return if (result is GrpcResult.Success) {
            LogModule.logger("WorkspaceRemoteSourceImpl").debug("leaveWorkspace: success response=$result")
            true
        } else {
            LogModule.logger("WorkspaceRemoteSourceImpl").error("leaveWorkspace: failed; response=$result")
            false
        }
    }
}
