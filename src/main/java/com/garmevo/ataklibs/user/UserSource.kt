/*
 * Defines what a workspace and identity source offers: the active workspace as a blocking state
 * flow and as a nullable snapshot, with its account and identity ids. Workspaces can be activated,
 * checked and reloaded synchronously, while refreshes and joining by code are suspend calls. A
 * join reports its outcome as a JoinWorkspaceResult.
 */
package com.garmevo.ataklibs.user

import com.aldanex.gen.UserProto
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.util.BlockingStateFlow

interface UserSource : Source {
    val activeWorkspaceFlow: BlockingStateFlow<UserProto.WorkspaceResponse>

    val activeWorkspace: UserProto.WorkspaceResponse?
    val activeUserAccountId: String?
    val activeIdentityId: String?

    fun activateWorkspace(workspace: Workspace?)
    fun isWorkspaceActive(workspace: Workspace?): Boolean
    fun isPersonalWorkspaceActive(): Boolean
    fun reloadActiveWorkspace(workspace: Workspace)
    fun serialFromImei(imei: String?): String?

    suspend fun refreshWorkspaces(): Boolean?
    suspend fun refreshWorkspaceUserAccounts(): Boolean?
    suspend fun joinWorkspace(
        workspaceCode: String,
        deviceUid: String,
        imei: String?
    ): JoinWorkspaceResult

    /**
     * Because the class is sealed, a when over it must handle Success, InvalidInput and Error.
     * Only Success carries data: the joined workspace and its environment info.
     */
    sealed class JoinWorkspaceResult {
        data class Success(
            val response: UserProto.WorkspaceResponse,
            val environmentInfo: SharedEnvironmentInfo
        ) : JoinWorkspaceResult()
        object InvalidInput : JoinWorkspaceResult()
        object Error : JoinWorkspaceResult()
    }
}
