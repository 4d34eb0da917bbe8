/*
 * Implements the workspace repository by forwarding network calls to the remote source and
 * mirroring joined workspaces into the local workspace DAO. joinWorkspaceByInviteToken passes the
 * token on. On Success it converts the response to its wire form and inserts it, unless a
 * workspace with that id is already stored. getInviteToken maps the remote response onto the
 * repository's result type reason by reason. leaveWorkspace only forwards the call, and start and
 * destroy do nothing.
 */
package com.garmevo.ataklibs.workspace

import com.aldanex.gen.UserProto
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.ataklibs.conversation.toWire
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.workspace.JoinWorkspaceResult
import com.garmevo.somewearcore.workspace.WorkspaceRemoteSource
import com.garmevo.somewearcore.workspace.WorkspaceRemoteSource.GetInviteTokenResponse
import com.garmevo.somewearcore.workspace.WorkspaceRemoteSource.GetInviteTokenResponse.ErrorReason
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.workspace.HasWorkspaceDao
import com.garmevo.somewearshared.workspace.WorkspaceDao
import com.garmevo.somewearshared.workspace.toWorkspace
import com.garmevo.somewearshared.workspace.workspaceDao
import com.garmevo.uicomponent.workspace.WorkspaceRepository

class WorkspaceRepositoryImpl(
    private val workspaceRemoteSource: WorkspaceRemoteSource,
    override val workspaceDaoFactory: DaoFactory<WorkspaceDao>,
) : HasRealm, WorkspaceRepository, HasWorkspaceDao, HasUserContextUtil, Source {

    private fun handleJoinedWorkspace(response: UserProto.WorkspaceResponse) {
        val module = LogModule.logger(WorkspaceRepositoryImpl::class.java.simpleName)
        module.debug(
            "handleJoinedWorkspaces: start; workspaceId=${response.id}; " +
                "userAccountId=${response.userAccountId}"
        )

        // The proto response is converted to its wire form because the insert path works on wire
        // workspace responses.
        insertWorkspacesWithResponse(response.toWire())
    }

    private fun toInviteTokenResult(response: GetInviteTokenResponse) = when (response) {
        is GetInviteTokenResponse.Error -> {
            // The when is used as a value, so every remote ErrorReason needs a branch here; each
            // maps to the repository reason of the same name.
            val module = when (response.reason) {
                ErrorReason.PermissionDenied -> WorkspaceRepository.InviteTokenResult.ErrorReason.PermissionDenied
                ErrorReason.NoConnection -> WorkspaceRepository.InviteTokenResult.ErrorReason.NoConnection
                ErrorReason.TokenResponseInvalid -> WorkspaceRepository.InviteTokenResult.ErrorReason.TokenResponseInvalid
                ErrorReason.General -> WorkspaceRepository.InviteTokenResult.ErrorReason.General
            }

            WorkspaceRepository.InviteTokenResult.Error(module)
        }

        is GetInviteTokenResponse.Success -> {
            // The token info is passed through unchanged.
            WorkspaceRepository.InviteTokenResult.Success(response.tokenInfo)
        }
    }

    override fun destroy() {
    }

    override suspend fun getInviteToken(spaceId: String): WorkspaceRepository.InviteTokenResult {
        return toInviteTokenResult(workspaceRemoteSource.getInviteToken(spaceId))
    }

    fun insertWorkspacesWithResponse(workspaceResponses: WorkspaceResponse) {
        workspaceDao {
            // If the workspace id is already stored, the method returns without writing, so
            // rejoining never refreshes an existing local row.
            if (it.findByWorkspaceId(workspaceResponses.id) != null) {
                val module = LogModule.logger(WorkspaceRepositoryImpl::class.java.simpleName)
                module.debug("insertWorkspacesWithResponse: workspace already exists; workspaceId=${workspaceResponses.id}")
                return@workspaceDao
            }

            // The conversion and upsert run inside a DAO transaction; upsert is used even though
            // the check above has just found no row with this id.
            it.transaction {
                it.upsert(workspaceResponses.toWorkspace())
            }
        }
    }

    override fun start() {
    }

    override suspend fun joinWorkspaceByInviteToken(token: String): JoinWorkspaceResult {
        val result = workspaceRemoteSource.joinWorkspaceByInviteToken(token)
        // Only a successful join touches local storage; every other result is returned to the
        // caller exactly as the remote source produced it.
        if (result is JoinWorkspaceResult.Success) {
            handleJoinedWorkspace(result.response)
        }
        return result
    }

    override suspend fun leaveWorkspace(workspaceId: String): Boolean {
        // Leaving is only forwarded to the remote source; this method deletes no local workspace
        // rows.
        return workspaceRemoteSource.leaveWorkspace(workspaceId)
    }
}
