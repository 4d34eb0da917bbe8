/*
 * Runs the flow that turns a scanned workspace invite into a joined workspace. presentFlow parses
 * the token. It compares the token's host, port and plaintext flag with the current environment.
 * When they differ, it presents an environment picker and suspends until that picker's connection
 * test resolves. It then asks the user to confirm and joins through the repository. On success it
 * reloads the active workspace in the user source and shows a toast; each failure either shows the
 * join-workspace error dialog or logs and returns early.
 */
package com.garmevo.ataklibs.workspace

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.notification.NotificationInfo
import com.garmevo.ataklibs.settings.EnvironmentPickerCoordinator
import com.garmevo.ataklibs.settings.EnvironmentPickerViewModel
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.user.toWorkspace
import com.garmevo.ataklibs.util.SupervisorCoordinator
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.workspace.JoinWorkspaceResult
import com.garmevo.somewearcore.workspace.WorkspaceInviteToken
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.uicomponent.util.FullContext
import com.garmevo.uicomponent.workspace.WorkspaceRepository

/**
 * A coordinator object which handles QR codes for joining Workspaces.
 */
class WorkspaceInviteTokenCoordinator(
    private val context: FullContext,
    private val workspaceInviteInfo: NotificationInfo.WorkspaceInviteInfo,
    private val workspaceRepository: WorkspaceRepository,
    private val userSource: UserSource
) : SupervisorCoordinator(), HasEnvironmentUtil {

    /**
     * Resolves the string resource id to text and shows it in the shared join-workspace error
     * dialog, so each error case below uses this one dialog with a different message.
     */
    private suspend fun presentWorkspaceError(error: Int) {
        Dialogs.presentJoinWorkspaceError(context, context.getString(error))
    }

    override suspend fun presentFlow() {
        // A null parse result means the token URI could not be read; the flow then shows the
        // user-input error and ends before any environment or network work.
        val parsed = WorkspaceInviteToken.parse(workspaceInviteInfo.tokenUri.toString())
        if (parsed == null) {
            val module = LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName)
            module.trace("presentFlow: failed – scanned invalid token")
            presentWorkspaceError(com.garmevo.uicomponent.R.string.swui_join_workspace_error_user_input)
            return
        }

        val existingInfo = environmentUtil.environmentInfo
        val invitation = parsed
        // The flow goes straight to confirmation only when all three fields match the current
        // environment; for example, a token with the same host but a different port still routes
        // through the environment picker.
        val shouldPresentConfirmation = existingInfo.grpcHost == invitation.host &&
            existingInfo.grpcPort == invitation.port &&
            existingInfo.plaintext == invitation.plaintext
        // Builds the phrase used in the toast and the confirmation dialog: a workspace name "Ops"
        // gives "the Ops", and a missing name gives "this".
        val spaceName = invitation.workspaceName?.let { "the $it" } ?: "this"
        if (!shouldPresentConfirmation) {
            LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName).debug(
                "presentFlow: given environment info is different, will present environment picker"
            )
            context.showToast(
                R.string.join_workspace_qr_new_domain,
                arrayOf(spaceName)
            )
            context.showToast(
                R.string.join_workspace_qr_new_domain,
                arrayOf(spaceName)
            )
            // The workspace invite is leading us to a new environment, let the user try to connect.
            val newEnv = SharedEnvironmentInfo(invitation.host, invitation.port, "", invitation.plaintext)
            val envInfo = EnvironmentPickerViewModel(
                newEnv,
                if (!newEnv.isDefault && !newEnv.isGov) newEnv else environmentUtil.customEnvironment,
                context.getString(R.string.environment_picker_confirm_title)
            )
            val picker = EnvironmentPickerCoordinator(envInfo)
            // The picker is presented first, and the flow then suspends on its deferred result, so
            // nothing after this point runs until the user's connection test finishes.
            present(picker)

            // A failed or unsuccessful connection test ends the flow without asking to join,
            // because the invite's workspace lives on an environment that could not be reached.
            if (!picker.didTestConnectionSuccessfully.await()) {
                val module =
                    LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName)
                module.debug("presentFlow: environment picker connection was unsuccessful")
                return
            }

            val module = LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName)
            module.debug("presentFlow: environment picker connection was successful")
        }

        val module = LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName)
        module.debug("presentFlow: will present join workspace confirmation")

        val response = Dialogs.presentJoinWorkspaceConfirmation(
            context = context,
            workspaceName = spaceName
        )
        // Any response other than true is treated as a cancel, including a dismissed dialog, so
        // the join request is never sent without explicit confirmation.
        if (response != true) {
            val module =
                LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName)
            module.debug("presentFlow: cancel – join workspace dialog was dismissed")
            return
        }

        // The repository sends the token and, on success, also stores the joined workspace locally
        // before this result is returned here.
        val result = workspaceRepository.joinWorkspaceByInviteToken(invitation.token)
        when (result) {
            is JoinWorkspaceResult.Success -> {
                LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName).debug(
                    "presentFlow: join success, presenting success toast"
                )
                val joinSuccess = context.getString(
                    R.string.workspace_key_success,
                    result.response.name
                )
                val workspace = result.response.toWorkspace()
                // The active workspace is reloaded from the join response before the success
                // toast, so the user source reflects the new workspace by the time the user sees
                // the message.
                userSource.reloadActiveWorkspace(workspace)
                context.showToast(joinSuccess)
            }

            is JoinWorkspaceResult.InvalidInput -> {
                LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName).debug(
                    "presentFlow: invalid input, presenting error toast"
                )
                presentWorkspaceError(com.garmevo.uicomponent.R.string.swui_join_workspace_error_invalid_input)
            }

            is JoinWorkspaceResult.Error, JoinWorkspaceResult.NoConnection -> {
                LogModule.logger(WorkspaceInviteTokenCoordinator::class.java.simpleName).debug(
                    "presentFlow: unknown error occurred, presenting dialog"
                )
                presentWorkspaceError(com.garmevo.uicomponent.R.string.swui_join_workspace_error_general)
            }
        }
    }
}
