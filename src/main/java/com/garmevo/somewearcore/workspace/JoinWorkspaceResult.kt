/*
 * Result of a workspace join: only Success carries data, the workspace response and the
 * environment info, while the other three cases are plain failure markers with no payload.
 */
package com.garmevo.somewearcore.workspace

import com.aldanex.gen.UserProto
import com.garmevo.somewearshared.service.SharedEnvironmentInfo

sealed class JoinWorkspaceResult {
        data class Success(val response: UserProto.WorkspaceResponse, val environmentInfo: SharedEnvironmentInfo) : JoinWorkspaceResult()
        data object InvalidInput : JoinWorkspaceResult()
        data object NoConnection : JoinWorkspaceResult()
        data object Error : JoinWorkspaceResult()
    }
