/*
 * Shows a single-choice dialog of all stored workspaces and activates the one the user picks.
 * present forwards to showOptionsDialog. That method reads every workspace through the
 * repository's DAO and pre-checks the row whose user account matches the active workspace. It then
 * takes the index the dialog returns. Only a new, in-range choice reaches didUpdateWorkspace,
 * which looks the workspace up again inside a DAO transaction and hands it to workspaceSource.
 */
package com.garmevo.ataklibs.home

import android.content.Context
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.HasAnalyticsRecorder
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.somewearshared.workspace.workspaceDao
import com.garmevo.uicomponent.util.DialogPresenter
import com.garmevo.uicomponent.util.attachSingleChoiceList

/**
 * Coordinates the workspace picker.
 */
class WorkspacePickerCoordinator(
    val workspaceSource: WorkspaceSource,
    val workspaceRepository: WorkspaceRepositoryImpl,
) : HasAnalyticsRecorder, HasEnvironmentUtil, HasUserContextUtil {
    companion object : Log()

    /**
     * The order of this list sets the dialog's row indices, and the returned index is read back
     * against this same list.
     */
    private fun buildWorkspaceViewModels(): List<WorkspaceViewModel> =
        workspaceRepository.workspaceDao { realm ->
            realm.findAll().map { it.toViewModel() }
        }

    private fun didUpdateWorkspace(workspaceId: String) {
        workspaceRepository.workspaceDao { dao ->
            dao.transaction {
                // An id with no stored workspace ends the transaction without activating anything.
                val workspace = dao.findByWorkspaceId(workspaceId) ?: return@transaction
                LoggerModule.provider(WorkspacePickerCoordinator::class.simpleName ?: "").debug(
                    "didUpdateWorkspace: user did select workspace; userAccountId=${workspace.userAccountId}; workspaceId=${workspace.workspaceId}"
                )
                workspaceSource.activateWorkspace(workspace)
            }
        }
    }

    private suspend fun showOptionsDialog(activity: Context, dialogContext: Context) {
        val workspaceViewModels = buildWorkspaceViewModels()

        // This is null when no workspace is active, so no row matches.
        val pickedUserAccountId = userContextUtil.activeWorkspaceOrNull?.user_account_id

        val workspaceNames = workspaceViewModels.map { it.name }.toTypedArray()
        // This is -1 when nothing matches; coerceAtLeast(0) then pre-checks row 0, and confirming
        // row 0 still activates it because 0 differs from -1.
        val selectedIndex = workspaceViewModels.indexOfFirst {
            it.userAccountId == pickedUserAccountId
        }

        val selectedWorkspaceIndex =
            DialogPresenter.builder(dialogContext)
                .setTitle(activity.getString(R.string.workspace))
                .attachSingleChoiceList(
                    options = workspaceNames,
                    positiveButtonLabel = android.R.string.ok,
                    checkedItemIndex = selectedIndex.coerceAtLeast(0),
                )
                .show()

        // A null or -1 result means the dialog produced no choice.
        if (selectedWorkspaceIndex == null || selectedWorkspaceIndex == -1) {
            return
        }

        // Picking the active workspace's row is a no-op, so the active workspace is not
        // re-activated.
        if (selectedWorkspaceIndex == selectedIndex) {
            return
        }

        val workspace =
            workspaceViewModels.getOrNull(selectedWorkspaceIndex) ?: return
        // workspaceRealmId holds the same value as workspaceId, so the lookup by workspace id
        // finds this row.
        didUpdateWorkspace(workspace.workspaceRealmId)
    }

    suspend fun present(activity: Context, dialogContext: Context) {
        showOptionsDialog(activity, dialogContext)
    }
}
