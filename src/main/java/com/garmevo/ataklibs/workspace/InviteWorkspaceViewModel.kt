/*
 * Holds the invite page state for one workspace and fills it by fetching an invite token from the
 * repository. requestInviteToken sets GeneratingQR, awaits the token, then stores ShowQR on
 * success or GenerateQRError with a mapped reason otherwise.
 */
package com.garmevo.ataklibs.workspace

import com.garmevo.somewearcore.workspace.WorkspaceTokenInfo
import com.garmevo.uicomponent.workspace.WorkspaceRepository

import kotlinx.coroutines.flow.MutableStateFlow

internal class InviteWorkspaceViewModel(
    private val workspaceId: String,
    private val workspaceRepository: WorkspaceRepository,
) {
    sealed class PageState {
        data object GeneratingQR : PageState()
        data class ShowQR(val tokenInfo: WorkspaceTokenInfo) : PageState()
        data class GenerateQRError(val reason: ErrorViewState) : PageState()
    }

    enum class ErrorViewState {
        PermissionDenied,
        NoConnection,
        TokenResponseInvalid,
        General,
    }

    /**
     * Starts at GeneratingQR so the first collector renders progress and requests a token; as a
     * StateFlow, setting an equal value, such as GeneratingQR twice, emits nothing new.
     */
    val pageState = MutableStateFlow<PageState>(PageState.GeneratingQR)

    /**
     * Converts the repository's error reasons one-to-one into view error states, so the controller
     * deals only with this enum.
     */
    private fun toErrorViewState(e: WorkspaceRepository.InviteTokenResult.Error): ErrorViewState =
        when (e.reason) {
            WorkspaceRepository.InviteTokenResult.ErrorReason.General -> ErrorViewState.General
            WorkspaceRepository.InviteTokenResult.ErrorReason.PermissionDenied -> ErrorViewState.PermissionDenied
            WorkspaceRepository.InviteTokenResult.ErrorReason.NoConnection -> ErrorViewState.NoConnection
            WorkspaceRepository.InviteTokenResult.ErrorReason.TokenResponseInvalid -> ErrorViewState.TokenResponseInvalid
        }

    suspend fun requestInviteToken() {
        pageState.value = PageState.GeneratingQR

        val result =
            workspaceRepository.getInviteToken(workspaceId)

        pageState.value = when (result) {
            is WorkspaceRepository.InviteTokenResult.Success -> {
                PageState.ShowQR(
                    tokenInfo = result.tokenInfo,
                )
            }

            is WorkspaceRepository.InviteTokenResult.Error -> {
                PageState.GenerateQRError(toErrorViewState(result))
            }

            // A null result from the repository is shown as the general error.
            null -> {
                PageState.GenerateQRError(ErrorViewState.General)
            }
        }
    }
}
