/*
 * Drives a join-workspace screen. processSubmittedToken sets pageState to RequestingJoin, parses
 * the raw text into an invite token and asks the repository to join with it. A success goes only
 * to the optional delegate and does not change pageState. A failure becomes a JoinError state,
 * whose reason maps to header and message string resources. selectedRetry puts the page back to
 * Main.
 */
package com.garmevo.uicomponent.workspace

import com.aldanex.gen.UserProto
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.workspace.JoinWorkspaceResult
import com.garmevo.somewearcore.workspace.WorkspaceInviteToken
import com.garmevo.uicomponent.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel designed to help with joining a workspace.
 *
 */
public class JoinWorkspaceViewModel(
    private val viewModelScope: CoroutineScope,
    private val workspaceRepository: WorkspaceRepository,
) {
    /**
     * Called only after a successful join. same is true when the joined workspace id equals the id
     * passed to processSubmittedToken.
     */
    public interface Delegate {
        public fun onJoinSuccess(
            name: String,
            same: Boolean,
        )
    }

    public var delegate: Delegate? = null

    public enum class ErrorReason {
        UserInput,
        InvalidToken,
        NoConnection,
        CameraGeneralError,
        CameraPermissionRequired,
        General
    }

    public sealed class PageState {
        /**
         * Main page state.  Meaning, not in the middle of doing anything; no dialogs, no errors etc.
         */
        public data object Main: PageState()
        public data object RequestingJoin: PageState()
        public data class JoinError(val errorReason: ErrorReason): PageState()
    }

    public val pageState: MutableStateFlow<PageState> =
        MutableStateFlow(PageState.Main)

    private val cameraErrors = setOf(ErrorReason.CameraPermissionRequired, ErrorReason.CameraGeneralError)

    /**
     * Both camera reasons share the camera header; every other reason gets the general error
     * header.
     */
    public fun errorReasonToHeader(reason: ErrorReason): Int {
        return when {
            cameraErrors.contains(reason) -> R.string.swui_join_workspace_camera_error_header
            else -> R.string.swui_join_workspace_error_header
        }
    }

    public fun errorReasonToMessage(reason: ErrorReason): Int {
        return when (reason) {
            ErrorReason.UserInput -> R.string.swui_paste_qr_error_user_input
            ErrorReason.NoConnection -> R.string.swui_paste_qr_no_connection
            ErrorReason.InvalidToken -> R.string.swui_paste_qr_invalid_token_response
            ErrorReason.General -> R.string.swui_paste_qr_error_general
            ErrorReason.CameraPermissionRequired -> R.string.swui_join_workspace_error_camera_permission
            ErrorReason.CameraGeneralError -> R.string.swui_join_workspace_general_camera_error
        }
    }

    /**
     * @param workspaceId the current workspace id. If already in this workspace then the delegate function will be notified
     * with `same=true`
     */
    public fun processSubmittedToken(
        rawText: String,
        workspaceId: String?,
    ): Job =
        viewModelScope.launch {
            // Set before parsing, so the page shows a request in progress until a later step
            // replaces this state.
            pageState.value = PageState.RequestingJoin

            val parsedToken = WorkspaceInviteToken.parse(rawText)
            // Text that fails to parse ends as UserInput without calling the repository. A token
            // the server rejects maps to InvalidToken instead.
            if (parsedToken == null) {
                LogModule.logger("CoroutineScope").debug("processSubmittedToken: invalid token string")
                pageState.value = PageState.JoinError(ErrorReason.UserInput)
                return@launch
            }

            val joinResult = workspaceRepository.joinWorkspaceByInviteToken(parsedToken.token)
            if (joinResult is JoinWorkspaceResult.Success) {
                val response: UserProto.WorkspaceResponse = joinResult.response
                // With a null delegate, the success goes unreported and pageState stays
                // RequestingJoin. Example: a workspaceId of "a" and a response id of "a" give
                // same=true, while a null workspaceId always gives false.
                delegate?.onJoinSuccess(
                    response.name,
                    workspaceId == response.id,
                )
            } else {
                // Process Errors
                val errorReason = joinResult.toErrorReason()
                LogModule.logger("CoroutineScope").debug("processSubmittedToken: error; errorReason=$errorReason")
                // toErrorReason returns null only for Success, which cannot reach this branch, so
                // the check only satisfies the nullable type.
                if (errorReason != null) {
                    pageState.value = PageState.JoinError(errorReason)
                }
            }
        }

    /**
     * Clears any error or in-progress state, but it does not cancel a join Job that is still
     * running.
     */
    public fun selectedRetry() {
        pageState.value = PageState.Main
    }

    /**
     * A join result can produce only NoConnection, InvalidToken or General.
     */
    private fun JoinWorkspaceResult.toErrorReason(): ErrorReason? =
        when (this) {
            is JoinWorkspaceResult.NoConnection -> ErrorReason.NoConnection
            is JoinWorkspaceResult.InvalidInput -> ErrorReason.InvalidToken
            is JoinWorkspaceResult.Error -> ErrorReason.General
            is JoinWorkspaceResult.Success -> null
        }
}
